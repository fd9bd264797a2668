package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.sdk.model.MISAWSFileManagementParticipantDetailDto

/**
 * isOrder is nullable and defaults to false, so readers must handle null as well.
 */
class DocumentItemCoordinatorParticipant constructor(
        var participant: MISAWSFileManagementParticipantDetailDto,
        var order: Int,// thứ tự
        var isStart: Boolean,// cho biết bắt đầu trong hàng đợi
        var isLast: Boolean,// cho biết kết thúc trong hàng đợi
        var isSentder: Boolean,// cho biết người gửi
        var isOrder: Boolean? = false
)
