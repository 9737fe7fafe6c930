/*
 * Shows the list of verification methods and sends each choice to its screen or activity. The four
 * menu items are built when the view binds, and all except code entry start hidden. In onAttach
 * the presenter is attached and asked to load methods, and it then calls displaySms, displayGps
 * and displayPostcard to show or hide them. Each click reports an event through the presenter
 * before navigating, and pushed controllers slide horizontally. The presenter also supplies the
 * first name used as the action bar title.
 */
package de.jalvarel.app.ui.onboarding.verification.methods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.VerificationMethodsLayoutBinding
import de.jalvarel.app.di.components.OnboardingComponent
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.onboarding.base.OnboardingBaseController
import de.jalvarel.app.ui.onboarding.code.CodeActivity
import de.jalvarel.app.ui.onboarding.verification.location.LocationVerificationController
import de.jalvarel.app.ui.onboarding.verification.postcard.preview.PostcardPreviewController
import de.jalvarel.app.ui.onboarding.verification.sms.SmsVerificationController
import javax.inject.Inject

class MethodsListController :
    OnboardingBaseController<VerificationMethodsLayoutBinding>(),
    MethodsListView {

    @Inject
    lateinit var settings: SettingsStorage

    @Inject
    lateinit var firebase: FirebaseInteractor

    @Inject
    lateinit var presenter: MethodsListPresenter

    /**
     * These lateinit items exist only after onViewBound, so the display callbacks must not arrive
     * before the view is bound.
     */
    private lateinit var verificationSms: VerificationMenuItem
    private lateinit var verificationGps: VerificationMenuItem
    private lateinit var verificationPostcard: VerificationMenuItem
    private lateinit var verificationToken: VerificationMenuItem

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): VerificationMethodsLayoutBinding {
        return VerificationMethodsLayoutBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewBound(binding: VerificationMethodsLayoutBinding) {
        super.onViewBound(binding)
        // The items are rebuilt each time a view is bound, replacing the previous instances held
        // in the fields.
        with(binding) {
            contactUs.setOnClickListener {
                presenter.reportClick(ClickEvent.CONTACT_US)
                // Opens the help page outside the app after reporting the click.
                context().openUrlExternally("https://help.example/hc")
            }

            verificationSms = VerificationMenuItem(context(), firebase)
                .title(R.string.verification_methods_sms)
                .description(R.string.verification_menu_sms_description)
                .icon(R.drawable.ic_verification_sms)
                .onClick {
                    presenter.reportClick(ClickEvent.VERIFY_SMS)
                    pushController(SmsVerificationController())
                }
                .apply { gone() }

            // Code entry is the only method added without gone(), so it stays visible whatever the
            // presenter reports.
            verificationToken = VerificationMenuItem(context(), firebase)
                .title(R.string.verification_methods_token)
                .description(R.string.verification_menu_code_description)
                .icon(R.drawable.ic_verification_code)
                .onClick {
                    presenter.reportClick(ClickEvent.VERIFY_CODE)
                    startActivity(CodeActivity.createIntent(context()))
                }

            verificationGps = VerificationMenuItem(context(), firebase)
                .title(R.string.verification_methods_gps)
                .description(R.string.verification_menu_gps_description)
                .icon(R.drawable.ic_verification_gps)
                .onClick {
                    presenter.reportClick(ClickEvent.VERIFY_GEO)
                    pushController(LocationVerificationController())
                }
                .apply { gone() }

            // No click handler is set here; displayPostcard assigns one once the postcard status
            // is known.
            verificationPostcard = VerificationMenuItem(context(), firebase)
                .title(R.string.verification_methods_postcard)
                .icon(R.drawable.ic_verification_postcard)
                .description(R.string.verification_menu_postcard_description)
                .apply { gone() }

            // Insertion order fixes the on-screen order: code, SMS, GPS, postcard.
            layoutListMethods.run {
                addView(verificationToken)
                addView(verificationSms)
                addView(verificationGps)
                addView(verificationPostcard)
            }
        }
    }

    override fun inject(component: OnboardingComponent) {
        component.inject(this)
    }

    /**
     * Each pushed controller slides in and out horizontally on the same router.
     */
    fun pushController(
        controller: Controller
    ) {
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        with(supportActionBar) {
            setDisplayHomeAsUpEnabled(true)
            // The name comes back through showFirstName, which sets the title.
            presenter.fetchFirstName()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The page view is reported before attaching, and loadMethods runs after attachView so its
        // callbacks can reach this controller.
        presenter.reportPageView()
        presenter.attachView(this)

        presenter.loadMethods()
    }

    override fun onDetach(view: View) {
        // Detaching the presenter first stops its callbacks before the controller's own detach
        // runs.
        presenter.detachView()
        super.onDetach(view)
    }

    override fun showFirstName(name: String) {
        // If the binding is gone, the title is set to null rather than left unchanged.
        supportActionBar?.title = binding?.context()?.getString(R.string.hello_firstname, name)
    }

    override fun showLoading() {
        binding?.progress?.visible()
    }

    override fun hideLoading() {
        binding?.progress?.gone()
    }

    override fun displayPostcard(status: Int, enabled: Boolean) {
        // Visibility depends only on enabled; status affects only the click target.
        verificationPostcard.visibleOrGone(enabled)
        // Status 1: a postcard has already been sent, so offer code entry instead of ordering one
        if (status == 1) {
            verificationPostcard.showPostcardOnTheWay()
            // Status 1 opens CodeActivity with true as the extra argument, while every other
            // status, including unknown values, goes to the postcard preview.
            verificationPostcard.onClick {
                presenter.reportClick(ClickEvent.VERIFY_POSTCARD)
                startActivity(CodeActivity.createIntent(verificationPostcard.context, true))
            }
        } else {
            verificationPostcard.onClick {
                presenter.reportClick(ClickEvent.VERIFY_POSTCARD)
                pushController(PostcardPreviewController())
            }
        }
    }

    override fun displayGps(status: Int, enabled: Boolean) {
        // GPS and SMS ignore status; only enabled decides whether the item shows.
        verificationGps.visibleOrGone(enabled)
    }

    override fun displaySms(status: Int, enabled: Boolean) {
        verificationSms.visibleOrGone(enabled)
    }
}
