/*
 * Lists the profile fields an injected presenter reports, each as a bold bulleted line with its
 * value in yellow, and offers confirm, change-details and menu buttons. The presenter is attached
 * in onCreate, asked to recheck the user status on each onResume and detached in onDestroy. It
 * answers through the display methods, onUserStatusChanged, openBlockWaitingScreen and
 * goToLaunchActivity. Confirm taps go straight to the presenter. The change-details button gets a
 * listener only once onUserStatusChanged supplies the profile and reasons.
 */
package de.jalvarel.app.ui.block

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.annotation.StringRes
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.SuspiciousReason
import de.jalvarel.app.databinding.ActivityBlockActionRequiredBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.modules.OnboardingModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.block.details.BlockChangeDetailsActivity
import de.jalvarel.app.ui.common.boldSpan
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity
import javax.inject.Inject

class BlockActionRequiredActivity : ApiActivity<ActivityBlockActionRequiredBinding>(), BlockActionRequiredView {

    companion object {
        fun createIntent(context: Context) = Intent(context, BlockActionRequiredActivity::class.java)
    }

    @Inject
    lateinit var presenter: BlockActionRequiredPresenter

    override val bindingInflater: (LayoutInflater) -> ActivityBlockActionRequiredBinding =
        ActivityBlockActionRequiredBinding::inflate

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        // A fresh onboarding component is built only for injection and, unlike in BanActivity, is
        // not kept.
        authenticatedApiComponent.onboardingComponent(OnboardingModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.buttonMenu.setOnClickListener {
            startActivity(OnboardingOptionsActivity.createIntent(this))
        }
        binding.buttonConfirm.setOnClickListener {
            presenter.confirmData()
        }

        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()

        presenter.checkIfUserStatusChanged()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun openBlockWaitingScreen() {
        // The review screen opens on top, and this activity stays in the back stack beneath it.
        startActivity(BlockReviewActivity.createIntent(this))
    }

    override fun onUserStatusChanged(profile: ProfileValue, suspiciousReasons: List<SuspiciousReason>) {
        // Replacing the listener on each status update makes the button open the details with the
        // latest profile and reasons. Until the first update, no listener is set here.
        binding.buttonChangeDetails.setOnClickListener {
            startActivity(BlockChangeDetailsActivity.createIntent(this, suspiciousReasons, profile))
        }
    }

    override fun displayFirstName(firstName: String, show: Boolean) = with(binding) {
        // show only toggles visibility; the text is set either way, so a hidden line still holds
        // its value.
        textFirstname.visibleOrGone(show)
        textFirstname.text = getFormatedString(R.string.firstname, firstName)
    }

    override fun displayLastName(lastName: String, show: Boolean) = with(binding) {
        textLastname.visibleOrGone(show)
        textLastname.text = getFormatedString(R.string.surname, lastName)
    }

    override fun displayStreet(street: String, show: Boolean) = with(binding) {
        textStreet.visibleOrGone(show).also {
            textStreet.text = getFormatedString(R.string.street, street)
        }
    }

    override fun displayHouseNumber(houseNumber: String, show: Boolean) = with(binding) {
        textHouseNumber.visibleOrGone(show)
        textHouseNumber.text = getFormatedString(R.string.housenumber, houseNumber)
    }

    override fun displayZipCode(zipCode: String, show: Boolean) = with(binding) {
        textZipcode.visibleOrGone(show)
        textZipcode.text = getFormatedString(R.string.post_zahl, zipCode)
    }

    override fun displayCity(city: String, show: Boolean) = with(binding) {
        textCity.visibleOrGone(show)
        textCity.text = getFormatedString(R.string.place, city)
    }

    override fun goToLaunchActivity() {
        startActivity(LaunchActivity.createIntent(this))
        // Finishing keeps back from the launch screen from returning to this one.
        finish()
    }

    // Bulleted "label: value" line, all bold, with the value highlighted in yellow
    fun getFormatedString(@StringRes labelId: Int, value: String): SpannableString {
        // Example: if the label resource reads "City" and the value is "Bonn", the label is "\t\t•
        // City:" (9 chars) and the full text is "\t\t• City: Bonn".
        val label = "\t\t\u2022 ${getString(labelId)}:"

        val spannable = SpannableString("$label $value")

        // Searching from the end finds the value at its tail even if the label holds the same
        // text. With the example, start is 10 and the yellow span covers 10 to 14. For an empty
        // value, start equals the length and the span is empty.
        val start = spannable.lastIndexOf(value)
        // Bold covers the whole line, bullet and label included; the colour span below marks only
        // the value.
        spannable.setSpan(boldSpan(this), 0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.yellow1)),
            start,
            (start + value.length),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }
}
