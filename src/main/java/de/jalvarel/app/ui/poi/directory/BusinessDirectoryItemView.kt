/*
 * Shows one place as a styled card in a directory list: name, category label, street address,
 * recommendation count, sponsor badge and a circular cover image. The init block sets the card's
 * look once, and bind fills every field from a PoiListValue. A recycled card can therefore be
 * bound again to another item without leftover state from the previous one.
 */
package de.jalvarel.app.ui.poi.directory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.databinding.ItemBusinessDirectoryBinding
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.streetAddress
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.aspectRatioWindow
import de.jalvarel.app.ui.pictures.into
import de.jalvarel.app.ui.poi.create.categories.placeholder
import de.jalvarel.app.ui.poi.create.categories.setLabel

class BusinessDirectoryItemView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CardView(context, attrs, defStyle) {
    /**
     * Inflates the item layout with the card as its parent, so the layout's views become the
     * card's own children.
     */
    private val binding = ItemBusinessDirectoryBinding.inflate(LayoutInflater.from(context), this)

    private val image = binding.image
    private val recoCountContainer = binding.recoCountContainer
    private val name = binding.name
    private val category = binding.category
    private val recoCount = binding.recoCount
    private val address = binding.address
    private val badge = binding.badge

    init {
        // Radius and elevation are given in dp and converted to pixels for the current screen
        // density, so the card looks the same on any display.
        radius = 4f.fromDpToPx(context)
        useCompatPadding = true
        // With compat padding on and corner-overlap prevention off, content is not inset extra for
        // the rounded corners, so the circular image keeps its full size.
        preventCornerOverlap = false
        cardElevation = 2f.fromDpToPx(context)
        setCardBackgroundColor(context.getColor(R.color.white3))
        setRippleEffect()
    }

    fun bind(poiListValue: PoiListValue, picasso: Picasso) {

        this.name.text = poiListValue.name
        // The count text is set even when it is zero; in that case the whole container is hidden
        // just below.
        this.recoCount.text = poiListValue.recommendedCount.toString()
        poiListValue.categoryValue.setLabel(category)
        address.text = poiListValue.address.streetAddress(context)
        // A place with recommendedCount 0 shows no counter at all. The checked state is driven
        // separately by isRecommended, independent of the count.
        recoCountContainer.visibleOrGone(poiListValue.recommendedCount > 0)
        recoCountContainer.isChecked = poiListValue.isRecommended
        badge.visibleOrGone(poiListValue.isSponsor)
        // Only Business category values carry tier2Category. Every other category, or a null tier2Category,
        // falls back to the OTHER placeholder.
        PicassoRequest(
            picasso,
            poiListValue.coverImage.orEmpty(),
            context.aspectRatioWindow(),
            (((poiListValue.categoryValue as? PlaceCategoryValue.Business)?.tier2Category)
                ?: BusinessCategory.OTHER).placeholder(),
            circular = true,
            photoTransformValue = poiListValue.coverImageTransformValue
        ).into(image)
    }
}
