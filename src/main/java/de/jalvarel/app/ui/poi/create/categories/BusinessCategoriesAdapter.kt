/*
 * Lists business categories as text rows: the base adapter wires each row's tap to the listener,
 * and this class fills in each row's label.
 */
package de.jalvarel.app.ui.poi.create.categories

import de.jalvarel.app.business.model.BusinessCategory

class BusinessCategoriesAdapter(
    private val items: List<BusinessCategory>,
    private val clickListener: (BusinessCategory) -> Unit
) : PoiCategoriesBaseAdapter<BusinessCategory>(items, clickListener) {

    override fun onBindViewHolder(holder: PlaceCategoryViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The static type BusinessCategory selects the matching setText overload.
        holder.setText(getItems()[position])
    }

    override fun getClickListener(): (BusinessCategory) -> Unit {
        return clickListener
    }

    override fun getItems(): List<BusinessCategory> {
        return items
    }
}
