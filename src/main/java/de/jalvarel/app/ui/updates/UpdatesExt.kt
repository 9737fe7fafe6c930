/*
 * Helpers that decide whether to force or offer an app update, using either Play update info or
 * remote config data. They also wrap the Play update-info task in an RxJava Single so callers can
 * chain it.
 */
package de.jalvarel.app.ui.updates

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import de.jalvarel.app.business.firebase.UpdatesConfigData
import io.reactivex.Single

fun AppUpdateInfo.shouldForceUpdate(currentVersion: Int): Boolean =
  updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
    availableVersionCode() > currentVersion

fun AppUpdateInfo.shouldAskForFlexibleUpdate(currentVersion: Int): Boolean =
  updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
    availableVersionCode() > currentVersion

fun UpdatesConfigData.shouldForceUpdate(currentVersion: Int): Boolean =
  currentVersion < minVersion

/**
 * A declined time of 0 means no decline was recorded, so asking is allowed. Otherwise the decline
 * must be older than the threshold: a 30-minute threshold needs a decline more than 1,800,000 ms
 * ago.
 */
fun UpdatesConfigData.allowedToAskForFlexibleUpdate(updateDeclinedTime: Long): Boolean =
  updateDeclinedTime == 0L ||
    updateDeclinedTime < System.currentTimeMillis() - stalenessMinsThreshold.minutesToMillis()

fun Task<AppUpdateInfo>.toSingle(): Single<AppUpdateInfo> =
  Single.create { emitter ->
    addOnCompleteListener {
      // Nothing is emitted once the subscriber has disposed. A failed task is reported with a
      // generic exception, not the task's own.
      if (!emitter.isDisposed) {
        if (it.isSuccessful) {
          emitter.onSuccess(it.result)
        } else {
          emitter.onError(Exception("Failed fetching appUpdateInfo"))
        }
      }
    }
  }

fun Long.minutesToMillis() = this * 60 * 1_000
