package de.jalvarel.app.ui.onboarding.base

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.ActionBar
import androidx.viewbinding.ViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.di.components.OnboardingComponent
import de.jalvarel.app.ui.base.BaseController
import de.jalvarel.app.ui.onboarding.verification.OnboardingComponentProvider
import de.jalvarel.app.ui.settings.recordExceptionIfConsent

/*
    Onboarding controllers leave the ActionBar setup to their parent Activity
 */
abstract class OnboardingBaseController<VB : ViewBinding> : BaseController<VB>() {

    override fun onViewBound(binding: VB) {
        // The component is only available when the hosting Activity implements OnboardingComponentProvider.
        // Otherwise the failure is recorded instead of crashing.
        router.activity?.let {
            if (it is OnboardingComponentProvider) {
                inject(it.onboardingComponent())
            } else FirebaseCrashlytics.getInstance()
                .recordExceptionIfConsent(it, Throwable("Failed to inject component on Onboarding controller"))
        }
    }

    /**
     * Runs from onViewBound only when the Activity is a provider. If router.activity is null or
     * not a provider, it never runs.
     */
    abstract fun inject(component: OnboardingComponent)
    /**
     * Left empty so the parent Activity's ActionBar setup is kept.
     */
    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) { /*nop*/ }
}
