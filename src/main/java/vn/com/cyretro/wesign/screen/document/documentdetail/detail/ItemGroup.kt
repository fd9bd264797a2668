package vn.com.cyretro.wesign.screen.document.documentdetail.detail

/**
 * A separator between two groups of rows in the document detail list.
 */
class ItemGroup
