/*
 * Handles a stored deep link once, then leaves. The link is read and cleared at once. If it is
 * empty, a non-fatal exception is recorded (subject to consent) and the main screen opens.
 * Otherwise the activity waits for loadStartResult: on success it hands the link to
 * handleUrlInternallyIfPossible, and on error it opens the main screen. Injection uses the
 * authenticated API component, so that component must be available when this activity is created.
 */
package de.jalvarel.app.ui.main

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.App
import de.jalvarel.app.business.main.LoadStartResultUseCase
import de.jalvarel.app.di.components.AppComponent
import de.jalvarel.app.ui.base.SplashActivity
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.CustomExceptions
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class LoadAndRedirectActivity : SplashActivity() {

    @Inject lateinit var loadStartResultUseCase: LoadStartResultUseCase

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deepLink = settingsStorage.deepLink
        // Cleared before use, so the link is handled at most once. If the activity is recreated it
        // finds an empty link and opens the main screen.
        settingsStorage.deepLink = ""

        if (deepLink.isEmpty()) {
            FirebaseCrashlytics.getInstance().recordExceptionIfConsent(this, CustomExceptions.LoadAndRedirectNoDeepLink)
            goToMain()
        } else {
            disposable = loadStartResultUseCase.loadStartResult()
                .subscribe(
                    {
                        ContextExt.handleUrlInternallyIfPossible(this, deepLink)
                        // Finishes after the link is handed off, so this activity does not stay on
                        // the back stack.
                        finish()
                    },
                    { goToMain() }
                )
        }
    }

    private fun goToMain() {
        startActivity(MainActivity.createIntent(this))
        finish()
    }

    override fun inject(appComponent: AppComponent) =
        (application as App).authenticatedApiComponent.inject(this)

    override fun onDestroy() {
        // Stops the success and error callbacks from running after destruction. The value is null
        // when the empty-link path was taken.
        disposable?.let {
            it.dispose()
        }
        super.onDestroy()
    }
}
