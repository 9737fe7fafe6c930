/*
 * Builds Android notifications with NotificationCompat, giving both variants the social category,
 * brand color, small logo icon and auto-cancel on tap. The Firebase variant always uses the
 * bundled logo as its large icon and sets no content intent. The NotificationValue variant
 * attaches the value's pending intent and then runs two helpers on the same builder before build.
 * One loads a remote large icon through Picasso and falls back to the bundled logo. The other sets
 * a badge number.
 */
package de.jalvarel.app.notifications

import android.app.Notification
import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.notifications.NotificationValue
import de.jalvarel.app.ui.common.avatar.CircleTransform

class NotificationBuilderImpl(private val context: Context, private val picasso: Picasso) : NotificationBuilder {

    /**
     * Title and body are passed through as given by Firebase.
     */
    override fun buildNotification(notification: RemoteMessage.Notification, channelId: String): Notification {
        return NotificationCompat.Builder(context, channelId)
                .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setColor(context.getColor(R.color.green1))
                .setSmallIcon(R.drawable.ic_logo_white_small)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_logo_white))
                .build()
    }

    override fun buildNotification(notificationValue: NotificationValue, channelId: String): Notification {
        val builder = NotificationCompat.Builder(context, channelId)
                .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                .setContentTitle(notificationValue.title)
                .setContentText(notificationValue.body)
                .setColor(context.getColor(R.color.green1))
                .setSmallIcon(R.drawable.ic_logo_white_small)
                .setAutoCancel(true)
                .setContentIntent(notificationValue.pendingIntent)

        // Both helpers mutate the builder in place, so they must run before build().
        setLargeIcon(notificationValue, builder)
        setNumber(notificationValue, builder)

        return builder.build()
    }

    private fun setNumber(notificationValue: NotificationValue, builder: NotificationCompat.Builder) {
        // A badge of zero or less leaves the number unset.
        if (notificationValue.badge > 0) {
            builder.setNumber(notificationValue.badge)
        }
    }

    private fun setLargeIcon(notificationValue: NotificationValue, builder: NotificationCompat.Builder) {
        // TextUtils.isEmpty treats null and "" alike, so both use the bundled logo.
        if (TextUtils.isEmpty(notificationValue.largeIconUrl)) {
            setDefaultLargeIcon(builder)
        } else {
            try {
                // Picasso's get() loads synchronously on the calling thread, which waits for the
                // download. Picasso rejects calls made on the main thread.
                builder.setLargeIcon(picasso.load(notificationValue.largeIconUrl)
                        .centerCrop()
                        .resize(NOTIFICATION_LARGE_ICON_WIDTH, NOTIFICATION_LARGE_ICON_HEIGHT)
                        .transform(CircleTransform())
                        .get()
                )
            } catch (t: Throwable) {
                // Any failure, whether a network error, a decode error or a thread rejection,
                // yields the bundled logo instead of no icon.
                setDefaultLargeIcon(builder)
            }
        }
    }

    private fun setDefaultLargeIcon(builder: NotificationCompat.Builder) {
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_logo_white))
    }

    private companion object {
        /**
         * The image is center-cropped to 360 by 360 before CircleTransform is applied.
         */
        const val NOTIFICATION_LARGE_ICON_WIDTH = 360
        const val NOTIFICATION_LARGE_ICON_HEIGHT = 360
    }
}
