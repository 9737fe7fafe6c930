/*
 * Declares notification center operations: loadNew and loadNext emit Resource-wrapped pages, and
 * unwrapUrl returns a Result string for an id.
 */
package de.jalvarel.app.business.notificationcenter

import de.jalvarel.app.business.model.resource.Resource

import kotlinx.coroutines.flow.Flow

interface NotificationCenterUseCase {
    fun loadNew(): Flow<Resource<NotificationCenterData>>
    fun loadNext(): Flow<Resource<NotificationCenterData>>
    suspend fun unwrapUrl(id: String): Result<String>
}
