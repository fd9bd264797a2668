/*
 * Wraps a participant detail record with a mutable order number and four flags; isOrder is
 * nullable and defaults to false.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.sdk.model.MISAWSFileManagementParticipantDetailDto

class DocumentItemParticipant(
    var participant: MISAWSFileManagementParticipantDetailDto,
    var order: Int,
    var isStart: Boolean,
    var isLast: Boolean,
    var isSentder: Boolean,
    var isOrder: Boolean? = false
) {

}
