@file:JvmName("ResetPasswordComposeActivityKt")

package de.jalvarel.app.ui.login

import android.app.Activity
import de.jalvarel.app.App
import de.jalvarel.app.business.settings.SettingsStorage

// Switches the backend base URL and restarts the activity with its current intent.
fun Activity.setBaseUrlAndRecreate(
    settingsStorage: SettingsStorage,
    url: String,
) {
    setBaseUrl(settingsStorage, url)
    val intent = intent

    finish()
    startActivity(intent)
}

fun Activity.setBaseUrl(
    settingsStorage: SettingsStorage,
    url: String,
) {
    settingsStorage.baseUrl = url

    (application as App).apply {
        initLoginComponent(url)
        initApiComponent("0", "")
    }
}
