/*
 * Contract for an update checker: a check that runs a callback, cleanup, and forwarding of
 * activity results.
 */
package de.jalvarel.app.ui.updates

import android.content.Intent

interface Updater {
  fun checkForUpdates(includeFlexible: Boolean = false, listener: () -> Unit)

  fun dispose()

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
