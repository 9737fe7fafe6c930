/*
 * Android screen for the postcard step of onboarding verification. It inflates its layout and
 * wires one button: a tap reports an analytics click and then asks the presenter to request a
 * postcard. The presenter is attached on each attach and detached on detach. Its callbacks set
 * that button's enabled state and label, or open a success bottom sheet. Every callback goes
 * through the nullable binding, so a call that arrives while no binding exists does nothing.
 */
package de.jalvarel.app.ui.onboarding.verification.postcard.preview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import de.jalvarel.app.R
import de.jalvarel.app.databinding.VerificationPostcardPreviewLayoutBinding
import de.jalvarel.app.di.components.OnboardingComponent
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.onboarding.base.OnboardingBaseController
import de.jalvarel.app.ui.onboarding.views.OnboardingBottomSheet
import javax.inject.Inject

class PostcardPreviewController : OnboardingBaseController<VerificationPostcardPreviewLayoutBinding>(), PostcardPreviewView {
    /**
     * lateinit, so any read before inject has run throws.
     */
    @Inject lateinit var presenter: PostcardPreviewPresenter

    override fun inject(component: OnboardingComponent) {
        component.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Attaching starts the user-status load, whose result switches the button between its
        // pending and ready states.
        presenter.attachView(this)
        presenter.reportPageView()
    }

    override fun onDetach(view: View) {
        // Reverse of onAttach: the presenter is released first and the base class last.
        presenter.detachView()
        super.onDetach(view)
    }

    override fun onViewBound(binding: VerificationPostcardPreviewLayoutBinding) {
        super.onViewBound(binding)
        binding.buttonRequestPostcard.setOnClickListener {
            // The click is logged before the request starts, so it is counted even when the
            // request fails.
            presenter.reportContinue()
            presenter.requestPostcard()
        }
    }

    override fun showPostCardPending(pending: Boolean) {
        binding?.apply {
            // Pending disables the button and shows the disabled label. Not pending re-enables it
            // with the normal postcard label.
            buttonRequestPostcard.isEnabled = !pending
            buttonRequestPostcard.setText(
                if (pending) R.string.verification_postcard_button_disabled
                else R.string.postcard_button
            )
        }
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // Changes only the enabled state and leaves the label as it is. The presenter uses it
        // while a request is in flight.
        binding?.buttonRequestPostcard?.isEnabled = enabled
    }

    override fun showSuccessBottomSheet() {
        // With no binding there is no context, so no sheet is shown.
        binding?.context()?.let {
            OnboardingBottomSheet.show(
                it,
                R.string.verification_postcard_success_title,
                R.string.verification_postcard_success_subtitle,
                R.drawable.pic_postcard_sent,
                false
            )
        }
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): VerificationPostcardPreviewLayoutBinding {
        return VerificationPostcardPreviewLayoutBinding.inflate(layoutInflater, container, false)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        // Shows the up arrow and a fixed postcard title.
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.title = context.getString(R.string.per_postcard)
    }
}
