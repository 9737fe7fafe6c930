/*
 * Hosts the onboarding verification flow in a Conductor router whose root is
 * MethodsListController. An integer screen extra in the launching or new intent can push one
 * verification screen on top of it. Injection builds an OnboardingComponent from the authenticated
 * API component and exposes it through OnboardingComponentProvider. Back presses go to the router
 * first; when the router does not take them, the activity finishes, after launching the stored
 * exit intent if one was passed. Permission and activity results are forwarded to the location or
 * SMS controller found in the back stack, and failures are sent to Crashlytics.
 */
package de.jalvarel.app.ui.onboarding.verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.location.LocationRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.databinding.ActivityVerificationMethodsBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.components.OnboardingComponent
import de.jalvarel.app.di.modules.OnboardingModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.CustomExceptions
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.common.topController
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity
import de.jalvarel.app.ui.onboarding.verification.location.LocationVerificationController
import de.jalvarel.app.ui.onboarding.verification.methods.MethodsListController
import de.jalvarel.app.ui.onboarding.verification.postcard.preview.PostcardPreviewController
import de.jalvarel.app.ui.onboarding.verification.sms.SmsVerificationController
import de.jalvarel.app.ui.onboarding.verification.sms.VerifySmsCodeController
import de.jalvarel.app.ui.settings.recordExceptionIfConsent

class VerificationMethodsActivity :
    ApiActivity<ActivityVerificationMethodsBinding>(),
    OnboardingComponentProvider {

    companion object {

        /**
         * Keys of the two intent extras: the exit intent started when the flow is left, and the
         * integer screen code read by pushControllerFromIntent.
         */
        private const val EXTRA_FINISH_INTENT = "EXTRA_FINISH_INTENT"
        private const val EXTRA_SCREEN = "EXTRA_SCREEN"

        /**
         * The default screen 0 pushes nothing, so only the methods list shows. With SINGLE_TOP and
         * CLEAR_TOP, a running instance has the activities above it removed and receives the
         * intent in onNewIntent, so no second instance is created.
         */
        fun createIntent(context: Context, screen: Int = 0, intentOnExit: Intent? = null): Intent {
            return Intent(context, VerificationMethodsActivity::class.java).also {
                it.putExtra(EXTRA_SCREEN, screen)
                if (intentOnExit != null) it.putExtra(EXTRA_FINISH_INTENT, intentOnExit)
                it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }

        /**
         * Asks for high accuracy updates every 10 seconds and accepts them as often as every 5
         * seconds, since LocationRequest intervals are in milliseconds.
         */
        fun locationRequest(): LocationRequest {
            return LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 10000
                fastestInterval = 5000
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityVerificationMethodsBinding =
        ActivityVerificationMethodsBinding::inflate

    /**
     * Set in inject; reading it through onboardingComponent() before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onboardingComponent: OnboardingComponent
    private lateinit var router: Router

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        // OnboardingModule receives this activity. The component is stored in the field so it can
        // be handed out later, and then it injects this activity's members.
        onboardingComponent = authenticatedApiComponent.onboardingComponent(OnboardingModule(this))
        onboardingComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initRouter(savedInstanceState)
        initActionBar()

        // A recreated activity gets the intent's screen back with the restored back stack.
        if (savedInstanceState == null) pushControllerFromIntent(intent)

        // System back goes through handleBackPressed, which does not call reportBackPressed, so
        // only the toolbar home button sends the back click events.
        doOnBackPressed {
            handleBackPressed()
        }
    }

    private fun initRouter(savedInstanceState: Bundle?) {
        // attachRouter restores a saved back stack from savedInstanceState, so the root is set
        // only when nothing was restored; otherwise the restored screens would be replaced.
        router = Conductor.attachRouter(this, binding.controllerContainer, savedInstanceState)
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(MethodsListController()))
        }
    }

    private fun initActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // Screen codes: 1 = postcard, 2 = location, 3 = SMS
    private fun pushControllerFromIntent(intent: Intent?) {
        // A missing intent or extra yields 0, which matches no branch below. Each pushed screen
        // uses a horizontal animation when it is popped.
        val screen = intent?.getIntExtra(EXTRA_SCREEN, 0) ?: 0
        when (screen) {
            2 -> {
                router.pushController(
                    RouterTransaction.with(LocationVerificationController())
                        .popChangeHandler(HorizontalChangeHandler())
                )
            }
            3 -> {
                router.pushController(
                    RouterTransaction.with(SmsVerificationController())
                        .popChangeHandler(HorizontalChangeHandler())
                )
            }
            1 -> {
                router.pushController(
                    RouterTransaction.with(PostcardPreviewController())
                        .popChangeHandler(HorizontalChangeHandler())
                )
            }
        }
    }

    private fun handleBackPressed() {
        // handleBack returns false when the router did not consume the press. The activity then
        // leaves, starting the exit intent first if that extra exists.
        if (!router.handleBack()) {
            if (intent.hasExtra(EXTRA_FINISH_INTENT)) {
                startActivity(intent.getParcelableExtra<Parcelable>(EXTRA_FINISH_INTENT) as? Intent)
                finish()
            } else {
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_onboarding, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The click is reported before handleBack, so the controller being left is still on
            // top when reportBackPressed inspects it.
            android.R.id.home -> {
                reportBackPressed()
                if (!router.handleBack()) {
                    if (intent.hasExtra(EXTRA_FINISH_INTENT)) {
                        startActivity(intent.getParcelableExtra<Parcelable>(EXTRA_FINISH_INTENT) as? Intent)
                        finish()
                    } else {
                        // Without an exit intent, the home press goes to the superclass instead of
                        // calling finish directly, unlike handleBackPressed.
                        return super.onOptionsItemSelected(item)
                    }
                }
                return true
            }
            R.id.menu -> {
                startActivity(OnboardingOptionsActivity.createIntent(this))
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun reportBackPressed() {
        // Only the four verification screens send an event; the methods list or any other top
        // controller sends nothing.
        when (router.topController()) {
            is SmsVerificationController ->
                firebase.reportClick(ClickEvent.VERIFY_SMS_BACK)
            is VerifySmsCodeController ->
                firebase.reportClick(ClickEvent.VERIFY_SMS_CODE_BACK)
            is LocationVerificationController ->
                firebase.reportClick(ClickEvent.VERIFY_GEO_BACK)
            is PostcardPreviewController ->
                firebase.reportClick(ClickEvent.VERIFY_POSTCARD_BACK)
        }
    }

    override fun onboardingComponent(): OnboardingComponent = onboardingComponent

    /**
     * Only request code 1 is forwarded. The spread copies the Array<out String> into a new
     * Array<String>.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            getLocationVerificationController()
                ?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Location settings resolution
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            getLocationVerificationController()?.checkLocationSettings()
        }

        // Phone number hint
        if (requestCode == 7010 && resultCode == Activity.RESULT_OK) {
            // An exception from reading the number and the NullPointerException from the null
            // assertion are both caught and recorded rather than crashing the activity.
            try {
                val phoneNumber = Identity.getSignInClient(this).getPhoneNumberFromIntent(data)
                getSmsVerificationController()?.setPhoneNumber(phoneNumber!!)
            } catch (e: Exception) {
                recordException(e)
            }
        }
    }

    private fun recordException(exception: Exception) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordExceptionIfConsent(this, exception)
    }

    /**
     * Checks only the top of the back stack. Example: with [MethodsListController,
     * SmsVerificationController], it records LocationSettingsNotTopController with "Current stack:
     * [MethodsListController, SmsVerificationController]" and returns null, so callers skip the
     * forward.
     */
    private fun getLocationVerificationController() =
        router.backstack[router.backstackSize - 1].controller as? LocationVerificationController
            ?: run {
                recordException(
                    CustomExceptions.LocationSettingsNotTopController(
                        "Current stack: ${router.backstack.map { it.controller.javaClass.simpleName }}"
                    )
                )
                null
            }

    /**
     * Unlike the location lookup, this scans the whole back stack from the root. The SMS
     * controller is found even with VerifySmsCodeController pushed above it, and a miss is not
     * recorded.
     */
    private fun getSmsVerificationController() =
        router.backstack.firstOrNull { it.controller is SmsVerificationController }
            ?.controller as? SmsVerificationController

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With the SINGLE_TOP launch flags, a new intent lands here and pushes its screen onto the
        // existing stack; screen 0 leaves the stack unchanged.
        pushControllerFromIntent(intent)
    }
}
