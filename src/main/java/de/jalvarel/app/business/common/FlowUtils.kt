/*
 * Wraps a flow-emitting request so that any thrown Exception is emitted to the collector as
 * Resource.Error instead of propagating. getBodyOrThrow raises HttpException for such a block to
 * catch.
 */
package de.jalvarel.app.business.common

import de.jalvarel.app.business.model.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import retrofit2.Response

suspend inline fun <T> requestWithExceptionCheck(
    flowCollector: FlowCollector<Resource<T>>,
    crossinline block: suspend () -> Unit,
) {
    try {
        block()
    } catch (e: Exception) {
        // Forward the failure to the collector as an error resource
        flowCollector.emit(Resource.Error(e))
    }
}

inline fun <T> Response<T>.getBodyOrThrow(): T {
    val body = body()
    // A successful response with a null body also counts as a failure.
    if (!isSuccessful || body == null) throw HttpException(this)
    return body
}
