/*
 * Checks Google Play for a newer app version and, depending on remote config data and stored
 * settings, starts either an immediate (mandatory) or a flexible (optional) in-app update.
 * checkForUpdates is the entry point: it returns at once through the listener when a check is
 * already running, a downloaded update is waiting to be installed, or Google services are
 * unavailable; otherwise it sets updateInProgress and starts one of two Rx chains that both end in
 * update(). update() launches the Play flow with request code 9801 or 9802, so the host activity
 * must forward onActivityResult here. Flexible download progress arrives in onStateUpdate. The
 * shared fields disposable, onCompleteListener and updateInProgress tie these steps together.
 */
package de.jalvarel.app.ui.updates

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import de.jalvarel.app.R
import de.jalvarel.app.api.model.DeviceInfo
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.UpdatesConfigData
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorType
import de.jalvarel.app.ui.common.GoogleServicesAvailability
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

class UpdaterImpl(
    @VisibleForTesting internal val activity: Activity,
    private val appUpdateManager: AppUpdateManager,
    private val remoteConfig: RemoteConfig,
    private val deviceInfo: DeviceInfo,
    private val settings: SettingsStorage,
    private val googleServicesAvailability: GoogleServicesAvailability,
    private val schedulers2: RxSchedulers2
) : Updater, InstallStateUpdatedListener {

    companion object

    /**
     * Holds at most one running chain; each check disposes the previous subscription before
     * storing a new one.
     */
    private var disposable: Disposable? = null
    /**
     * Replaced on every checkForUpdates call. It is invoked when checking ends without a Play flow
     * being started (guard hit, nothing to offer, or fetch failure), not when a flow is launched.
     */
    private var onCompleteListener: (() -> Unit)? = null

    /**
     * Set before a chain starts and cleared only in updateFinished; while it is true, further
     * checkForUpdates calls only invoke the listener.
     */
    private var updateInProgress = false

    override fun checkForUpdates(includeFlexible: Boolean, listener: () -> Unit) {
        onCompleteListener = listener

        // Skips the check if one is already running, if a flexible update is downloaded and still
        // waiting to install, or if Google services are not available.
        if (updateInProgress || settings.updateReadyForInstall || !googleServicesAvailability.availability) {
            onCompleteListener?.invoke()
        } else {
            updateInProgress = true

            if (includeFlexible) {
                checkAppUpdateInfoIncludingFlexible()
            } else {
                checkAppUpdateInfoOnlyMandatory()
            }
        }
    }

    @VisibleForTesting
    internal fun checkAppUpdateInfoIncludingFlexible() {
        // Cancels an unfinished earlier check so that two chains never call update() or the
        // listener at the same time.
        disposable?.takeIf { !it.isDisposed }?.dispose()
        // Remote config is read first, and Play is asked only when the config forces an update for
        // this version or the last decline is old enough to ask again. In any other case the chain
        // completes empty and reaches the completion callback.
        disposable = remoteConfig.getUpdatesConfigData()
            .applySchedulers(schedulers2)
            .flatMapMaybe<Pair<AppUpdateInfo, UpdatesConfigData>> { updatesConfigData ->
                if (updatesConfigData.shouldForceUpdate(deviceInfo.versionNumber) ||
                    updatesConfigData.allowedToAskForFlexibleUpdate(settings.updateDeclinedTime)
                ) {
                    appUpdateManager.appUpdateInfo.toSingle().map {
                        it to updatesConfigData
                    }.toMaybe()
                } else {
                    Maybe.empty()
                }
            }
            .subscribe(
                { info ->
                    update(info.first, info.second, true)
                }, {
                    // Also reached when the Play info request fails; the flow is closed and the
                    // caller is released.
                    fetchingUpdateDataFailed()
                }, {
                    // A Maybe signals either success or completion, never both, so this runs only
                    // when the config ruled out asking Play.
                    updateFinished()
                    onCompleteListener?.invoke()
                }
            )
    }

    @VisibleForTesting
    internal fun checkAppUpdateInfoOnlyMandatory() {
        disposable?.takeIf { !it.isDisposed }?.dispose()
        // Both sources are fetched in parallel on new threads, and zip waits for both results. If
        // either does not arrive within 5 seconds, the timeout error goes to
        // fetchingUpdateDataFailed. Since update() is called with acceptFlexibleUpdates left
        // false, this path can only start an immediate update.
        disposable = Single.zip(
            appUpdateManager.appUpdateInfo
                .toSingle()
                .subscribeOn(schedulers2.newThread),
            remoteConfig.getUpdatesConfigData().subscribeOn(schedulers2.newThread),
            BiFunction { appUpdateInfo: AppUpdateInfo, updateConfig: UpdatesConfigData ->
                Pair(appUpdateInfo, updateConfig)
            }
        )
            .timeout(
                5, TimeUnit.SECONDS,
                schedulers2.computation
            )
            .applySchedulers(schedulers2)
            .subscribe(
                { result ->
                    val (appUpdateInfo, remoteConfigData) = result
                    update(appUpdateInfo, remoteConfigData)
                },
                {
                    fetchingUpdateDataFailed()
                }
            )
    }

    private fun update(
        appUpdateInfo: AppUpdateInfo,
        remoteConfigData: UpdatesConfigData,
        acceptFlexibleUpdates: Boolean = false
    ) {
        // A forced update needs both Play and the remote config to require it. If only Play
        // reports one, the flexible branch is tried, and only when flexible updates were accepted;
        // otherwise the check ends.
        when {
            // Force update
            appUpdateInfo.shouldForceUpdate(deviceInfo.versionNumber) &&
                remoteConfigData.shouldForceUpdate(deviceInfo.versionNumber) -> {
                appUpdateManager.startUpdateFlowForResult(
                    // Pass the info that is returned by 'getAppUpdateInfo()'.
                    appUpdateInfo,
                    // 'AppUpdateType.IMMEDIATE' params for a mandatory update.
                    AppUpdateType.IMMEDIATE,
                    // The current activity making the update request.
                    activity,
                    // Include a request code to later monitor this update request.
                    9801
                )
            }
            // Optional update accepted
            acceptFlexibleUpdates &&
                appUpdateInfo.shouldAskForFlexibleUpdate(deviceInfo.versionNumber) &&
                remoteConfigData.allowedToAskForFlexibleUpdate(settings.updateDeclinedTime) -> {
                // The listener is registered before the flow starts so that download states reach
                // onStateUpdate. It is removed on a terminal state or in dispose.
                appUpdateManager.registerListener(this)
                appUpdateManager.startUpdateFlowForResult(
                    // Pass the info that is returned by 'getAppUpdateInfo()'.
                    appUpdateInfo,
                    // 'AppUpdateType.FLEXIBLE' params for an optional update.
                    AppUpdateType.FLEXIBLE,
                    // The current activity making the update request.
                    activity,
                    // Include a request code to later monitor this update request.
                    9802
                )
            }
            else -> {
                // Nothing to offer, so the flag is cleared and the caller continues.
                updateFinished()
                onCompleteListener?.invoke()
            }
        }
    }

    /**
     * The request codes must match those passed to startUpdateFlowForResult in update().
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            9801 -> {
                // If the update is cancelled or fails,
                // the user can start the update again or leave the app.
                if (resultCode != Activity.RESULT_OK) {
                    // The dialog cannot be dismissed, so the user must either close the activity
                    // or retry. A retry fetches the data again and can start the immediate flow
                    // anew.
                    JalvarelMaterialDialog(activity).show {
                        cancelable(false)
                        message(R.string.dialog_mandatory_update_text)
                        negativeButton(R.string.dialog_mandatory_update_exit_button) {
                            activity.finish()
                        }
                        positiveButton(R.string.dialog_mandatory_update_confirm_button) {
                            checkAppUpdateInfoOnlyMandatory()
                        }
                    }
                }
            }
            9802 -> {
                // A cancelled flexible prompt stores the decline time, which throttles the next
                // offer.
                if (resultCode != Activity.RESULT_OK) {
                    rejectedFlexibleUpdate()
                }
            }
        }
    }

    override fun onStateUpdate(state: InstallState) {
        // Only terminal states are handled; intermediate states such as an ongoing download are
        // ignored.
        if (state.installStatus() in listOf(
                InstallStatus.CANCELED,
                InstallStatus.DOWNLOADED,
                InstallStatus.FAILED,
                InstallStatus.INSTALLED
            )
        ) {
            appUpdateManager.unregisterListener(this)
            when (state.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    // The stored flag makes later checkForUpdates calls return early until
                    // installFlexibleUpdate clears it. Choosing the negative button leaves the
                    // flag set.
                    flexibleUpdateReadyToInstall()
                    JalvarelMaterialDialog(activity).show {
                        cancelable(false)
                        message(
                            text = context.getString(
                                R.string.dialog_update_non_mandatory_completed,
                                "app.example"
                            )
                        )
                        positiveButton(R.string.dialog_update_non_mandatory_restart_button) {
                            installFlexibleUpdate()
                        }
                        negativeButton(R.string.dialog_update_non_mandatory_negative_button)
                    }
                }
                InstallStatus.FAILED -> {
                    JalvarelMaterialDialog(activity).show {
                        cancelable(false)
                        message(R.string.dialog_update_non_mandatory_failed)
                        icon(ErrorType.Generic.drawableId)
                        positiveButton(R.string.dialog_update_non_mandatory_try_again_button) {
                            // Calling the flexible chain directly bypasses the guard in
                            // checkForUpdates, which would otherwise block it because
                            // updateInProgress is still true here.
                            checkAppUpdateInfoIncludingFlexible()
                        }
                        negativeButton(R.string.cancel) {
                            rejectedFlexibleUpdate()
                        }
                    }
                }
                // A cancelled download counts as a decline, so its time is recorded.
                InstallStatus.CANCELED -> rejectedFlexibleUpdate()
                InstallStatus.INSTALLED -> updateFinished()
            }
        }
    }

    @VisibleForTesting
    internal fun rejectedFlexibleUpdate() {
        flexibleUpdateRejected()
    }

    private fun updateFinished() {
        dispose()
        updateInProgress = false
    }

    fun flexibleUpdateRejected() {
        // allowedToAskForFlexibleUpdate compares against this timestamp to decide when to ask
        // again.
        settings.updateDeclinedTime = System.currentTimeMillis()
        updateFinished()
    }

    private fun fetchingUpdateDataFailed() {
        updateFinished()
        onCompleteListener?.invoke()
    }

    fun flexibleUpdateReadyToInstall() {
        settings.updateReadyForInstall = true
    }

    fun installFlexibleUpdate() {
        // The flag is cleared before completeUpdate, which installs the downloaded update, so a
        // later check is not blocked.
        settings.updateReadyForInstall = false
        appUpdateManager.completeUpdate()
    }

    /**
     * Cancels any running chain and stops install-state callbacks. It does not reset
     * updateInProgress; updateFinished does that after calling this.
     */
    override fun dispose() {
        appUpdateManager.unregisterListener(this)
        disposable?.takeIf { !it.isDisposed }?.dispose()
    }
}
