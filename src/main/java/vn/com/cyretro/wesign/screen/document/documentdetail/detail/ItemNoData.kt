package vn.com.cyretro.wesign.screen.document.documentdetail.detail

/**
 * The text shown in place of an empty section, such as a document without recipients.
 */
class ItemNoData(var text: String)
