/*
 * Declares notification center data access: a suspending fetch paged by an optional cursor, and an
 * RxJava call that disables a post's notifications.
 */
package de.jalvarel.app.business.notificationcenter

import de.jalvarel.app.api.model.HoodMessageDto
import de.jalvarel.app.api.model.notifications.NotificationResponse

import io.reactivex.Single

interface NotificationCenterRepository {
    suspend fun getNotifications(endCursor: String?): NotificationResponse
    fun disablePostNotifications(postId: String): Single<HoodMessageDto>
}
