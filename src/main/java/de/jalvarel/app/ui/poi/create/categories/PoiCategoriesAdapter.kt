/*
 * Lists place categories as text rows: the base adapter wires each row's tap to the listener, and
 * this class fills in each row's label.
 */
package de.jalvarel.app.ui.poi.create.categories

import de.jalvarel.app.business.model.PlaceCategory

class PoiCategoriesAdapter(
    private val items: List<PlaceCategory>,
    private val clickListener: (PlaceCategory) -> Unit
) : PoiCategoriesBaseAdapter<PlaceCategory>(items, clickListener) {

    override fun onBindViewHolder(holder: PlaceCategoryViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The static type PlaceCategory selects the matching setText overload.
        holder.setText(getItems()[position])
    }

    override fun getClickListener(): (PlaceCategory) -> Unit {
        return clickListener
    }

    override fun getItems(): List<PlaceCategory> {
        return items
    }
}
