/*
 * Loads complaint reasons from the service and turns the response, or any thrown exception, into a
 * GetComplaintResult. invoke runs processRequest and a 750 ms delayExecution as two coroutines on
 * Dispatchers.IO and returns only after both finish, keeping the request's result. Timeouts and
 * IOExceptions become NetworkError, while other exceptions are reported to FirebaseInteractor and
 * become Error.
 */
package de.jalvarel.app.business.report

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.common.delayExecution
import java.io.IOException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class GetComplaintReasonsUseCase(
  private val reasonsService: ComplaintService,
  private val firebaseInteractor: FirebaseInteractor
) {

  suspend operator fun invoke(): GetComplaintResult {
    val results = mutableListOf<Deferred<Any?>>()

    // The request runs alongside a fixed delay; only the request's result is returned.
    withContext(Dispatchers.IO) {
      coroutineScope {
        results += async { processRequest() }
        results += async { delayExecution(750.milliseconds) }
      }
    }
    // Both coroutines have finished once coroutineScope returns, so awaitAll does not wait here;
    // the filter picks the entry that processRequest produced.
    return results.awaitAll().firstOrNull { it is GetComplaintResult } as GetComplaintResult
  }

  private suspend fun processRequest(): GetComplaintResult {
    return try {
      // Ten seconds is passed as 10000 ms, and when it runs out TimeoutCancellationException is
      // thrown and caught below as NetworkError.
      return withTimeout(10.seconds.inWholeMilliseconds) {
        val response = reasonsService.getComplaintReasons()
        val body = response.body()
        // A successful response without a body still counts as Error.
        if (body == null || !response.isSuccessful) {
          GetComplaintResult.Error
        } else {
          GetComplaintResult.Success(body)
        }
      }
    } catch (exception: Exception) {
      when (exception) {
        is TimeoutCancellationException, is IOException -> GetComplaintResult.NetworkError
        else -> reportNonFatal(GetComplaintResult.Error, exception)
      }
    }
  }

  private fun reportNonFatal(error: GetComplaintResult.Error, exception: Throwable): GetComplaintResult.Error {
    firebaseInteractor.report(exception)
    return error
  }
}
