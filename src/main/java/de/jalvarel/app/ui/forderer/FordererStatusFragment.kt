/*
 * Shows the status screen for a supporter who already has a subscription. The fragment reads a
 * FordererState from its arguments, which newInstance writes, and injects its dependencies in
 * onViewCreated. It then fills the layout in one of two ways: Google Play subscriptions get detail
 * rows and a bottom sheet for changing plan, while Chargebee and Apple subscriptions get a panel
 * that points to the other platform. The terms, FAQ and cancellation screens are added on top
 * through the parent fragment manager's back stack.
 */
package de.jalvarel.app.ui.forderer

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.SubscriptionDuration
import de.jalvarel.app.business.model.SubscriptionProvider
import de.jalvarel.app.business.model.SubscriptionSKU
import de.jalvarel.app.business.model.SubscriptionStatus
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.ControllerFordererStatusBinding
import de.jalvarel.app.di.modules.FordererModule
import de.jalvarel.app.ui.billing.FordererState
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.fromHtml
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.hideWhenAnimOver
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.common.sendMail
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.i18n.fullDateDayOfTheWeekFormat
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import javax.inject.Inject

/**
 * Status screen hosted by a forderer activity; the view binding comes from inflateBinding and the
 * title from getFragmentTitle.
 */
class FordererStatusFragment : FordererFragment<ControllerFordererStatusBinding>() {
    /**
     * Both lateinit fields are set only by the inject call in onViewCreated, and reading them
     * before that throws.
     */
    @Inject lateinit var firebase: FirebaseInteractor
    @Inject lateinit var settings: SettingsStorage

    /**
     * Re-read from the arguments on every access. If the arguments are missing or hold another
     * type, the value falls back to NoSubscriptions, which onViewCreated rejects with an error.
     */
    val state: FordererState
        get() = this.arguments?.getParcelable<Parcelable>("EXTRA_SHOW_VEW") as? FordererState ?: FordererState.NoSubscriptions

    /**
     * attachToParent is false because the fragment framework attaches the returned view itself.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ControllerFordererStatusBinding = ControllerFordererStatusBinding.inflate(layoutInflater,container,false)

    override fun getFragmentTitle(): Int = R.string.forderer_action_bar_title

    /**
     * If no forderer activity is available, nothing is injected or bound and only a Crashlytics
     * record is written (when consent allows).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fordererActivity?.let { activity ->
            binding.confetti.hideWhenAnimOver()
            // Must run before any click handler reads settings, such as the Chargebee link that
            // builds a URL from settings.webSiteUrl.
            activity.authenticatedApiComponent.fordererComponent(FordererModule()).inject(this)

            // The state is copied into a local val once, so the when branches can smart-cast it.
            when (val state = state) {
                is FordererState.GoogleSubscription -> showGoogleSubscription(binding,state)
                is FordererState.NonGoogleProvider -> {
                    // A GooglePlay provider inside NonGoogleProvider is an invalid combination,
                    // and error() throws IllegalStateException for it.
                    when (state.subscriptionProvider) {
                        is SubscriptionProvider.Chargebee -> showChargeBeeSubscription(binding)
                        is SubscriptionProvider.AppleStore -> showAppleSubscription(binding)
                        is SubscriptionProvider.GooglePlay -> error("GooglePlay should not be provider in NonGoogleProvider object")
                    }
                }
                is FordererState.NoSubscriptions -> error("FordererStatusController opened but subscription state is NoSubscriptions")
            }

            // The contact address is formatted into the string resource first, and the result is
            // then parsed as HTML for styling.
            binding.textContact.text = fromHtml(binding.context().getString(R.string.forderer_status_contact,"supporters@mail.example"))

            binding.textContact.setOnClickListener {
                binding.context().sendMail("supporters@mail.example")
            }

            binding.textTerms.setOnClickListener {
                // Uses add rather than replace, so this status screen stays underneath.
                // addToBackStack(null) lets Back pop the guidelines screen off again.
                parentFragmentManager.commit {
                    setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_out_right)
                    setReorderingAllowed(true)
                    add(R.id.fragment_container_view, FordererGuidelinesFragment())
                    addToBackStack(null)
                }
            }

            binding.textFaq.setOnClickListener {
                parentFragmentManager.commit {
                    setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_out_right)
                    setReorderingAllowed(true)
                    add(R.id.fragment_container_view, FordererFaqFragment())
                    addToBackStack(null)
                }
            }

            // Reported only after the whole screen has been bound, and never in the fallback
            // branch.
            activity.viewModel.reportExistingSupporterViewed()
        } ?: kotlin.run {
            FirebaseCrashlytics.getInstance().recordExceptionIfConsent(activity, Throwable("Failed to inject component in FordererStatusController"))
        }
    }

    private fun showGoogleSubscription(binding: ControllerFordererStatusBinding, state: FordererState.GoogleSubscription) {
        // Expects the provider to be GooglePlay; any other provider makes this cast throw
        // ClassCastException.
        val subscriptionSKU = (state.subscriptionValue.provider as SubscriptionProvider.GooglePlay).subscriptionSKU
        val dateFormat = fullDateDayOfTheWeekFormat()
        binding.containerFordererAndroid.visible()
        binding.containerFordererOtherPlatforms.gone()

        // The sheet lists every SKU and marks the current one as active. Choosing a SKU starts a
        // purchase and reports add-to-cart, and does nothing if the fragment has no forderer
        // activity at that moment.
        binding.fordererBottomSheet.setup(
            skus = SubscriptionSKU.values().toList(),
            onGuidelinesClicked = {
                parentFragmentManager.commit {
                    setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_out_right)
                    setReorderingAllowed(true)
                    add(R.id.fragment_container_view, FordererGuidelinesFragment())
                    addToBackStack(null)
                }
            },
            onSubscribeClicked = { newSku ->
                fordererActivity?.let { activity ->
                    activity.viewModel.buySubscription(activity,newSku)
                    activity.viewModel.reportAddToCart(newSku)
                }
            },
            onCancelClicked = {
                parentFragmentManager.commit {
                    setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_out_right)
                    setReorderingAllowed(true)
                    add(R.id.fragment_container_view, FordererCancellationFragment())
                    addToBackStack(null)
                }
            },
            activeSku = subscriptionSKU
        )

        // Reports the e-commerce view before expanding the bottom sheet, so each tap is reported
        // once.
        binding.buttonEditSubscription.setOnClickListener {
            fordererActivity?.viewModel?.reportEcommerceView()
            binding.fordererBottomSheet.expand()
        }

        binding.buttonReactivate.setOnClickListener {
            fordererActivity?.let { activity ->
                activity.viewModel.resubscribe(activity)
            }
        }

        // ACTIVE gets the running-subscription layout. Every other status is shown as cancelled,
        // reusing the same four label/value rows with different meanings.
        when(state.subscriptionValue.subscriptionStatus) {
            SubscriptionStatus.ACTIVE -> {
                // Editing is offered only for an owned ACTIVE subscription, and reactivating only
                // for an owned non-active one. The two buttons are never visible together.
                binding.buttonEditSubscription.visibleOrGone(state.isOwned)
                binding.buttonReactivate.gone()
                // After a plan change the success texts are shown without confetti. Confetti plays
                // only for a non-change state with celebrateNewUser set.
                if (state.isChange) {
                    binding.mainMessage.text = binding.context().getString(R.string.forderer_status_title_success)
                    binding.textDescription.text = binding.context().getString(R.string.forderer_status_description_sucess)
                }
                else {
                    binding.mainMessage.text = binding.context().getString(R.string.forderer_status_title)
                    binding.textDescription.text = binding.context().getString(R.string.forderer_status_description)
                    if (state.celebrateNewUser) {
                        binding.confetti.playAnimation()
                    }
                }
                binding.textLabel1.text = binding.context().getString(R.string.forderer_status_interval)
                // Example: a MONTHLY SKU shows forderer_sku_monthly; any other duration shows
                // forderer_yearly.
                binding.textValue1.text = binding.context().getString(
                    if (subscriptionSKU.duration == SubscriptionDuration.MONTHLY) R.string.forderer_sku_monthly
                    else R.string.forderer_yearly
                )
                binding.textLabel2.text = binding.context().getString(R.string.forderer_amount)
                // The SKU amount is inserted into the euro placeholder string.
                binding.textValue2.text = binding.context().getString(R.string.euro_sign_placeholder_forderer,subscriptionSKU.amount)
                binding.textLabel3.text = binding.context().getString(R.string.forderer_status_forderer_start)
                // When createdAt is null, row 3's label, value and divider are all hidden, so the
                // start date leaves no empty row.
                state.subscriptionValue.createdAt?.let {
                    binding.textValue3.text = dateFormat.format(it)
                    binding.textValue3.visible()
                    binding.textLabel3.visible()
                    binding.divider3.visible()
                } ?: kotlin.run {
                    binding.textValue3.gone()
                    binding.textLabel3.gone()
                    binding.divider3.gone()
                }
                binding.textLabel4.text = binding.context().getString(R.string.forderer_status_next_payment)
                // In this branch the subscription's endDate is labelled as the next payment date.
                binding.textValue4.text = dateFormat.format(state.subscriptionValue.endDate)
            }
            else -> {
                // The status label and value are given here, but row 3's visibility is not set in
                // this branch.
                binding.buttonEditSubscription.gone()
                binding.buttonReactivate.visibleOrGone(state.isOwned)
                binding.mainMessage.text = binding.context().getString(R.string.forderer_status_title_canceled)
                binding.textDescription.text = binding.context().getString(R.string.forderer_status_description_canceled)
                binding.textLabel1.text = binding.context().getString(R.string.forderer_status_status)
                binding.textValue1.text = binding.context().getString(R.string.forderer_status_cancelled)
                binding.textLabel2.text = binding.context().getString(R.string.forderer_status_cancel_date)
                // When cancelDate is null, the value text is set to null, which leaves the row's
                // value empty.
                binding.textValue2.text = state.subscriptionValue.cancelDate?.let{ dateFormat.format(it) }
                binding.textLabel3.text = binding.context().getString(R.string.forderer_status_forderer_end)
                binding.textValue3.text = dateFormat.format(state.subscriptionValue.endDate)
                binding.textLabel4.text = binding.context().getString(R.string.forderer_status_last_payment)
                binding.textValue4.text = dateFormat.format(state.subscriptionValue.lastPayment)
            }
        }
    }

    /**
     * Chargebee subscriptions are managed on the website. Tapping the link reports the click and
     * asks the view model to open the "/sponsor" path of the configured site with SSO.
     */
    private fun showChargeBeeSubscription(binding: ControllerFordererStatusBinding) {
        hideGoogleSubscriptionDetails(binding)
        binding.mainMessage.text = binding.context().getString(R.string.forderer_status_title)
        binding.textDescription.text = binding.context().getString(R.string.forderer_status_description)
        // getText keeps any styling spans from the resource, unlike the getString calls used for
        // the other texts.
        binding.textWarningInfo.text = binding.context().getText(R.string.forderer_status_warning_info_web)
        binding.textWarningLink.text = binding.context().getString(R.string.forderer_status_warning_link_web)
        binding.textWarningLink.setOnClickListener {
            fordererActivity?.viewModel?.reportViewMembershipClicked()
            fordererActivity?.viewModel?.setupUrlWithSSO(settings.webSiteUrl + "/sponsor")
        }
    }

    /**
     * Apple subscriptions are managed outside the app. Tapping the link reports the click and
     * opens Apple's support page in an external app.
     */
    private fun showAppleSubscription(binding: ControllerFordererStatusBinding) {
        hideGoogleSubscriptionDetails(binding)
        binding.mainMessage.text = binding.context().getString(R.string.forderer_status_title)
        binding.textDescription.text = binding.context().getString(R.string.forderer_status_description)
        binding.textWarningInfo.text = binding.context().getText(R.string.forderer_status_warning_info_ios)
        binding.textWarningLink.text = binding.context().getString(R.string.forderer_status_warning_link_ios)

        binding.textWarningLink.setOnClickListener {
            fordererActivity?.viewModel?.reportViewMembershipClicked()
            binding.context().openUrlExternally("https://support.apple.com/de-de/HT204939")
        }
    }

    /**
     * Shared by both non-Google paths: it swaps the Android details container for the
     * other-platforms panel and hides both action buttons.
     */
    private fun hideGoogleSubscriptionDetails(binding: ControllerFordererStatusBinding) {
        binding.containerFordererAndroid.gone()
        binding.containerFordererOtherPlatforms.visible()
        binding.buttonReactivate.gone()
        binding.buttonEditSubscription.gone()
    }

    companion object {
        /**
         * Stores the state under the same key that the state property reads. Because the state
         * lives in the arguments, it is restored when the fragment is recreated.
         */
        fun newInstance(state: FordererState): FordererStatusFragment = FordererStatusFragment().apply {
            arguments = bundleOf(
                "EXTRA_SHOW_VEW" to state
            )
        }
    }
}
