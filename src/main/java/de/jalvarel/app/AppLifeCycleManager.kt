/*
 * Ties app-wide start and stop events to startup work. Each start runs SDK setup once, then, for a
 * logged-in user, replays logged-in work deferred by onLoggedIn and registers a device token, and
 * finally tells the visibility tracker the app started. Each stop marks the app as backgrounded,
 * completes a flagged in-app update and notifies the tracker. isInBackground decides whether
 * onLoggedIn runs its Braze and device registration now or on the next onStart.
 */
package de.jalvarel.app

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.inappmessage.IInAppMessage
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import de.jalvarel.app.business.braze.BrazeSite
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.di.components.AppComponent
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import io.reactivex.disposables.CompositeDisposable

/**
 * Components arrive as providers that are invoked at each use, so every callback works with what
 * the provider returns at that moment, not with an instance captured at construction.
 */
class AppLifeCycleManager(
    appLifecycleOwner: LifecycleOwner,
    private val appComponentProvider: () -> AppComponent,
    private val authenticatedApiComponentProvider: () -> AuthenticatedApiComponent,
    private val registerBrazeProvider: (BrazeActivityLifecycleCallbackListener) -> Unit,
    private val ensureSubscribedToInAppMessageEvents: () -> Unit
) : DefaultLifecycleObserver {

    private val disposable = CompositeDisposable()
    /**
     * Guards performOnetimeInitOperations so that repeated start events do not set up the SDKs
     * again.
     */
    private var onetimeInitExecuted: Boolean = false
    /**
     * Set by onLoggedIn while in background, and consumed only on a later start where settings
     * still report a logged-in user.
     */
    private var loggedInOpsDeferred: Boolean = false

    /**
     * Starts true because no start event has arrived yet, so onLoggedIn called before the first
     * onStart is deferred.
     */
    var isInBackground = true
        private set

    init {
        appLifecycleOwner.lifecycle.addObserver(this)
    }

    private fun performOnetimeInitOperations(appComponent: AppComponent) {
        if (onetimeInitExecuted) return
        // Set before the init calls, so if one of them throws, later starts do not retry it.
        onetimeInitExecuted = true
        appComponent.appsFlyer().init()
        appComponent.prebidWrapper().init()

        val brazeInAppMessageManager = appComponent.brazeInAppMessageManager()
        val brazeWrapper = appComponent.brazeWrapper()
        initBraze(brazeInAppMessageManager, brazeWrapper)
    }

    private fun performLoggedInOperations() {
        setupBrazeSiteAndUserId()
        registerAdIdAndToken()
    }

    override fun onStart(owner: LifecycleOwner) {
        Log.d("AppLifeCycleManager", "onStart")
        super.onStart(owner)
        isInBackground = false

        val appComponent = appComponentProvider.invoke()
        val authenticatedApiComponent = authenticatedApiComponentProvider.invoke()
        performOnetimeInitOperations(appComponent)

        if (appComponent.settings().isLoggedIn) {
            // Logged-in operations requested while in background run on the next start.
            if (loggedInOpsDeferred) {
                loggedInOpsDeferred = false
                performLoggedInOperations()
            }
            registerFirebaseToken(authenticatedApiComponent)
        }

        authenticatedApiComponent.bizPostVisibilityTracker().appStarted()
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d("AppLifeCycleManager", "onStop")
        super.onStop(owner)
        isInBackground = true

        // Runs on each stop, so a flagged update is completed only while the app is not visible.
        completeUpdate()

        authenticatedApiComponentProvider.invoke().bizPostVisibilityTracker().appStopped()
    }

    private fun completeUpdate() {
        val settings = appComponentProvider.invoke().settings()
        if (settings.updateReadyForInstall) {
            // The flag is cleared before completeUpdate is called, so a later stop does not call
            // it again even if this call fails.
            settings.updateReadyForInstall = false
            appComponentProvider.invoke().appUpdateManager().completeUpdate()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After dispose, pending registrations are cancelled, and any subscription added later is
        // disposed at once.
        disposable.dispose()
    }

    fun onLoggedIn() {
        if (isInBackground) {
            loggedInOpsDeferred = true
        } else {
            performLoggedInOperations()
        }
    }

    private fun registerFirebaseToken(authenticatedApiComponent: AuthenticatedApiComponent) {
        disposable.add(
            authenticatedApiComponent.registerDeviceInteractor.registerFirebaseToken()
                .subscribe({ }, { })
        )
    }

    private fun registerAdIdAndToken() {
        disposable.add(
            authenticatedApiComponentProvider.invoke().registerDeviceInteractor.registerAdIdAndToken()
                .subscribe({ }, { })
        )
    }

    private fun initBraze(brazeInAppMessageManager: BrazeInAppMessageManager, brazeWrapper: BrazeWrapper) {
        // No Android log priority reaches Int.MAX_VALUE, so this threshold silences Braze logging.
        BrazeLogger.logLevel = Int.MAX_VALUE
        brazeInAppMessageManager.setCustomInAppMessageManagerListener(object : IInAppMessageManagerListener {
            override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
                // brazeWrapper chooses the display operation from a mutable copy of the message
                // extras.
                return brazeWrapper.getInAppMessageOperation(inAppMessage.extras.toMutableMap())
            }
        })
        ensureSubscribedToInAppMessageEvents.invoke()
        registerBrazeProvider.invoke(BrazeActivityLifecycleCallbackListener(true, false))
    }

    private fun setupBrazeSiteAndUserId() {
        val profileId = appComponentProvider.invoke().settings().profileId
        // The site is always PROD, whatever the build or the user.
        val site = BrazeSite.PROD
        val brazeWrapper = appComponentProvider.invoke().brazeWrapper()
        brazeWrapper.enableBrazeAndRegisterApiKey(site)
        // The Braze user id is the profile id with a "DE" prefix, for example profile 42 becomes
        // "DE42".
        brazeWrapper.registerUserId("DE" + profileId)
    }

}
