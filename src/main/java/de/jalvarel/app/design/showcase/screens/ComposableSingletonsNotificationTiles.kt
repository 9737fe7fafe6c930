package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.notifications.NotificationItem

object `ComposableSingletons$NotificationTilesKt` {

    /**
     * Tiles differ only in isUnread, profileAvatar and isUserVerified. Headline, timestamp and
     * imageModel are the same fixed sample values in every tile.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        NotificationItem(
            headline = "Post Title",
            postName = "New Notification: ",
            isUnread = true,
            profileAvatar = R.drawable.pic_post_sample1,
            timestamp = "Time Stamp",
            imageModel = "imageUrl",
            isUserVerified = true
        )
    }

    /**
     * Read tile with a verified user and the first sample avatar.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        NotificationItem(
            headline = "Post Title",
            postName = "New Notification: ",
            isUnread = false,
            profileAvatar = R.drawable.pic_post_sample1,
            timestamp = "Time Stamp",
            imageModel = "imageUrl",
            isUserVerified = true
        )
    }

    /**
     * Same arguments as lambda_1.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        NotificationItem(
            headline = "Post Title",
            postName = "New Notification: ",
            isUnread = true,
            profileAvatar = R.drawable.pic_post_sample1,
            timestamp = "Time Stamp",
            imageModel = "imageUrl",
            isUserVerified = true
        )
    }

    /**
     * From here tiles use the second sample avatar and an unverified user.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        NotificationItem(
            headline = "Post Title",
            postName = "New Notification: ",
            isUnread = false,
            profileAvatar = R.drawable.pic_post_sample2,
            timestamp = "Time Stamp",
            imageModel = "imageUrl",
            isUserVerified = false
        )
    }

    /**
     * Unread counterpart of lambda_4.
     */
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        NotificationItem(
            headline = "Post Title",
            postName = "New Notification: ",
            isUnread = true,
            profileAvatar = R.drawable.pic_post_sample2,
            timestamp = "Time Stamp",
            imageModel = "imageUrl",
            isUserVerified = false
        )
    }
}
