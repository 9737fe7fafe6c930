/*
 * Shows the notification preferences page inside a WebView, optionally topped by an alert when
 * push notifications are disabled. The public composable collects the view model's screen state
 * and hands it, with callbacks that forward to the view model, to a stateless content composable.
 * The content picks between the web page and ErrorContent from the state's error value, and lays a
 * loading screen over everything while initial loading is flagged. The WebView client reports
 * finished pages, main page failures and whether the visited URL is the preferences root page back
 * through those callbacks.
 */
package de.jalvarel.app.ui.settings.notificationspreferences

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.buttons.CloseButton
import de.jalvarel.app.design.components.buttons.TextButtonWithIcon
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextHeadingH5
import de.jalvarel.app.ui.core.commoncompose.progress.LoadingScreen
import de.jalvarel.app.ui.report.redesign.screens.ErrorContent

@Composable
fun NotificationPreferencesScreen(
    modifier: Modifier = Modifier,
    viewModel: NotificationPreferencesViewModel,
    openPushNotificationsClicked: () -> Unit,
    webViewCreated: (WebView) -> Unit,
    onInternalNavigation: (Boolean) -> Unit
) {
    // collectAsState recomposes the screen each time screenData emits, so every flag below follows
    // the view model's latest state.
    val data by viewModel.screenData.collectAsState()
    NotificationPreferencesContent(
        modifier = modifier,
        data = data,
        closeButtonClicked = { viewModel.closeButtonClicked() },
        openPushNotificationsClicked = openPushNotificationsClicked,
        webViewCreated = webViewCreated,
        onWebViewLoaded = { viewModel.onWebViewLoaded() },
        onWebViewError = { errorCode -> viewModel.onWebViewError(errorCode) },
        onInternalNavigation = onInternalNavigation,
        onRetry = { viewModel.onRetry() }
    )
}

@Composable
private fun NotificationPreferencesContent(
    modifier: Modifier = Modifier,
    data: NotificationPreferencesScreenData,
    closeButtonClicked: () -> Unit,
    openPushNotificationsClicked: () -> Unit,
    webViewCreated: (WebView) -> Unit,
    onWebViewLoaded: () -> Unit = {},
    onWebViewError: (Int?) -> Unit = {},
    onInternalNavigation: (Boolean) -> Unit = {},
    onRetry: () -> Unit = {},
) {
    // The Box lets the loading screen stack over the column, because it is declared after the
    // column and so is drawn on top.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (data.showPushNotificationsDisabled) {
                PushNotificationsDisabledAlert(
                    closeButtonClicked = closeButtonClicked,
                    openPushNotificationsClicked = openPushNotificationsClicked,
                )
            }
            // Once an error is set, the AndroidView leaves composition and the WebView is dropped.
            // When the error clears after a retry, the factory builds a new WebView and calls
            // webViewCreated again.
            if (data.webViewError == null) {
                WebViewNotificationPreferences(
                    url = data.url,
                    webViewCreated = webViewCreated,
                    onWebViewLoaded = onWebViewLoaded,
                    onWebViewError = onWebViewError,
                    onInternalNavigation = onInternalNavigation
                )
            } else {
                ErrorContent(
                    errorType = data.webViewError,
                    onRetry = onRetry
                )
            }
        }
        // The loading screen has its own surface background, so it covers the page beneath until
        // the flag turns off.
        if (data.showInitialLoading) {
            LoadingScreen(
                modifier = Modifier
                    .background(ColorToken.surfaceSurface)
                    .align(alignment = Alignment.Center)
            )
        }
    }
}

@Composable
private fun PushNotificationsDisabledAlert(
    modifier: Modifier = Modifier,
    closeButtonClicked: () -> Unit,
    openPushNotificationsClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(ColorToken.surfaceSurfaceContainer),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title all width left over by the close button, which pushes the
            // button to the row's end. The end padding is zero because the button follows
            // directly.
            TextHeadingH5(
                text = R.string.notification_preferences_title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 8.dp),
                color = ColorToken.surfaceOnSurface,
            )
            CloseButton(
                onCloseButtonClicked = closeButtonClicked,
                iconTint = ColorToken.surfaceOnSurface,
            )
        }
        TextBodyRegular(
            text = R.string.notification_preferences_subtitle,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ColorToken.surfaceOnSurface,
        )
        // The tap is only passed on to the caller's openPushNotificationsClicked, so opening the
        // system settings is the caller's job.
        TextButtonWithIcon(
            text = R.string.settings_push_notifications_warning_description,
            icon = R.drawable.ic_go_to_link,
            color = ColorToken.secondary2OnSecondary2Container,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            onButtonClicked = { openPushNotificationsClicked() }
        )
    }
}

@Composable
@SuppressLint("SetJavaScriptEnabled")
private fun WebViewNotificationPreferences(
    url: String?,
    webViewCreated: (WebView) -> Unit,
    onWebViewLoaded: () -> Unit,
    onWebViewError: (Int?) -> Unit,
    onInternalNavigation: (Boolean) -> Unit
) {
    // The factory runs once each time this enters composition. update runs after creation and
    // again when it receives a changed url, so a null or blank url loads nothing.
    AndroidView(
        factory = {
            WebView(it).apply {
                // JavaScript is switched on for every page this WebView loads, including pages
                // reached by following links.
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // This also fires for failed subresources, not only the main page, so only
                        // a main page failure swaps the page for ErrorContent. The code is null
                        // when no error object is passed.
                        if (request.isForMainFrame) onWebViewError(error?.errorCode)
                    }

                    // This fires for each finished page, including later navigations, so
                    // onWebViewLoaded can be called many times, not just after the first load.
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        onWebViewLoaded()
                    }

                    // Tells whether the current page is the notification preferences root page
                    override fun doUpdateVisitedHistory(
                        view: WebView,
                        url: String,
                        isReload: Boolean
                    ) {
                        val uri = Uri.parse(url)
                        val notificationPresented =
                            uri.pathSegments.lastOrNull() == "notification_preferences"
                        // The flag is reported on every history update, reloads included, so the
                        // caller always holds the result for the latest URL.
                        onInternalNavigation(notificationPresented)
                        super.doUpdateVisitedHistory(view, url, isReload)
                    }
                }
                // The caller gets the WebView only after its settings and client are in place, so
                // any use of it already has these callbacks attached.
                webViewCreated(this)
            }
        },
        modifier = Modifier
            .fillMaxSize(),
        update = {
            if (url?.isNotBlank() == true) it.loadUrl(url)
        }
    )
}
