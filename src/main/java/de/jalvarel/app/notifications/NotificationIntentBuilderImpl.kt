/*
 * Chooses where a notification tap leads. With an embedded URL it opens ShortLinkActivity with
 * that URL as data; otherwise it opens MainActivity with tab 0. Both carry the type id under
 * SEND_PUSH_NOTIFICATION_OPEN_EVENT_FOR_ID and reuse an activity already at the top. The objectId
 * argument is not used.
 */
package de.jalvarel.app.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.shortlink.ShortLinkActivity

class NotificationIntentBuilderImpl : NotificationIntentBuilder {

    override fun build(context: Context, typeId: Int, objectId: String, embeddedUrl: String?): PendingIntent {
        return if (embeddedUrl != null) {
            getOpenUrlIntent(context, typeId, embeddedUrl)

        } else getMainActivityIntent(context, typeId)
    }

    private fun getOpenUrlIntent(context: Context, typeId: Int, embeddedUrl: String): PendingIntent {
        val intent = Intent(context, ShortLinkActivity::class.java)
        intent.data = Uri.parse(embeddedUrl)
        intent.putExtra("SEND_PUSH_NOTIFICATION_OPEN_EVENT_FOR_ID", typeId)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP;

        // The request code is shared, but the data URI keeps different URLs apart; reusing one URL
        // updates the extras of the existing PendingIntent.
        return PendingIntent.getActivity(context, 0, intent, getFlags())
    }

    private fun getMainActivityIntent(context: Context, typeId: Int): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("Tab", 0)
        intent.putExtra("SEND_PUSH_NOTIFICATION_OPEN_EVENT_FOR_ID", typeId)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP;

        // Extras do not distinguish PendingIntents, so the type id as request code gives each type
        // its own one.
        return PendingIntent.getActivity(context, typeId, intent, getFlags())
    }

    /**
     * The mutability flag is required from Android 12; FLAG_UPDATE_CURRENT replaces the extras of
     * a matching PendingIntent.
     */
    private fun getFlags() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
