/*
 * Lists the notification channels as an enum, each with a stable channel id, string resources for
 * its name and description, and a NotificationManager importance level. The helper resolves
 * channel ids through NOTIFICATION_CHANNELS_MAP and falls back to OTHER's id for unmapped types
 * and for untyped notifications. It also walks every entry when deciding whether all channels are
 * turned off.
 */
package de.jalvarel.app.notifications

import android.app.NotificationManager
import androidx.annotation.StringRes
import de.jalvarel.app.R

enum class JalvarelNotificationChannel(val id: String, @StringRes val channelName: Int, @StringRes val descriptions: Int, val importance: Int) {
    PRIVATE_MESSAGES("001_private_messages", R.string.notification_name_private_messages, R.string.notification_desc_private_messages, NotificationManager.IMPORTANCE_HIGH),
    YOUR_POSTS("002_your_posts", R.string.notification_name_your_posts, R.string.notification_desc_your_posts, NotificationManager.IMPORTANCE_HIGH),
    YOUR_INTERESTS("003_your_interests", R.string.notification_name_your_interests, R.string.notification_desc_your_interests, NotificationManager.IMPORTANCE_DEFAULT),
    EVENTS_IN_YOUR_AREA("004_events_in_your_area", R.string.notification_name_events_in_your_area, R.string.notification_desc_events_in_your_area, NotificationManager.IMPORTANCE_DEFAULT),
    WEEKLY_UPDATES("005_weekly_updates", R.string.notification_name_weekly_updates, R.string.notification_desc_weekly_updates, NotificationManager.IMPORTANCE_DEFAULT),
    NEWS_FROM_JALVAREL("006_news_from_jalvarel", R.string.notification_name_news_from_jalvarel, R.string.notification_desc_news_from_jalvarel, NotificationManager.IMPORTANCE_DEFAULT),
    /**
     * Uses the generic "other" string for both name and description.
     */
    OTHER("007_other", R.string.generic_other, R.string.generic_other, NotificationManager.IMPORTANCE_DEFAULT)
}
