/*
 * Shared RecyclerView plumbing for the category lists: each row inflates one text layout, the row
 * count comes from getItems, and binding attaches a tap handler that passes that row's item to
 * getClickListener; subclasses supply both and set the label after calling super.
 */
package de.jalvarel.app.ui.poi.create.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.databinding.ViewDropDownTextBinding

abstract class PoiCategoriesBaseAdapter<T>(
    private val items: List<T>,
    private val clickListener: (T) -> Unit
) : RecyclerView.Adapter<PlaceCategoryViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceCategoryViewHolder {
        return PlaceCategoryViewHolder(
            ViewDropDownTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    override fun onBindViewHolder(holder: PlaceCategoryViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // Captures the bind-time position, so tapping row 2 passes getItems()[2].
            getClickListener().invoke(getItems()[position])
        }
    }

    abstract fun getClickListener(): (T) -> Unit
    abstract fun getItems(): List<T>

    companion object
}
