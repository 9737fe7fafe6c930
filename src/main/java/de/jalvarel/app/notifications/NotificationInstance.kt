package de.jalvarel.app.notifications

import android.annotation.SuppressLint

// Maps notification type ids to the id of the channel they are shown in
@SuppressLint("NewApi")
val NOTIFICATION_CHANNELS_MAP = mapOf(
                102 to JalvarelNotificationChannel.PRIVATE_MESSAGES.id,
                401 to JalvarelNotificationChannel.YOUR_POSTS.id,
                303 to JalvarelNotificationChannel.YOUR_POSTS.id,
                1201 to JalvarelNotificationChannel.YOUR_POSTS.id,
                313 to JalvarelNotificationChannel.YOUR_POSTS.id,
                404 to JalvarelNotificationChannel.YOUR_POSTS.id,
                402 to JalvarelNotificationChannel.YOUR_POSTS.id,
                1206 to JalvarelNotificationChannel.YOUR_POSTS.id,
                1400 to JalvarelNotificationChannel.PRIVATE_MESSAGES.id,
                301 to JalvarelNotificationChannel.YOUR_INTERESTS.id,
                302 to JalvarelNotificationChannel.YOUR_INTERESTS.id,
                306 to JalvarelNotificationChannel.YOUR_INTERESTS.id,
                305 to JalvarelNotificationChannel.EVENTS_IN_YOUR_AREA.id,
                331 to JalvarelNotificationChannel.EVENTS_IN_YOUR_AREA.id,
                913 to JalvarelNotificationChannel.OTHER.id,
                710 to JalvarelNotificationChannel.OTHER.id,
                711 to JalvarelNotificationChannel.OTHER.id,
                3001 to JalvarelNotificationChannel.WEEKLY_UPDATES.id,
                3002 to JalvarelNotificationChannel.NEWS_FROM_JALVAREL.id,
                3003 to JalvarelNotificationChannel.NEWS_FROM_JALVAREL.id,
                300 to JalvarelNotificationChannel.PRIVATE_MESSAGES.id
        )
