/*
 * Holds a tag's name and numeric type, both optional and mutable.
 */
package vn.com.cyretro.wesign.network.model

data class TagItem(
    var tagName: String? = null,
    var tagType: Int? = null

) {
    override fun toString(): String {
        return "TagItem(tagName=$tagName, tagType=$tagType)"
    }
}
