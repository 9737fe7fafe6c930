/*
 * Builds one clickable verification option row. It is a horizontal LinearLayout holding an
 * inflated title, description, icon and status, with its look set in init. It is configured
 * through chainable setters that return the same instance. A click runs whichever listener was
 * last assigned, either through onClick or through the public listener property.
 */
package de.jalvarel.app.ui.onboarding.verification.methods

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.databinding.LayoutVerificationMenuItemBinding
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.rippleResId
import de.jalvarel.app.ui.common.setMargin
import de.jalvarel.app.ui.common.visible

@SuppressLint("ViewConstructor")
class VerificationMenuItem(context: Context, private val firebase: FirebaseInteractor) :
    LinearLayout(context) {
    var listener: () -> Unit = {}
    /**
     * The inflated views are attached directly to this row, not to a separate container.
     */
    private val binding = LayoutVerificationMenuItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Clips the children and the ripple foreground to the outline of the background drawable.
        clipToOutline = true
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        setMargin(16, 8, 16, 8)
        orientation = HORIZONTAL
        isClickable = true
        setBackgroundResource(R.drawable.bg_verification_menu_item)
        // 16 dp is converted to pixels for the current screen density and applied to all four
        // sides.
        val padding = 16.fromDpToPx(context)
        setPadding(padding, padding, padding, padding)
        foreground = ContextCompat.getDrawable(context, rippleResId())
        // The lambda reads listener when the click happens, so a listener set after construction
        // still takes effect.
        setOnClickListener { listener() }
    }

    fun title(@StringRes title: Int): VerificationMenuItem {
        binding.title.setText(title)
        return this
    }

    fun description(@StringRes description: Int): VerificationMenuItem {
        binding.description.setText(description)
        return this
    }

    fun icon(@DrawableRes icon: Int): VerificationMenuItem {
        binding.icon.setImageResource(icon)
        return this
    }

    fun onClick(listener: () -> Unit): VerificationMenuItem {
        // Replaces any earlier listener.
        this.listener = { listener() }
        return this
    }

    fun showPostcardOnTheWay(): VerificationMenuItem {
        setStatusText(R.string.postcard_is_coming)
        return this
    }

    /**
     * Swaps the description for the status line, so the row shows the status text instead.
     */
    private fun setStatusText(@StringRes text: Int) {
        binding.status.setText(text)
        binding.status.visible()
        binding.description.gone()
    }
}
