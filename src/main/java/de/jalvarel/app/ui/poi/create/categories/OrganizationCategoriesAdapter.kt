/*
 * Lists organization categories as text rows: the base adapter wires each row's tap to the
 * listener, and this class fills in each row's label.
 */
package de.jalvarel.app.ui.poi.create.categories

import de.jalvarel.app.business.model.OrganizationCategory

class OrganizationCategoriesAdapter(
    private val items: List<OrganizationCategory>,
    private val clickListener: (OrganizationCategory) -> Unit
) : PoiCategoriesBaseAdapter<OrganizationCategory>(items, clickListener) {

    override fun onBindViewHolder(holder: PlaceCategoryViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The static type OrganizationCategory selects the matching setText overload on the
        // holder.
        holder.setText(getItems()[position])
    }

    override fun getClickListener(): (OrganizationCategory) -> Unit {
        return clickListener
    }

    override fun getItems(): List<OrganizationCategory> {
        return items
    }
}
