/*
 * RecyclerView adapter base that keeps its rows in a mutable list and pairs each change to that
 * list with the matching notify call, so RecyclerView stays in step with the data. Subclassed view
 * holders bind one item each and act as the click listener for their whole row.
 */
package de.jalvarel.app.ui.base

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.min

abstract class BaseListAdapter<VH : BaseListAdapter.ViewHolder<T>, T>(open val items: MutableList<T> = mutableListOf()) : RecyclerView.Adapter<VH>() {

	override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])

	override fun getItemCount(): Int = items.size

	open fun getItem(position: Int): T = items[position]

	open fun addItem(position: Int, item: T) {
		// Positions past the end are clamped, e.g. position 10 with 3 items inserts at index 3.
		val index = min(position, items.size)
		items.add(index, item)
		notifyItemInserted(index)
	}

	open fun addItems(items: Collection<T>) {
		// Read before addAll, so it is the index of the first new row.
		val position = this.items.size
		this.items.addAll(items)
		notifyItemRangeInserted(position, items.size)
	}

	open fun updateItem(position: Int, item: T) {
		// An update at a position beyond the list is ignored.
		if (items.size > position) {
			items[position] = item
			notifyItemChanged(position)
		}
	}

	open fun removeItem(item: T) = removeItem(items.indexOf(item))

	open fun removeItem(position: Int) {
		// indexOf returns -1 for an absent item, so removing an unknown item does nothing.
		if (items.size > position && position != -1) {
			items.removeAt(position)
			notifyItemRemoved(position)
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	open fun refreshItems(items: List<T>) {
		this.items.clear()
		this.items.addAll(items)
		notifyDataSetChanged()
	}

	@SuppressLint("NotifyDataSetChanged")
	open fun clearList() {
		items.clear()
		notifyDataSetChanged()
	}

	abstract class ViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

		init {
			attachView(itemView)
		}

		private fun attachView(itemView: View) {
			with(itemView) {
				setOnClickListener(this@ViewHolder)
			}
		}

		abstract fun bind(item: T)
	}
}
