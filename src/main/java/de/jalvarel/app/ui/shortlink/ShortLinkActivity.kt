/*
 * Takes the URL from an incoming view intent and routes it into the app. Share intents and intents
 * without data close at once. Shortened links are first resolved over the network to their
 * redirect target, and any other URL goes straight to handleUrlInternallyIfPossible. Each branch
 * finishes the activity. The resolving subscription is kept so that onDestroy can cancel it.
 */
package de.jalvarel.app.ui.shortlink

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.di.components.AppComponent
import de.jalvarel.app.ui.base.SplashActivity
import de.jalvarel.app.ui.common.handleUrlInternallyIfPossible
import de.jalvarel.app.ui.common.isShortenedLink
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ShortLinkActivity : SplashActivity() {

    private var subscription: Disposable? = null

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var firebase: FirebaseInteractor

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Share intents are not handled here, so the activity closes without routing anything.
        if (intent?.action == Intent.ACTION_SEND) {
            finish()
            return
        }
        // With no URL there is nothing to route, and the later non-null assertions depend on this
        // check.
        if (intent.dataString.isNullOrEmpty()) {
            finish()
            return
        }
        if (intent.dataString!!.isShortenedLink) {
            redirectShortenedLink(intent.dataString!!)
        } else {
            redirectToIfLoggedIn(intent.dataString!!)
        }
    }

    @SuppressLint("CheckResult")
    private fun redirectShortenedLink(intentDataString: String) {
        // Resolution runs on the IO scheduler so the network call stays off the main thread.
        // doAfterTerminate finishes the activity after either callback has run.
        val single = intentDataString
            .resolveRedirect()
            .subscribeOn(Schedulers.io())
            .doAfterTerminate {
                finish()
            }
        subscription = single.subscribe(
            {
                if (it != null) {
                    redirectToIfLoggedIn(it)
                } else {
                    FirebaseCrashlytics.getInstance()
                        .recordExceptionIfConsent(this, Throwable("Failed to resolve redirect for ${intent.dataString}"))
                    startActivity(MainActivity.createIntent(this))
                    finish()
                }
            },
            {
                // A failed request, or a response with no Location header, ends up here and sends
                // the user to the launch screen.
                navigator.goToLaunch(this)
                finish()
            }
        )
    }

    private fun redirectToIfLoggedIn(url: String) {
        handleUrlInternallyIfPossible(url)
        finish()
    }

    override fun onStart() {
        super.onStart()
        setVisible(true)
    }

    override fun onDestroy() {
        // Disposing stops a pending resolution from calling back into an activity that has been
        // destroyed.
        subscription?.dispose()
        super.onDestroy()
    }
}
