/*
 * Wraps a suspend Retrofit call so that callers get a NetworkResult instead of an exception. When
 * the server returns an error, the error key is decoded from the error body if that body parses.
 */
package de.jalvarel.app.api

import com.google.gson.JsonParseException

import de.jalvarel.app.api.model.ErrorResponse
import de.jalvarel.app.api.setup.JalvarelGson

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns every outcome into a NetworkResult and never throws, except to pass on coroutine
 * cancellation. A successful status with a null body
 * is still reported as JalvarelError.
 */
suspend fun <T> callApi(networkCall: suspend () -> Response<T>): NetworkResult<T> =
    try {
        val response = networkCall.invoke()
        val result = response.body()

        if (response.isSuccessful && result != null) {
            NetworkResult.Success(result)
        } else {
            val errorKey = try {
                // The error body is read as a stream. An error body that is not valid JSON yields
                // a null key instead of failing the call.
                response.errorBody()?.charStream()?.let {
                    JalvarelGson.gson.fromJson(it, ErrorResponse::class.java)?.errorKey
                }
            } catch (jsonException: JsonParseException) {
                null
            }

            NetworkResult.Error.JalvarelError(
                code = response.code(),
                networkErrorKey = errorKey,
                message = response.message(),
                exception = UnexpectedNetworkResponse("unexpected response")
            )
        }
    } catch (exception: HttpException) {
        // This branch runs when the lambda throws HttpException instead of returning the response.
        // The same key extraction is applied to the response carried by the exception.
        val errorKey = try {
            exception.response()?.errorBody()?.charStream()?.let {
                JalvarelGson.gson.fromJson(it, ErrorResponse::class.java)?.errorKey
            }
        } catch (jsonException: JsonParseException) {
            null
        }

        NetworkResult.Error.JalvarelError(
            code = exception.code(),
            networkErrorKey = errorKey,
            message = exception.message(),
            exception = exception
        )
    } catch (exception: IOException) {
        // Transport failures such as a lost connection carry no HTTP code, so they get the
        // separate NetworkError type.
        NetworkResult.Error.NetworkError(message = exception.message, exception = exception)
    } catch (exception: CancellationException) {
        // This catch must come before the Throwable catch; otherwise cancellation would be
        // swallowed into a NetworkResult.
        throw exception
    } catch (exception: Throwable) {
        NetworkResult.Exception(e = exception)
    }
