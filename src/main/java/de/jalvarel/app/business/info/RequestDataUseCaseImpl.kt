/*
 * Starts a data export request and maps a completed call to Requested; a rate-limit error body
 * becomes AlreadyRequestedError, and other errors propagate.
 */
package de.jalvarel.app.business.info

import com.google.gson.Gson
import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.ErrorResponse
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single
import retrofit2.HttpException

class RequestDataUseCaseImpl(
    private val service: JalvarelService,
    private val gson: Gson,
    private val schedulers: RxSchedulers2
) : RequestDataUseCase {

    override fun request(): Single<RequestDataState> =
        service.dataExportRequest()
            .toSingleDefault<RequestDataState>(RequestDataState.Requested)
            .onErrorResumeNext(::parseRateLimitExcededError)
            .applySchedulers(schedulers)

    private fun parseRateLimitExcededError(throwable: Throwable): Single<RequestDataState> {
        return when {
            // Only HTTP 422 is inspected, by parsing its error body as ErrorResponse JSON.
            throwable is HttpException && throwable.code() == 422 -> {
                val errorBody = gson.fromJson(
                    throwable.response()!!.errorBody()!!.charStream(),
                    ErrorResponse::class.java
                )
                // A 422 with any other error code, or an empty body that parses to null, is
                // re-emitted as the original exception.
                if (errorBody?.error == "rate_limit_exceeded") {
                    Single.just(RequestDataState.AlreadyRequestedError)
                } else {
                    Single.error(throwable)
                }
            }
            else -> Single.error(throwable)
        }
    }
}
