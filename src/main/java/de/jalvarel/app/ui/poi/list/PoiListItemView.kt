/*
 * Row view for one place: it inflates the place item layout into a ConstraintLayout and fills the
 * title, the address with its neighbourhood, the avatar, the category label and the recommendation
 * count and heart from a PoiListValue. setPicasso must be called before onBind, since the avatar
 * loads its image through the lateinit Picasso field.
 */
package de.jalvarel.app.ui.poi.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.databinding.ItemPlaceBinding
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.withHood
import de.jalvarel.app.ui.common.avatar.AvatarLayout
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.poi.create.categories.setLabel

class PoiListItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set through setPicasso; reading it in onBind before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var picasso: Picasso

    private val binding = ItemPlaceBinding.inflate(LayoutInflater.from(context), this)

    private val title: TextView = binding.placeItemTitle
    private val recommendationImage: AppCompatImageView = binding.recommendationImage
    private val recommendationCount: AppCompatTextView = binding.placeItemRecommendationsCount
    private val category: TextView = binding.placeItemCategory
    private val avatar: AvatarLayout = binding.placeItemAvatar
    private val address: TextView = binding.placeItemAddress

    init {
        // Rows take the full parent width and the height of their content, with equal top and
        // bottom padding.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = 8.fromDpToPx(context)
        setPadding(0, padding, 0, padding)

        setBackgroundResource(R.color.white3)
        setRippleEffect()
    }

    fun onBind(item: PoiListValue, onItemClick: (PoiListValue) -> Unit) {
        title.text = item.name
        // A missing hoodTitle is passed as an empty string, so withHood always gets a non-null
        // title.
        address.text = item.address.withHood(context, item.hoodTitle ?: "")

        val avatarValue = item.toAvatarValue()
        avatar.bind(avatarValue, picasso)

        item.categoryValue.setLabel(category)

        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        setOnClickListener { onItemClick(item) }

        recommendationCount.text = item.recommendedCount.toString()
        // The heart icon follows isRecommended, with the enabled drawable for recommended places
        // and the disabled one otherwise.
        recommendationImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (item.isRecommended) R.drawable.ic_heart_enabled_green
                else R.drawable.ic_heart_disabled_olive
            )
        )
    }

    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }
}
