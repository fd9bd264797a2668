/*
 * Keeps items in a mutable list that backs a RecyclerView adapter, and leaves view holder
 * creation, binding and filtering to subclasses. setNewData replaces everything and refreshes the
 * whole list. setData walks the new list and issues per-item remove, insert and move
 * notifications, so changes can animate. The smaller helpers edit the same list in place.
 * add(position, …), delete, deleteEntity and moveEntity notify the view, while add(newRecord) and
 * both addAll overloads only change the list.
 */
package vn.com.cyretro.misapoint.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<V, K : RecyclerView.ViewHolder> : RecyclerView.Adapter<K>, Filterable {
    var context: Context
    var mData: MutableList<V>
    var mInflater: LayoutInflater

    constructor(context: Context) : super() {
        this.context = context
        mData = ArrayList()
        mInflater = LayoutInflater.from(this.context)
    }

    fun getItem(position: Int): V {
        return mData[position]
    }

    fun clear() {
        this.mData.clear()
    }

    fun getData(): MutableList<V>? {
        return mData
    }

    fun setNewData(newData: List<V>?) {
        this.mData.clear()
        // A null newData leaves the list empty.
        this.mData.addAll(newData ?: mutableListOf())
        this.notifyDataSetChanged()
    }

    fun addAll(data: List<V>) {
        this.mData.addAll(data)
    }

    fun addAll(data: List<V>, positionStart: Int) {
        this.mData.addAll(positionStart, data)
    }

    fun add(newRecord: V) {
        this.mData.add(newRecord)
    }

    fun add(position: Int, newRecord: V) {
        this.mData.add(position, newRecord)
        notifyItemInserted(position)
    }

    fun delete(position: Int) {
        // On an empty list this does nothing instead of throwing, but an out-of-range position on
        // a non-empty list still throws.
        if (mData != null && !mData!!.isEmpty()) {
            mData.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun deleteEntity(entity: V) {
        if (mData != null && !mData!!.isEmpty()) {
            val position = mData.indexOf(entity)
            mData.remove(entity)
            notifyItemRemoved(position)
        }
    }

    fun moveEntity(fromPosition: Int, toPosition: Int) {
        val entities = this.mData
        // Removing and then reinserting matches RecyclerView's single-move meaning: moving 0 to 2
        // in [A,B,C] gives [B,C,A].
        val entity = entities.removeAt(fromPosition)
        entities.add(toPosition, entity)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * This is a linear search by equals, returning -1 when the item is absent, so setData costs
     * time quadratic in list size.
     */
    fun getPosition(entities: List<V>, entity: V): Int {
        for (index in entities.indices) {
            if (entity == entities[index]) return index
        }
        return -1
    }

    // Syncs the current items with newEntities: removes missing ones, then inserts or moves the rest into place
    fun setData(newEntities: List<V>?) {
        // The loop walks backwards so that removing index i does not shift indices still to be
        // checked. For example, with [A,B,C] and new [C], C is kept, then B and A are removed.
        for (i in mData.size - 1 downTo 0) {
            if (getPosition(newEntities!!, mData[i]) < 0) {
                delete(i)
            }
        }

        // After the removals, every remaining item also appears in newEntities, so placing each
        // new item at index i yields the new order. For example, [B,A] against [A,B,C]: A moves
        // from 1 to 0, B stays, and C is inserted at 2.
        for (i in newEntities!!.indices) {
            val entity = newEntities[i]
            val position = getPosition(getData()!!, entity)
            if (position < 0) {
                add(i, entity)
            } else if (position != i) {
                moveEntity(position, i)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData!!.size
    }

    fun getItemCountAdapter() = mData!!.size

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K

    abstract override fun onBindViewHolder(holder: K, position: Int)
}
