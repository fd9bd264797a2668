/*
 * Holds the text of one heading row, which ItemTitleViewBinder shows in the list.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

class ItemTitle(var title : String) {
}
