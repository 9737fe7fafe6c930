/*
 * Declares a broadcast receiver whose onReceive ignores both the context and the intent.
 */
package de.jalvarel.app.ui.invitations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ShareLinkIntentReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
  }
}
