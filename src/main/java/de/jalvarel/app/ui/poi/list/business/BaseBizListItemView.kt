/*
 * Binds one business place to a list row whose concrete child views come from a subclass. onBind
 * fills the title, address, category label, recommendation count, heart icon, badges and click
 * handler. It passes the cover image to Picasso through setImageResource. setPicasso must be
 * called before the first onBind, because the image request reads the lateinit picasso field.
 */
package de.jalvarel.app.ui.poi.list.business

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.ui.common.streetAddress
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into
import de.jalvarel.app.ui.poi.create.categories.placeholder
import de.jalvarel.app.ui.poi.create.categories.setLabel

/**
 * Base list item for businesses, showing the [PoiListValue.listPosition] before the name,
 * the sponsor badge and the banned badge.
 */
abstract class BaseBizListItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each subclass returns these from its own layout. onBind and setImageResource write to the
     * views, and imageDimen sizes the image request.
     */
    abstract val binding: ViewBinding
    abstract val category: TextView
    abstract val image: ImageView
    abstract val imageDimen: Dimen
    abstract val title: TextView
    abstract val address: TextView
    abstract val recommendationCount: AppCompatTextView
    abstract val recommendationImage: AppCompatImageView
    abstract val sponsorBadge: ImageView
    abstract val isBannedBadge: ImageView

    /**
     * Stays unset until setPicasso runs; an image request made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var picasso: Picasso

    init {
        // Rows fill the parent's width and take only the height their content needs.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    open fun onBind(item: PoiListValue, onItemClick: (PoiListValue) -> Unit) {
        sponsorBadge.visibleOrGone(item.isSponsor)

        // With listPosition 3 and name Cafe, the text is "3. Cafe". colorPosition is 1 + 1 = 2, so
        // "3." is colored black6 and " Cafe", from index 2 to the end, is colored black1. A null
        // position leaves the plain name without spans.
        title.text = item.listPosition?.let {
            SpannableString("$it. ${item.name}")
                    .apply {
                        val colorPosition = it.toString().length + 1

                        setSpan(
                            ForegroundColorSpan(context.getColor(R.color.black6)),
                            0, colorPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(context.getColor(R.color.black1)),
                            colorPosition, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

        } ?: item.name
        address.text = item.address.streetAddress(context)
        setImageResource(item)
        item.categoryValue.setLabel(category)
        // Set again on every bind, so a reused row reports the item it now shows.
        setOnClickListener { onItemClick(item) }
        recommendationCount.text = item.recommendedCount.toString()
        // Shows the green enabled heart when the item is recommended and the olive disabled heart
        // otherwise.
        recommendationImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (item.isRecommended) R.drawable.ic_heart_enabled_green else R.drawable.ic_heart_disabled_olive
            )
        )
        // The banned badge follows isMuted.
        isBannedBadge.visibleOrGone(item.isMuted)
    }

    private fun setImageResource(item: PoiListValue) {
        val bizCategory = item.categoryValue as? PlaceCategoryValue.Business
        // Uses the OTHER placeholder when the item is not a Business category or has no tier2Category.
        val category = bizCategory?.tier2Category?.let { it.placeholder() } ?: BusinessCategory.OTHER.placeholder()
        // A null coverImage is passed as an empty string. The request also carries the category
        // placeholder and the item's transform value, and it fits and crops to imageDimen.
        PicassoRequest(
            picasso, item.coverImage.orEmpty(), imageDimen, placeholder = category,
            fitAndCrop = true, photoTransformValue = item.coverImageTransformValue
        ).into(image)
    }

    /**
     * Open so subclasses may override it; it must run before onBind.
     */
    open fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }
}
