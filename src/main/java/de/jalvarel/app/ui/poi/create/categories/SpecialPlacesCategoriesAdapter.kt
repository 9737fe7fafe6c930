/*
 * Lists special place categories by handing its items and click callback to
 * PoiCategoriesBaseAdapter, which reads them back through the getItems and getClickListener
 * overrides. Each bind runs the base binding first, then sets the holder's text from the item at
 * that position.
 */
package de.jalvarel.app.ui.poi.create.categories

import de.jalvarel.app.business.model.SpecialPlaceCategory

class SpecialPlacesCategoriesAdapter(
    private val items: List<SpecialPlaceCategory>,
    private val clickListener: (SpecialPlaceCategory) -> Unit
) : PoiCategoriesBaseAdapter<SpecialPlaceCategory>(items, clickListener) {

    override fun onBindViewHolder(holder: PlaceCategoryViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setText(items[position])
    }

    override fun getClickListener(): (SpecialPlaceCategory) -> Unit = clickListener

    override fun getItems(): List<SpecialPlaceCategory> = items
}
