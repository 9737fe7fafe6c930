/*
 * Shows the notification preferences screen as a Conductor controller whose view is a Compose tree
 * containing a WebView. An optional URL path travels in the controller's argument bundle and is
 * handed to the view model once dependencies are injected in onContextAvailable. That injection
 * must come first, because onCreateView, onAttach and the Compose content all read the view model.
 * The WebView reference arrives through a Compose callback and lets handleBack walk the page
 * history before leaving the screen. The screen can also open the system notification settings for
 * the app.
 */
package de.jalvarel.app.ui.settings.notificationspreferences

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.JalvarelControllerLifecycleListener
import de.jalvarel.app.ui.base.lastActionBarDescription
import de.jalvarel.app.ui.core.commoncompose.redesign.components.ControllerTopAppBar
import de.jalvarel.app.ui.core.commoncompose.theme.JalvarelTheme
import javax.inject.Inject

class NotificationPreferencesController : Controller {

    /**
     * Wraps the optional path in a Bundle under SETTINGS_PATH_KEY, so every instance is built
     * through the Bundle constructor and reads the path back from args. A null path is stored as
     * null and later read back as null.
     */
    constructor(urlPath: String? = null) : this(
        Bundle().apply {
            putString(SETTINGS_PATH_KEY, urlPath)
        }
    )

    constructor(args: Bundle) : super(args)

    private var webView: WebView? = null

    @Inject
    lateinit var viewModelFactory: NotificationPreferencesViewModelFactory

    /**
     * Assigned only in onContextAvailable; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NotificationPreferencesViewModel

    /**
     * The casts assume an Activity context whose application is App; any other context fails with
     * ClassCastException before injection happens.
     */
    override fun onContextAvailable(context: Context) {
        ((context as Activity).application as App)
            .authenticatedApiComponent
            .settingsComponent()
            .inject(this)

        // The factory is lateinit and is filled by the inject call above, so this line must stay
        // after it.
        viewModel = viewModelFactory.create(NotificationPreferencesViewModel::class.java)
        viewModel.urlPath = args.getString(SETTINGS_PATH_KEY)
        super.onContextAvailable(context)
    }

    /**
     * While the WebView has its own page history, back steps through it first; the Conductor back
     * behaviour applies only once it cannot go back, or while the screen's view holds no WebView.
     */
    override fun handleBack(): Boolean {
        return if (webView?.canGoBack() == true) {
            webView?.goBack()
            true
        } else {
            super.handleBack()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on each attach, not only the first, so the view model's notification check is
        // repeated whenever the view is attached again.
        viewModel.checkIfNotificationsAreEnabled()
    }

    override fun onDestroyView(view: View) {
        // The WebView holds the activity's context; the next view supplies its own.
        webView = null
        super.onDestroyView(view)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        addLifecycleListener(JalvarelControllerLifecycleListener(AppBarVisibility.HIDDEN, AppBarVisibility.HIDDEN))
        return ComposeView(container.context).apply {
            setContent {
                JalvarelTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background,
                    ) {
                        // Held with remember so the text survives recomposition;
                        // onInternalNavigation rewrites it and the top bar reads it as the
                        // navigate-up content description.
                        var navigateUpDescription by remember { mutableStateOf("") }
                        Scaffold(
                            topBar = {
                                this@NotificationPreferencesController.ControllerTopAppBar(
                                    title = R.string.settings_notification_preferences_title,
                                    isNested = true,
                                    navigateUpContentDescription = navigateUpDescription,
                                )
                            },
                            content = { paddingValues ->
                                val goBackGeneric = stringResource(R.string.content_description_go_back_generic)
                                NotificationPreferencesScreen(
                                    modifier = Modifier.padding(paddingValues),
                                    viewModel = viewModel,
                                    openPushNotificationsClicked = {
                                        openNotificationSettings(context)
                                    },
                                    webViewCreated = {
                                        webView = it
                                    },
                                    onInternalNavigation = { lastAction ->
                                        navigateUpDescription = if (lastAction) {
                                            // When lastAction is true the description comes from
                                            // the router's last action bar description; otherwise
                                            // the generic go-back text read above is used.
                                            router.lastActionBarDescription(context)
                                        } else {
                                            goBackGeneric
                                        }
                                    },
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    private fun openNotificationSettings(context: Context) {
        // From API 26 (O) the per-app notification settings screen is opened with the package name
        // as an extra. Older versions open the general app details screen instead, addressed by a
        // package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Open the configuration menu for push notifications for the app
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                context.startActivity(this)
            }
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${context.packageName}")
                context.startActivity(this)
            }
        }
    }

    companion object {
        /**
         * Bundle key shared by the URL-path constructor and onContextAvailable; both must use the
         * same key for the path to arrive.
         */
        const val SETTINGS_PATH_KEY = "settings_path"
    }
}
