/*
 * Wraps a single document detail object in a mutable property.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto

class DocumentHeader constructor(var detail: MISAWSFileManagementDocumentDetailDto)
