/*
 * Holds one drop-down text row and writes a category's label into its text view, resolving the
 * label with the row's own context.
 */
package de.jalvarel.app.ui.poi.create.categories

import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.OrganizationCategory
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.SpecialPlaceCategory
import de.jalvarel.app.databinding.ViewDropDownTextBinding

class PlaceCategoryViewHolder(binding: ViewDropDownTextBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fetched once from the binding, so every setText call reuses the same view.
     */
    private val textView = binding.simpleListItemText

    /**
     * Four overloads, one per category type; Kotlin picks the one that matches the argument's
     * static type at the call site.
     */
    fun setText(placeCategory: PlaceCategory) {
        textView.text = placeCategory.label(itemView.context)
    }

    fun setText(businessCategory: BusinessCategory) {
        textView.text = businessCategory.label(itemView.context)
    }

    fun setText(specialPlaceCategory: SpecialPlaceCategory) {
        textView.text = specialPlaceCategory.label(itemView.context)
    }

    fun setText(organizationCategory: OrganizationCategory) {
        textView.text = organizationCategory.label(itemView.context)
    }
}
