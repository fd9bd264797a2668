/*
 * Tag chip that shows one TagItem's name and routes taps on its container through a
 * TagSelectedClickListener built around this view. entity and consumer are public, so the listener
 * side can read them.
 */
package vn.com.cyretro.wesign.customview

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.TagSelectedClickListener
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.network.model.TagItem

class ItemAddTagSelected : LinearLayout {
    constructor(context: Context) : super(context)


    var entity: TagItem? = null
    var consumer: ((TagItem) -> Unit)? = null

    constructor(context: Context, entity: TagItem?, callBack: ((TagItem) -> Unit)? ) : this(context) {
        this.entity = entity
        this.consumer = callBack
        LayoutInflater.from(context).inflate(R.layout.item_tag, this)
        bindData(null)
    }

    /**
     * A null argument keeps the current entity, so the constructor's bindData(null) binds the item
     * it was given. This relies on the layout inflated by the three-argument constructor.
     */
    fun bindData(tagItem: TagItem?){
        if (tagItem != null) {
            this.entity = tagItem
        }
        if (this.entity == null) return
        findViewById<CustomTexView>(R.id.tvContent).text = entity?.tagName
        findViewById<LinearLayout>(R.id.lnTag).setOnClickListener(TagSelectedClickListener(this))
    }

    companion object {
        const val UNSET_VALUE = 0
    }

}
