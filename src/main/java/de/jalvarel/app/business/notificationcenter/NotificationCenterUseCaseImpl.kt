/*
 * Fetches notification pages from the repository as flows of Resource, and resolves a
 * notification's redirect to its target URL. loadNew requests with a null cursor, and loadNext
 * continues from the cursor saved by the last load. The two share the mutable endCursor, so
 * loadNext depends on a prior load; before any load it also sends null. Both flows run their
 * upstream work on Dispatchers.IO.
 */
package de.jalvarel.app.business.notificationcenter

import de.jalvarel.app.api.RedirectService
import de.jalvarel.app.business.common.requestWithExceptionCheck
import de.jalvarel.app.business.model.resource.Resource
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NotificationCenterUseCaseImpl(
    private val notificationCenterRepository: NotificationCenterRepository,
    private val redirectService: RedirectService
) : NotificationCenterUseCase {

    /**
     * Stays null until a load completes; each load then overwrites it with that page's end cursor.
     */
    private var endCursor: String? = null

    override suspend fun unwrapUrl(id: String): Result<String> = try {
        // A missing Location header becomes a NullPointerException failure, and IOException
        // becomes a failure; other exceptions are not caught here.
        redirectService.followNotificationRedirect(id).headers()["Location"]
            ?.let { Result.success(it) }
            ?: Result.failure(NullPointerException("Location header is null"))
    } catch (e: IOException) {
        Result.failure(e)
    }

    override fun loadNew(): Flow<Resource<NotificationCenterData>> = flow {
        requestWithExceptionCheck(this) {
            val response = notificationCenterRepository.getNotifications(null)
            val data = NotificationCenterData(
                list = response.notifications.map { notification -> NotificationCenterItemData.from(notification) },
                hasMorePages = response.pageInfo.hasNextPage
            )
            emit(Resource.Success(data))
            // Stored only after the page is emitted, so a load that fails before this point keeps
            // the previous cursor.
            endCursor = response.pageInfo.endCursor
        }
    }.flowOn(Dispatchers.IO)

    override fun loadNext(): Flow<Resource<NotificationCenterData>> = flow {
        requestWithExceptionCheck(this) {
            val response = notificationCenterRepository.getNotifications(endCursor)
            val data = NotificationCenterData(
                list = response.notifications.map { notification -> NotificationCenterItemData.from(notification) },
                hasMorePages = response.pageInfo.hasNextPage
            )
            emit(Resource.Success(data))
            endCursor = response.pageInfo.endCursor
        }
    }.flowOn(Dispatchers.IO)
}
