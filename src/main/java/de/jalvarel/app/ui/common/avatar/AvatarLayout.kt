/*
 * A custom avatar view that inflates its own layout of an image and six status badges.
 * Construction gives each badge an outline built from a 16dp elevation and turns off child
 * clipping. bind then sets each badge's visibility from an AvatarValue, shapes the image and
 * either shows the placeholder or loads the picture through Picasso at a lazily computed target
 * size. Enable state and click handling act on the inner image, not on the container.
 */
package de.jalvarel.app.ui.common.avatar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutAvatarBinding
import de.jalvarel.app.ui.common.addOvalOutline
import de.jalvarel.app.ui.common.dimen
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.Dimen

@SuppressLint("ResourceType")
class AvatarLayout(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    internal val binding = LayoutAvatarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Computed once, on first use, and bind only triggers that when a URL is present. Each side is
     * the theme's layout size, or avatar_square if none is set, minus the image's margins. For
     * example, a 120px width with 8px left and right margins gives 104px.
     */
    val dimenImage: Dimen by lazy {

        val defaultSize = context.dimen(R.dimen.avatar_square).toInt()

        // Layout size from the theme attributes (if defined), minus the margins of the image

        val layoutAttrs =
            context.obtainStyledAttributes(intArrayOf(android.R.attr.layout_width, android.R.attr.layout_height))

        val paddingHeight = with(binding.image.layoutParams as ViewGroup.MarginLayoutParams) { topMargin + bottomMargin }
        val paddingWidth = with(binding.image.layoutParams as ViewGroup.MarginLayoutParams) { leftMargin + rightMargin }

        Dimen(
            width = layoutAttrs.getDimensionPixelSize(0, defaultSize) - paddingWidth,
            height = layoutAttrs.getDimensionPixelSize(1, defaultSize) - paddingHeight
        ).also { layoutAttrs.recycle() }
    }

    init {

        val elevation = 16.fromDpToPx(context)

        binding.benBadge.addOvalOutline(elevation)
        binding.fordererBadge.addOvalOutline(elevation)
        binding.orgSupporterBadge.addOvalOutline(elevation)
        binding.sponsorBadge.addOvalOutline(elevation)
        binding.modBadge.addOvalOutline(elevation)
        binding.muteBadge.addOvalOutline(elevation)

        // Allow to draw children outside the view

        clipToPadding = false
        clipChildren = false
    }

    fun bind(avatarValue: AvatarValue, picasso: Picasso) {

        binding.benBadge.visibleOrGone(avatarValue.isBen)
        binding.fordererBadge.visibleOrGone(avatarValue.isSupporter)
        binding.orgSupporterBadge.visibleOrGone(avatarValue.isOrgSupporter)
        binding.sponsorBadge.visibleOrGone(avatarValue.isSponsor)
        binding.modBadge.visibleOrGone(avatarValue.isModerator)
        binding.muteBadge.visibleOrGone(avatarValue.isMuted)

        binding.image.setupAvatarShape(avatarValue)

        // A null or empty URL skips Picasso and the lazy size, and shows the placeholder resource,
        // center-cropped.
        if (avatarValue.url.isNullOrEmpty()) {

            binding.image.setImageResource(avatarValue.placeholder)
            binding.image.scaleType = ImageView.ScaleType.CENTER_CROP

        } else {

            avatarValue.loadAvatar(picasso, binding.image, dimenImage)
        }
    }

    /**
     * Only the image is disabled and dimmed to half opacity. The badges stay as they are.
     */
    fun setDisabled() {
        binding.image.isEnabled = false
        binding.image.alpha = 0.5f
    }

    fun setEnabled() {
        binding.image.isEnabled = true
        binding.image.alpha = 1.0f
    }

    /**
     * Sends the listener to the image, so it fires for the image and not for the container. The
     * ripple and outline clipping are applied even when the listener is null.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        binding.image.setRippleEffect()
        binding.image.clipToOutline = true
        binding.image.setOnClickListener(onClickListener)
    }
}
