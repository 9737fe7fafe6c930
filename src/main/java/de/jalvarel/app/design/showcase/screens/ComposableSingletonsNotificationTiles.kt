package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.notifications.NotificationItem

object `ComposableSingletons$NotificationTilesKt` {

    /**
     * Tiles differ only in highlighted, placeholder and squareIcon. Subject, date and imageUrl
     * are the same fixed sample values in every tile.
     */
    internal val unreadRoundTile: @Composable LazyItemScope.() -> Unit = {
        NotificationItem(
            ctaText = "New Notification: ",
            subject = "Post Title",
            squareIcon = false,
            placeholder = R.drawable.pic_post_sample1,
            date = "Time Stamp",
            imageUrl = "imageUrl",
            highlighted = true
        )
    }

    /**
     * Read tile with a round image and the first sample avatar.
     */
    internal val readRoundTile: @Composable LazyItemScope.() -> Unit = {
        NotificationItem(
            ctaText = "New Notification: ",
            subject = "Post Title",
            squareIcon = false,
            placeholder = R.drawable.pic_post_sample1,
            date = "Time Stamp",
            imageUrl = "imageUrl",
            highlighted = false
        )
    }

    /**
     * Same arguments as unreadRoundTile.
     */
    internal val secondUnreadRoundTile: @Composable LazyItemScope.() -> Unit = {
        NotificationItem(
            ctaText = "New Notification: ",
            subject = "Post Title",
            squareIcon = false,
            placeholder = R.drawable.pic_post_sample1,
            date = "Time Stamp",
            imageUrl = "imageUrl",
            highlighted = true
        )
    }

    /**
     * From here tiles use the second sample avatar and a square image.
     */
    internal val readSquareTile: @Composable LazyItemScope.() -> Unit = {
        NotificationItem(
            ctaText = "New Notification: ",
            subject = "Post Title",
            squareIcon = true,
            placeholder = R.drawable.pic_post_sample2,
            date = "Time Stamp",
            imageUrl = "imageUrl",
            highlighted = false
        )
    }

    /**
     * Unread counterpart of readSquareTile.
     */
    internal val unreadSquareTile: @Composable LazyItemScope.() -> Unit = {
        NotificationItem(
            ctaText = "New Notification: ",
            subject = "Post Title",
            squareIcon = true,
            placeholder = R.drawable.pic_post_sample2,
            date = "Time Stamp",
            imageUrl = "imageUrl",
            highlighted = true
        )
    }
}
