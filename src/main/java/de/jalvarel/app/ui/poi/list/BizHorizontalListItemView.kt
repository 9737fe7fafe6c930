/*
 * Horizontal variant of the business list row. It inflates its own layout into itself, points the
 * base class's abstract view properties at that layout's title, image, count and badge views, and
 * supplies the cover image size from dimension resources. Background and elevation are set once at
 * construction.
 */
package de.jalvarel.app.ui.poi.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ItemBizHorizontalBinding
import de.jalvarel.app.ui.common.dimen
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.poi.list.business.BaseBizListItemView
import kotlin.math.roundToInt

class BizHorizontalListItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBizListItemView(context, attrs, defStyleAttr) {

    /**
     * Passing this as the root attaches the inflated views directly to this view, and the
     * overrides below read their views from the result.
     */
    override val binding: ItemBizHorizontalBinding = ItemBizHorizontalBinding.inflate(LayoutInflater.from(context), this)

    override val title = binding.placeItemTitle
    override val recommendationImage = binding.recommendationImage
    override val recommendationCount = binding.placeItemRecommendationsCount
    override val category = binding.placeItemCategory
    override val image = binding.imageCover
    override val address = binding.placeItemAddress
    override val isBannedBadge = binding.muteBadge
    override val sponsorBadge = binding.sponsorBadge

    /**
     * A getter, so the resources are read again on each access; fractional pixel sizes are
     * rounded, e.g. 120.6 px becomes 121.
     */
    override val imageDimen: Dimen
        get() = Dimen(
            context.dimen(R.dimen.business_list_horizontal_image_width).roundToInt(),
            context.dimen(R.dimen.business_list_horizontal_image_height).roundToInt()
        )

    init {
        setBackgroundResource(R.drawable.background_white3_rounded_8dp)
        // 20 dp is converted to pixels for the current screen density, so the shadow looks the
        // same size on every screen.
        elevation = 20f.fromDpToPx(context)
    }
}
