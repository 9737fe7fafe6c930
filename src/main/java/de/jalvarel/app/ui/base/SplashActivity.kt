/*
 * Base activity that keeps the system splash screen showing until a subclass clears a flag, and
 * gives subclasses the application's dependency component before the activity is created.
 */
package de.jalvarel.app.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import de.jalvarel.app.App
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.di.components.AppComponent

@SuppressLint("CustomSplashScreen")
abstract class SplashActivity : AppCompatActivity() {
    lateinit var appComponent: AppComponent
    lateinit var settingsStorage: SettingsStorage

    private var keepOnSplash = true

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        // Installing the splash screen and injecting both happen before super.onCreate, so
        // injected fields are already set when the superclass and subclasses run their own
        // creation code.
        injectThis()
        super.onCreate(savedInstanceState)
        // The condition is checked again before each frame is drawn, so the splash stays until a
        // subclass calls setKeepOnSplash(false).
        splashScreen.setKeepOnScreenCondition { keepOnSplash }
    }

    private fun injectThis() {
        appComponent = (application as App).appComponent
        inject(appComponent)
    }

    protected abstract fun inject(appComponent: AppComponent)

    protected fun setKeepOnSplash(shouldKeepOnSplash: Boolean) {
        keepOnSplash = shouldKeepOnSplash
    }
}
