/*
 * Shows the privacy settings screen as a Conductor controller that renders Compose content inside
 * a ComposeView. When it gets a context, it injects its dependencies from the hosting activity's
 * authenticated component and gets a PrivacySettingsViewModel from its own ViewModelStore through
 * the injected factory. The screen reads that view model and pops the router on back. On a
 * monitoring click it feeds the consent provider's loading and error states into the view model,
 * then loads the privacy manager. Back presses go to the consent provider first; the store is
 * cleared on destroy and the provider is disposed when the view goes away.
 */
package de.jalvarel.app.ui.privacy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.bluelinelabs.conductor.archlifecycle.LifecycleController
import de.jalvarel.app.R
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.di.modules.PrivacySettingsModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.base.lastActionBarDescription
import de.jalvarel.app.ui.consent.ConsentProvider
import de.jalvarel.app.ui.core.commoncompose.redesign.components.ControllerTopAppBar
import de.jalvarel.app.ui.core.commoncompose.theme.JalvarelTheme
import javax.inject.Inject

class PrivacySettingsController(
    bundle: Bundle = Bundle()
) : LifecycleController(bundle) {

    @Inject
    lateinit var settingsStorage: SettingsStorage

    @Inject
    lateinit var viewModelFactory: PrivacySettingsViewModelFactory

    @Inject
    lateinit var consentProvider: ConsentProvider

    lateinit var viewModel: PrivacySettingsViewModel
    val viewModelStore: ViewModelStore by lazy { ViewModelStore() }

    /**
     * The context must come from an ApiActivity; any other host makes the cast throw before
     * injection, leaving every lateinit field unset.
     */
    override fun onContextAvailable(context: Context) {
        (context as ApiActivity<*>)
            .authenticatedApiComponent
            .privacySettingsComponent(PrivacySettingsModule(context))
            .inject(this)

        viewModel = viewModelFactory.create(PrivacySettingsViewModel::class.java)
        // The view model is kept in this controller's own store, so the provider returns the same
        // instance on later lookups until the store is cleared in onDestroy.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory
        )[PrivacySettingsViewModel::class.java]

        super.onContextAvailable(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        return ComposeView(container.context).apply {
            setContent {
                JalvarelTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        Scaffold(
                            topBar = {
                                this@PrivacySettingsController.ControllerTopAppBar(
                                    title = R.string.your_privacy,
                                    isNested = true,
                                    navigateUpContentDescription = this@PrivacySettingsController.router
                                        .lastActionBarDescription(this@apply.context)
                                )
                            }
                        ) {
                            // Applying the Scaffold's content padding keeps the screen from
                            // drawing under the top bar.
                            PrivacySettingsScreen(
                                modifier = Modifier.padding(it),
                                viewModel = viewModel,
                                onBack = { router.popCurrentController() },
                                onMonitoringClick = {
                                    // Mirror the consent loading/error state in the view model, then open the privacy manager
                                    consentProvider.consentStatus.removeObservers(this@PrivacySettingsController)
                                    consentProvider
                                        .consentStatus.observe(
                                            this@PrivacySettingsController,
                                            { consentStatus ->
                                                viewModel.showLoading(consentStatus.isLoading)
                                                // The error is forwarded only when the flag is set
                                                // and an error object is actually present.
                                                if (consentStatus.isError && consentStatus.error != null)
                                                    viewModel.onConsentError(consentStatus.error)
                                            }
                                        )
                                    consentProvider.loadPrivacyManager()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Conductor treats true as consumed, so the router handles the back press itself only when the
     * consent provider returns false.
     */
    override fun handleBack(): Boolean {
        return consentProvider.handleBack()
    }

    override fun onDestroy() {
        // Clearing the store releases the view model held there.
        viewModelStore.clear()
        super.onDestroy()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The guard avoids touching the lateinit provider if the view is torn down before
        // injection has run.
        if (::consentProvider.isInitialized) consentProvider.dispose()
    }
}
