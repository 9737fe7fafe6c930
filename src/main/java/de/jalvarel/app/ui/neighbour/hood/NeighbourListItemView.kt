/*
 * Renders one neighbour row: an avatar, a name, a street or hood line and optional action buttons.
 * The adapter creates the view in code, must hand it a Picasso instance through setPicasso, and
 * then calls onBind each time the row is reused for another neighbour. onBind sets every view's
 * text, image, visibility and click listener again, so no state from the previous neighbour
 * carries over.
 */
package de.jalvarel.app.ui.neighbour.hood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.databinding.ItemNeighbourBinding
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.fullName
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.hoodOrStreetAddress
import de.jalvarel.app.ui.common.visible

class NeighbourListItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate puts the item layout's children straight into this ConstraintLayout
     * rather than adding a nested root.
     */
    private val binding = ItemNeighbourBinding.inflate(LayoutInflater.from(context), this)
    private val imageAvatar = binding.imageAvatar
    private val actionText = binding.actionText
    private val actionImage = binding.actionImage
    private val textStreet = binding.textStreet
    private val textName = binding.textNameSurname

    init {
        // The adapter creates this view in code, not from XML, so it sets its own params here:
        // full width and as tall as its content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.background_white_ripple)
        isClickable = true
        isFocusable = true
    }

    fun onBind(
        item: NeighbourValue,
        onItemClick: (NeighbourValue) -> Unit,
        actionClick: (NeighbourValue) -> Unit = {},
        showAction: (NeighbourValue) -> Boolean = { true },
        @StringRes actionTextRes: Int? = null,
        @DrawableRes actionDrawable: Int? = null
    ) {
        // Only USER entries show first and last name. Every other user type shows just the first
        // name.
        textName.text = if (item.userType == UserType.USER) {
            item.fullName()
        } else {
            item.firstName
        }
        // When showAction returns false, both actions are hidden. Otherwise the image and the text
        // are each shown only if their resource was passed, and both call the same actionClick.
        // Every branch sets visibility explicitly, because a recycled row may still show a
        // previous neighbour's action.
        if (showAction(item)) {
            if (actionDrawable != null) {
                actionImage.setOnClickListener { actionClick(item) }
                actionImage.setImageResource(actionDrawable)
                actionImage.visible()
            } else {
                actionImage.gone()
            }
            if (actionTextRes != null) {
                actionText.setOnClickListener { actionClick(item) }
                actionText.setText(actionTextRes)
                actionText.visible()
            } else {
                actionText.gone()
            }
        } else {
            actionImage.gone()
            actionText.gone()
        }
        textStreet.text = item.hoodOrStreetAddress(context)

        val value = item.toAvatarValue()
        // setPicasso must run before this call. Reading the unset lateinit field throws
        // UninitializedPropertyAccessException.
        imageAvatar.bind(value, picasso)
        setOnClickListener { onItemClick(item) }
    }

    private lateinit var picasso: Picasso

    /**
     * NeighboursDiffAdapter calls this once per created view, before any onBind.
     */
    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }
}
