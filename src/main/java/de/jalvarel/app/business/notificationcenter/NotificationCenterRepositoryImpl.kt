/*
 * Implements the repository by delegating both calls to NotificationCenterService.
 */
package de.jalvarel.app.business.notificationcenter

import de.jalvarel.app.api.NotificationCenterService
import de.jalvarel.app.api.model.HoodMessageDto
import de.jalvarel.app.api.model.notifications.NotificationResponse
import de.jalvarel.app.business.common.getBodyOrThrow

import io.reactivex.Single

class NotificationCenterRepositoryImpl(
    private val notificationCenterService: NotificationCenterService,
) : NotificationCenterRepository {

    /**
     * Returns what getBodyOrThrow takes from the service response. endCursor is forwarded
     * unchanged, including null.
     */
    override suspend fun getNotifications(endCursor: String?): NotificationResponse {
        return notificationCenterService.getNotifications(endCursor).getBodyOrThrow()
    }

    /**
     * Hands back the service's Single as is, with no scheduling or error handling added here.
     */
    override fun disablePostNotifications(postId: String): Single<HoodMessageDto> =
        notificationCenterService.disablePostNotifications(postId)
}
