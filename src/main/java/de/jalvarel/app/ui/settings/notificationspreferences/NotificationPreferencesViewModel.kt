package de.jalvarel.app.ui.settings.notificationspreferences

import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import de.jalvarel.app.business.notifications.NotificationHelper
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.report.redesign.screens.ErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The notification preferences are a page of the web site, shown in a WebView; above it an alert
 * offers the system settings while push notifications are turned off for the app.
 */
class NotificationPreferencesViewModel(
    private val settings: SettingsStorage,
    private val notificationHelper: NotificationHelper,
) : ViewModel() {

    private val _screenData = MutableStateFlow(NotificationPreferencesScreenData())
    val screenData: StateFlow<NotificationPreferencesScreenData> = _screenData.asStateFlow()

    /**
     * The site path to open (a deep link into the preferences); null opens their root page.
     */
    var urlPath: String? = null
        set(value) {
            field = value
            _screenData.update { it.copy(url = "https://${settings.webSiteUrl}${value ?: ROOT_PATH}") }
        }

    /**
     * Once closed, the alert stays hidden for as long as this view model lives.
     */
    private var alertClosed = false

    fun checkIfNotificationsAreEnabled() {
        _screenData.update {
            it.copy(showPushNotificationsDisabled = !alertClosed && notificationHelper.notificationsDisabled())
        }
    }

    fun closeButtonClicked() {
        alertClosed = true
        _screenData.update { it.copy(showPushNotificationsDisabled = false) }
    }

    fun onWebViewLoaded() {
        _screenData.update { it.copy(showInitialLoading = false) }
    }

    fun onWebViewError(errorCode: Int?) {
        val errorType = when (errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP,
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_TIMEOUT -> ErrorType.Network
            else -> ErrorType.Generic
        }
        _screenData.update { it.copy(webViewError = errorType, showInitialLoading = false) }
    }

    fun onRetry() {
        _screenData.update { it.copy(webViewError = null, showInitialLoading = true) }
    }

    companion object {
        private const val ROOT_PATH = "/profile/settings/notification_preferences"
    }
}

data class NotificationPreferencesScreenData(
    val url: String? = null,
    val showPushNotificationsDisabled: Boolean = false,
    val showInitialLoading: Boolean = true,
    val webViewError: ErrorType? = null,
)
