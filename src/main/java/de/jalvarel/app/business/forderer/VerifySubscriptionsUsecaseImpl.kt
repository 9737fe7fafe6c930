/*
 * Verifies a subscription purchase with the backend, then reloads the user's subscriptions and
 * wraps the list as Success. The reload runs only after the verify call completes. A failure in
 * either step becomes an Error value in the stream instead of an error signal. HTTP failures have
 * their JSON error body read for a backend error code. Any other failure becomes a fixed Unknown
 * error.
 */
package de.jalvarel.app.business.forderer

import com.google.gson.Gson
import com.google.gson.JsonParseException
import de.jalvarel.app.api.model.VerifySubscriptionInput
import de.jalvarel.app.api.setup.SubscriptionService
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single
import retrofit2.HttpException

class VerifySubscriptionsUsecaseImpl(
    private val subscriptionService: SubscriptionService,
    private val getSubscriptionsUsecase: GetSubscriptionsUsecase,
    private val schedulers2: RxSchedulers2,
    private val gson: Gson
) : VerifySubscriptionsUsecase {

    override fun verifySubscription(sku: String, purchaseToken: String): Single<SubscriptionUseCaseOutput> {
        val postSubscription = VerifySubscriptionInput(sku, purchaseToken)
        // andThen subscribes to getSubscription only after verification completes, so a rejected
        // purchase never reloads the list.
        return subscriptionService.verifySubscription(postSubscription)
            .andThen(getSubscriptionsUsecase.getSubscription())
            .map { SubscriptionUseCaseOutput.Success(it) as SubscriptionUseCaseOutput }
            .onErrorReturn {
                it.printStackTrace()
                // Only HTTP failures carry a response body worth parsing; anything else, such as a
                // network failure, gets a fixed Unknown message.
                val subscriptionUseCaseError = (it as? HttpException)?.processError() ?: SubscriptionUseCaseError.Unknown("Not a http exception")
                SubscriptionUseCaseOutput.Error(subscriptionUseCaseError)
            }
            .applySchedulers(schedulers2)
    }

    /**
     * Takes only the first error code in the body. An empty errors list, a null code, a null parse
     * result or malformed JSON all fall through to Unknown("Wasn't able to get code").
     */
    private fun HttpException.processError(): SubscriptionUseCaseError {
        return try {
            gson.fromJson(response()?.errorBody()?.charStream(), FordererErrorResponse::class.java)
                ?.let {
                    it.errors
                        ?.firstOrNull()
                        ?.code
                        ?.toSubscriptionUseCaseError()
                }
        } catch (jsonParseException: JsonParseException) {
            jsonParseException.printStackTrace()
            null
        } ?: SubscriptionUseCaseError.Unknown("Wasn't able to get code")
    }
}
