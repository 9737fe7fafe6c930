/*
 * Keeps a RecyclerView adapter's items in an AsyncListDiffer, so each new list is diffed against
 * the current one and only changed rows update; count, binding and lookups read the differ's
 * current list.
 */
package de.jalvarel.app.ui.base.list

import android.view.View
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDiffAdapter<T, VH : BaseDiffAdapter.ViewHolder<in T>>(
    private val callback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    /**
     * Lazy so the subclass's createAsyncDiffer runs after construction rather than from this base
     * constructor.
     */
    protected val differ by lazy { createAsyncDiffer(callback) }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(differ.currentList[position])
    }

    open fun refreshItems(list: List<T>) {
        differ.submitList(list)
    }

    fun refreshItems(list: List<T>, commitCallback: () -> Unit) {
        differ.submitList(list) { commitCallback() }
    }

    fun getItemAtPosition(position: Int) = differ.currentList.getOrNull(position)

    /**
     * Submits a copy with the items appended, so [a, b] plus [c] gives [a, b, c]; the differ
     * ignores the same list instance.
     */
    open fun addItems(list: List<T>) {
        differ.submitList(differ.currentList.toMutableList().let { newList ->
            newList.addAll(list)
            newList
        })
    }

    abstract fun createAsyncDiffer(callback: DiffUtil.ItemCallback<T>): AsyncListDiffer<T>

    abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }
}
