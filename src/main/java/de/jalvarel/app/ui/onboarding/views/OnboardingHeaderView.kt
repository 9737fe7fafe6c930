/*
 * Vertical header block of an icon, a title and an optional subtitle, filled first from XML
 * attributes and later through the two setters. The binding inflates its layout into this
 * LinearLayout, and init reads the styled attributes once and hands them to bindData. The subtitle
 * is hidden whenever its text is empty.
 */
package de.jalvarel.app.ui.onboarding.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewOnboardingHeaderBinding
import de.jalvarel.app.ui.common.visibleOrGone

class OnboardingHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOnboardingHeaderBinding = ViewOnboardingHeaderBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        orientation = VERTICAL
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.OnboardingHeaderView)
        // A missing icon attribute gives 0, which leaves the image empty.
        val iconRes = attrsArray.getResourceId(R.styleable.OnboardingHeaderView_iconRes, 0)
        // getText keeps any styling in the subtitle, while the title is read as a plain String.
        val subtitleText = attrsArray.getText(R.styleable.OnboardingHeaderView_subtitleText)
        val titleText = attrsArray.getString(R.styleable.OnboardingHeaderView_titleText)
        // The values are copied into locals first because the TypedArray must not be used after
        // recycle().
        attrsArray.recycle()
        bindData(iconRes, titleText, subtitleText)
    }

    private fun bindData(iconRes: Int, titleText: CharSequence?, subtitleText: CharSequence?) {
        binding.apply {
            icon.setImageResource(iconRes)
            title.text = titleText
            subtitle.text = subtitleText
            subtitle.visibleOrGone(!subtitleText.isNullOrEmpty())
        }
    }

    fun setTitleText(charSequence: CharSequence) {
        binding.title.text = charSequence
    }

    fun setSubtitleText(charSequence: CharSequence) {
        binding.subtitle.text = charSequence
        binding.subtitle.visibleOrGone(charSequence.isNotEmpty())
    }
}
