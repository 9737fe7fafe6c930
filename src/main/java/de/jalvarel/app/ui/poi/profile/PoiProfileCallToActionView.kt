/*
 * Renders one call-to-action row from a CallToActionValue: translated subject, optional
 * description, translated button text and an icon drawable. The layout is inflated once at
 * construction, and bind stores the value, fills the views and attaches the click handler. Until
 * bind runs, the row has no content and no click listener.
 */
package de.jalvarel.app.ui.poi.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import de.jalvarel.app.business.model.CallToActionValue
import de.jalvarel.app.databinding.ViewPoiCallToActionBinding
import de.jalvarel.app.ui.common.getIcon
import de.jalvarel.app.ui.common.getTranslatedButtonText
import de.jalvarel.app.ui.common.getTranslatedSubject
import de.jalvarel.app.ui.common.visibleOrGone

class PoiProfileCallToActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bind; reading it earlier, as setupView does, throws an uninitialized-property
     * exception.
     */
    private lateinit var callToActionValue: CallToActionValue

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * immediately.
     */
    private val binding: ViewPoiCallToActionBinding =
        ViewPoiCallToActionBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(callToAction: CallToActionValue, clickCta: (CallToActionValue) -> Unit) {
        this.callToActionValue = callToAction
        setupView()
        binding.callToActionLinearLayout.setOnClickListener {
            // Reads the field when the row is tapped, so rebinding changes the value the handler
            // reports.
            clickCta(callToActionValue)
        }
    }

    private fun setupView() {
        binding.tvSubject.text = callToActionValue.getTranslatedSubject(context)
        binding.tvDescription.text = callToActionValue.description
        // Hidden rather than shown blank when the description is null or an empty string.
        binding.tvDescription.visibleOrGone(!callToActionValue.description.isNullOrEmpty())
        binding.callToActionText.text = callToActionValue.getTranslatedButtonText(context)
        binding.callToActionIcon.background =
            ContextCompat.getDrawable(context, callToActionValue.getIcon())
    }
}
