package vn.com.cyretro.wesign.network.model

import vn.com.cyretro.wesign.screen.nps.ReasonTypeEnum

/**
 * One reason a user can give for a low NPS score.
 */
data class ReasonNPS(
    var reasonType: ReasonTypeEnum? = null,
    var reason: String? = null,
    var reasonCode: String? = reasonType?.value?.toString()
)
