package vn.com.cyretro.wesign.screen.document.documentdetail.detail

/**
 *
 * Model item
 */
class ItemContent(
    var title: String,
)
