/*
 * Wraps a single participant detail record in a mutable holder with no other state.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.sdk.model.MISAWSFileManagementParticipantDetailDto

class DocumentItemRecepient(
    var recepient: MISAWSFileManagementParticipantDetailDto,
) {
}
