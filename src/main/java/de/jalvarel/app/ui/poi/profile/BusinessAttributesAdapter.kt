/*
 * Feeds business attributes to a RecyclerView, showing at most the first four until
 * setIsExpanded(true) swaps in the full list and notifies the inserted tail; collapsing cuts back
 * to four and notifies the removed tail.
 */
package de.jalvarel.app.ui.poi.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.business.model.BusinessAttribute

class BusinessAttributesAdapter(private var businessAttributes: List<BusinessAttribute>) :
    RecyclerView.Adapter<BusinessAttributesAdapter.ViewHolder>() {

    private var shownList = if (businessAttributes.size > 4) businessAttributes.subList(0, 4) else businessAttributes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(BusinessAttributesItemView(parent.context))

    override fun getItemCount(): Int = shownList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bizAttribute.bind(shownList[position])
    }

    /**
     * Lists of four or fewer never change. With seven attributes, expanding inserts positions 4 to
     * 6 (three items) and collapsing removes that same range.
     */
    fun setIsExpanded(isExpanded: Boolean) {
        val count = businessAttributes.size
        if (count < 5)
            return
        if (isExpanded) {
            shownList = businessAttributes
            notifyItemRangeInserted(4, count - 4)
        } else {
            shownList = shownList.subList(0, 4)
            notifyItemRangeRemoved(4, count - 4)
        }
    }

    class ViewHolder(view: BusinessAttributesItemView): RecyclerView.ViewHolder(view) {
        val bizAttribute = view
    }
}
