/*
 * Merges two streams into one screen state for the supporter screen: Play Billing purchases held
 * on the device and subscription records from the backend. init starts a combineLatest over
 * billingClientLifecycle.purchases and the subscriptions subject, then fetches from the server.
 * Each new pair goes to syncServerAndClient, which either posts a FordererState or starts a verify
 * or polling call. That call pushes its result back into the subject, so the same decision path
 * runs again. Purchase actions either build BillingFlowParams or post a Play Store deep link, and
 * the remaining public methods forward analytics events to firebase.
 */
package de.jalvarel.app.ui.forderer

import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.forderer.GetSubscriptionsUsecase
import de.jalvarel.app.business.forderer.SubscriptionUseCaseOutput
import de.jalvarel.app.business.forderer.VerifySubscriptionsUsecase
import de.jalvarel.app.business.model.SubscriptionProvider
import de.jalvarel.app.business.model.SubscriptionSKU
import de.jalvarel.app.business.model.SubscriptionStatus
import de.jalvarel.app.business.model.SubscriptionStatus.ACTIVE
import de.jalvarel.app.business.model.SubscriptionStatus.CANCELLED
import de.jalvarel.app.business.model.SubscriptionValue
import de.jalvarel.app.business.model.googleSubscription
import de.jalvarel.app.business.model.matchesState
import de.jalvarel.app.business.model.toSubscriptionSKU
import de.jalvarel.app.business.sso.MagicTokenGetUseCase
import de.jalvarel.app.ui.base.error.ErrorType
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.billing.BillingClientLifecycle
import de.jalvarel.app.ui.billing.BillingErrors.BackendError
import de.jalvarel.app.ui.billing.BillingErrors.Connectivity
import de.jalvarel.app.ui.billing.FordererError
import de.jalvarel.app.ui.billing.FordererState
import de.jalvarel.app.ui.billing.FordererState.GoogleSubscription
import de.jalvarel.app.ui.billing.FordererState.NoSubscriptions
import de.jalvarel.app.ui.billing.FordererState.NonGoogleProvider
import de.jalvarel.app.ui.billing.PlayBillingErrors
import de.jalvarel.app.ui.billing.PurchaseState
import de.jalvarel.app.ui.billing.PurchaseUpdate
import de.jalvarel.app.ui.billing.SubscriptionState
import de.jalvarel.app.ui.billing.SubscriptionState.CHANGE
import de.jalvarel.app.ui.billing.SubscriptionState.NEW_PURCHASE
import de.jalvarel.app.ui.billing.SubscriptionState.REFRESH
import de.jalvarel.app.ui.billing.SubscriptionUpdate
import de.jalvarel.app.ui.common.CustomExceptions
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import de.jalvarel.app.business.forderer.SubscriptionUseCaseError
import de.jalvarel.app.ui.billing.BillingErrors

/**
 * Owns the purchase and sync logic of the screen. The UI only observes the SingleLiveData fields
 * and calls the public buy, cancel and report methods.
 */
class FordererViewModel(
    private val getSubscriptionsUsecase: GetSubscriptionsUsecase,
    private val verifySubscriptionsUsecase: VerifySubscriptionsUsecase,
    private val billingClientLifecycle: BillingClientLifecycle,
    private val magicTokenGetUseCase: MagicTokenGetUseCase,
    private val profileInteractor: ProfileInteractor,
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor
) : BaseViewModel(errorsProcessor, firebase) {

    /*This subject emits every time there's a change locally or in the backend
    so we can keep the UI updated */
    private val subscriptions = BehaviorSubject.createDefault(SubscriptionUpdate())

    /**
     * Posted by processState and processGoogleSub. Its current value is also read back by
     * reportEcommerceView and reportAddToCart to find the active Google Play SKU.
     */
    val fordererState = SingleLiveData<FordererState>()
    /**
     * Fed by billing client errors, by processError mappings, and by verification or polling
     * results that did not match.
     */
    val errorEvents = SingleLiveData<FordererError>()
    /**
     * Set to true when a verify or awaitState call subscribes, and back to false on either its
     * success or its error path.
     */
    val loadingEvent = SingleLiveData<Boolean>()
    /**
     * Carries a Play Store subscription page URL built by subscriptionDeepLinkUrl.
     */
    val openPlayStoreSubscriptionsEvent = SingleLiveData<String>()
    /**
     * Carries either the URL with an SSO token added or, if fetching the token fails, the
     * unchanged URL.
     */
    val openUrlLiveData = SingleLiveData<String>()

    /**
     * Kept so onCleared can detach it from clientErrors, which is observed forever and would
     * otherwise outlive this view model.
     */
    private var billingFatalErrorsObserver: Observer<PlayBillingErrors>? = null

    /**
     * Calls onCleared first, so a repeated init removes the earlier error observer and runs the
     * base cleanup before registering again. The stream is wired before the fetch, so the REFRESH
     * update pushed by the fetch reaches syncServerAndClient.
     */
    fun init() {
        onCleared()
        combineUpdates()
        getSubscriptionFromServer()
    }

    private fun combineUpdates() {
        // Each billing client error is shown to the user as a FordererError wrapping that error.
        billingFatalErrorsObserver = billingClientLifecycle.clientErrors.observeSingleForever { error ->
            errorEvents.postValue(FordererError(error))
        }

        // combineLatest emits only once both sources have emitted; the subject starts with a
        // default update, so the first pair waits on purchases. distinct drops any pair equal to
        // one seen earlier in this subscription, not just the previous one.
        val disposable = Observable.combineLatest(
            billingClientLifecycle.purchases,
            subscriptions,
            BiFunction { purchaseUpdate: PurchaseUpdate, subscriptionUpdate: SubscriptionUpdate ->
                Pair(purchaseUpdate, subscriptionUpdate)
            }
        ).distinct()
            .subscribe({
                // Every surviving pair drives the sync decision. Updates pushed back into the
                // subject re-enter here.
                syncServerAndClient(it.first, it.second)
            }, this::processError)

        addSubscription(disposable)
    }

    private fun getSubscriptionFromServer() {
        // The server list is marked REFRESH, which tells syncServerAndClient that the data is
        // fresh backend state.
        val disposable = getSubscriptionsUsecase.getSubscription()
            .subscribe({
                subscriptions.onNext(SubscriptionUpdate(it, REFRESH))
            }, this::processError)

        addSubscription(disposable)
    }

    /**
     * Sends the first product id and the token of the purchase to the backend. The state passed in
     * (NEW_PURCHASE or CHANGE) is attached to the verified list, so processGoogleSub can react to
     * it later.
     */
    private fun verifyPurchase(purchase: Purchase, subscriptionState: SubscriptionState) {
        val disposable = verifySubscriptionsUsecase
            .verifySubscription(purchase.products[0], purchase.purchaseToken).doOnSubscribe {
                loadingEvent.postValue(true)
            }
            .doOnError {
                loadingEvent.postValue(false)
            }
            .subscribe({
                loadingEvent.postValue(false)
                // A Success result feeds the verified list back into the stream. An Error result
                // is reported with its code and mapped to a dialog error through toFordererError.
                when (it) {
                    is SubscriptionUseCaseOutput.Success -> {
                        onVerifiedPurchase(it.subscriptions, subscriptionState)
                    }
                    is SubscriptionUseCaseOutput.Error -> {
                        firebase.report(CustomExceptions.FordererError("Verifying purchase failed code:${it.subscriptionUseCaseError.code}"))
                        errorEvents.postValue(it.toFordererError())
                    }
                }
            }, this::processError)
        addSubscription(disposable)
    }

    /**
     * Refreshes the profile without using the result, and failures are logged without telling the
     * user. The verified list is then pushed with the given state, which triggers
     * syncServerAndClient again.
     */
    private fun onVerifiedPurchase(subList: List<SubscriptionValue>, subscriptionState: SubscriptionState) {
        val disposable = profileInteractor.getProfileSingle(false).subscribe({
        }, {
            processErrorWithoutNotifyingUser(it)
        })
        addSubscription(disposable)
        subscriptions.onNext(SubscriptionUpdate(subList, subscriptionState))
    }

    /**
     * Asks the backend to wait until the subscription for this purchase token reaches the given
     * status. A matching result is pushed as CHANGE; a result that does not match is reported and
     * shown as a backend error.
     */
    private fun awaitState(purchase: Purchase, subscriptionStatus: SubscriptionStatus) {
        val token = purchase.purchaseToken
        val disposable = getSubscriptionsUsecase
            .awaitState(token, subscriptionStatus).doOnSubscribe {
                loadingEvent.postValue(true)
            }
            .doOnError {
                loadingEvent.postValue(false)
            }.subscribe({
                loadingEvent.postValue(false)
                // The result is compared by token and status, because the call can finish without
                // the backend having switched state.
                if (it.matchesState(token, subscriptionStatus)) {
                    subscriptions.onNext(SubscriptionUpdate(it, CHANGE))
                } else {
                    firebase.report(
                        CustomExceptions.FordererError(
                            "Didn't received changed Subscription value" +
                                " after asking for state 10 times"
                        )
                    )
                    errorEvents.postValue(FordererError(BackendError, true))
                }
            }, this::processError)
        addSubscription(disposable)
    }

    /**
     * Maps processed errors to screen errors. Offline and TimeOut become Connectivity. ApiError
     * and Generic are reported to firebase and become BackendError. Any other error type is
     * ignored.
     */
    override fun processError(throwable: Throwable, showSnackbar: Boolean) {
        val errorType = errorsProcessor.getProcessedError(throwable).errorType
        when (errorType) {
            is ErrorType.Offline,
            ErrorType.TimeOut -> errorEvents.postValue(FordererError(Connectivity))

            is ErrorType.ApiError,
            ErrorType.Generic -> {
                firebase.report(CustomExceptions.FordererError("Backend Error ${throwable.message}"))
                errorEvents.postValue(FordererError(BackendError))
            }

            else -> Unit
        }
    }

    /**
     * Only the first subscription that is not expired counts. For example, a list of [expired
     * Google Play, active other provider] posts NonGoogleProvider, and an empty list posts
     * NoSubscriptions.
     */
    private fun processState(subUpdate: SubscriptionUpdate, purchaseUpdate: PurchaseUpdate) {
        val subscription = subUpdate.subscriptions.firstOrNull { it.isExpired.not() }

        val googleSubscription =
            subscription?.takeIf { it.provider is SubscriptionProvider.GooglePlay }

        if (googleSubscription != null) {
            processGoogleSub(purchaseUpdate, subUpdate, googleSubscription)
        } else if (subscription != null) {
            fordererState.postValue(NonGoogleProvider(subscription.provider))
        } else {
            fordererState.postValue(NoSubscriptions)
        }
    }

    /**
     * Posts the Google Play state. isChange is true for CHANGE updates and celebrateNewUser for
     * NEW_PURCHASE updates.
     */
    private fun processGoogleSub(
        purchaseUpdate: PurchaseUpdate,
        subscriptionUpdate: SubscriptionUpdate,
        googleSubscription: SubscriptionValue
    ) {
        val purchase = purchaseUpdate.parseToken()
        // Owned means purchases have loaded and the first device purchase token equals the backend
        // token. With no device purchase the token is null and the result is false.
        val owned = purchaseUpdate.isOwned(purchase, googleSubscription.purchaseToken)

        fordererState.postValue(
            GoogleSubscription(
                googleSubscription,
                isOwned = owned,
                isChange = subscriptionUpdate.state == CHANGE,
                celebrateNewUser = subscriptionUpdate.state == NEW_PURCHASE
            )
        )

        // A purchase is reported only when the backend update is NEW_PURCHASE or CHANGE and the
        // device update is NEW_PURCHASE with an order id. That check is what makes the `!!` on
        // orderId hold.
        if (subscriptionUpdate.isValidSubscriptionUpdate() && purchaseUpdate.isValidNewPurchase()) {
            // The cast holds because processState only passes a subscription whose provider is
            // GooglePlay.
            val provider = googleSubscription.provider as SubscriptionProvider.GooglePlay
            reportPurchase(provider.subscriptionSKU, purchaseUpdate.orderId()!!)
        }
    }

    /**
     * Decides how to reconcile the first device purchase with the backend Google Play
     * subscription. Depending on the case, it posts state, refetches, verifies a purchase, polls
     * for a status change, or shows an error. Each of these ends by pushing to the subject or
     * posting state.
     */
    private fun syncServerAndClient(
        purchaseUpdate: PurchaseUpdate,
        subscriptionUpdate: SubscriptionUpdate
    ) {
        // More than one purchase or more than one live subscription is only reported. Processing
        // then goes on with the first purchase.
        if (purchaseUpdate.purchases.size > 1 ||
            subscriptionUpdate.subscriptions.count { it.isExpired.not() } > 1
        ) {
            // This case where server reports 2 purchases/subscriptions should never happen
            val purchases = purchaseUpdate.purchases.size
            val subs = subscriptionUpdate.subscriptions.count { it.isExpired.not() }
            firebase.report(CustomExceptions.FordererError("server reports $purchases purchases and $subs subs"))
        }

        // Until both sides have delivered a value, only backend data is shown, and the decision
        // tree is skipped.
        if (purchaseUpdate.state == PurchaseState.NO_STATE || subscriptionUpdate.state == SubscriptionState.NO_STATE) {
            // Either the google play library API or the BE has not delivered a value yet,
            // show what the BE reported if available and wait until both values come
            if (subscriptionUpdate.state != SubscriptionState.NO_STATE) {
                processState(subscriptionUpdate, purchaseUpdate)
            }
            return
        }

        // Only the first purchase is used; any further purchases were reported above.
        val purchase = purchaseUpdate.purchases.firstOrNull()

        val googleSubscription = subscriptionUpdate.subscriptions.googleSubscription()

        // Both client and server have no purchase or subscription so the user never purchased
        // from playstore
        if (googleSubscription == null && purchase == null) {
            // With neither a Google Play subscription nor a purchase, the state shows either
            // another provider or no subscription.
            processState(subscriptionUpdate, purchaseUpdate)
        }

        // Retrieve subscriptions from the server
        else if (googleSubscription != null && purchase == null) {

            //Means that we have a sub but no purchase we have to get subscriptions again from the server
            // because is probably expired
            if (subscriptionUpdate.isStale) {
                // The refetched list comes back as REFRESH and re-enters this method.
                getSubscriptionFromServer()
            } else {
                processState(subscriptionUpdate, purchaseUpdate)
            }
        }

        //The user just purchased from playstore
        else if (googleSubscription == null &&
            !subscriptionUpdate.subscriptions.any { it.purchaseToken == purchase!!.purchaseToken }
        ) {
            // purchase is not null here: when googleSubscription is null, the case of a null
            // purchase was already taken by the first branch. So this is a device purchase the
            // backend does not know yet, and it is verified as NEW_PURCHASE.
            verifyPurchase(purchase!!, NEW_PURCHASE)
        }

        // User purchased in playstore but we are already tracking this purchase locally,
        // this means we already ask the server for that sub, i assume we also already have it
        // in the subscriptions update. Lets reprocess last update again
        else if (googleSubscription == null && purchase!!.isAcknowledged &&
            subscriptionUpdate.subscriptions.any { it.purchaseToken == purchase.purchaseToken }
        ) {
            // The backend already lists this token and Play has acknowledged it, so the current
            // update is simply shown again.
            processState(subscriptionUpdate, purchaseUpdate)
        }

        //Something was rollback the error is saved on firebase we show a generic error to the user
        else if (googleSubscription == null && !purchase!!.isAcknowledged &&
            subscriptionUpdate.subscriptions.any { it.purchaseToken == purchase.purchaseToken }
        ) {
            // Backend knows the token but Play has not acknowledged the purchase. This is reported
            // with the token and shown as a backend error instead of being reprocessed.
            firebase.report(CustomExceptions.FordererError("Purchase was not acknowledged but its already in the " +
                "list received from the BE.. Purchase token: ${purchase.purchaseToken}"))
            // The update is not reprocessed here, so the screen keeps its previous state beneath
            // the error.
            errorEvents.postValue(FordererError(BackendError, true))
        }

        // Already purchased a sub with playstore, need to compare purchase and sub tokens
        else {
            //Their subscription ID are the same we need to check the states

            if (googleSubscription!!.purchaseToken == purchase!!.purchaseToken) {
                // A refreshed update from the server is processed right away
                if (subscriptionUpdate.state == REFRESH) {
                    // In this branch both the backend subscription and the purchase are non-null.
                    // A REFRESH update is shown first; the renewal checks below may then also
                    // start polling.
                    processState(subscriptionUpdate, purchaseUpdate)
                }

                // purchase not auto renewing and sub still not canceled locally
                // this means the user canceled in play store
                if (purchase.isAutoRenewing.not() && googleSubscription.isActive) {
                    // Play says renewal is off while the backend still has the subscription
                    // active, so the backend is polled until it reports CANCELLED.
                    awaitState(purchase, CANCELLED)
                    // renew, the user reverted the cancelation in play store
                } else if (purchase.isAutoRenewing && googleSubscription.isCancelled) {
                    // Play says renewal is on while the backend has the subscription as cancelled,
                    // so the backend is polled until it reports ACTIVE.
                    awaitState(purchase, ACTIVE)
                } else {
                    // Both sides agree on the renewal state, so the update is shown as it is.
                    processState(subscriptionUpdate, purchaseUpdate)
                }
            } else {

                // If their ID are different a change happened, we will verify the purchase always
                if (googleSubscription.purchaseToken != purchase.purchaseToken) {
                    // Different tokens mean the device holds a different purchase than the
                    // backend, so it is verified as a CHANGE.
                    if (!purchase.isAcknowledged && (googleSubscription.isActive || googleSubscription.isCancelled)) {
                        // new sub not acknowledged while the old one is still active or cancelled
                        verifyPurchase(purchase, CHANGE)
                    } else {
                        verifyPurchase(purchase, CHANGE)
                    }
                } else {
                    // They are the same purchase, we received the state update and all is good
                    processState(subscriptionUpdate, purchaseUpdate)
                }
            }
        }
    }

    /**
     * Starts the Play purchase flow for subscriptionSKU. If product details are missing, it posts
     * the current client error when there is one and stops. It also stops silently when there is
     * no offer or no device purchase of the old SKU.
     */
    private fun buy(
        activity: FordererActivity,
        subscriptionSKU: SubscriptionSKU,
        oldSubscriptionSKU: SubscriptionSKU?,
    ) {
        // The `return` inside run leaves buy itself, not only the lambda.
        val productDetails = billingClientLifecycle.skusWithSkuDetails.value?.get(subscriptionSKU) ?: run {
            val error = billingClientLifecycle.clientErrors.value ?: return
            errorEvents.postValue(FordererError(error, true))
            return
        }
        // Always takes the first offer of the product.
        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: return

        // Buying a SKU other than the one owned creates an update flow that replaces the old
        // purchase token without proration. Buying with no old SKU, or with the same SKU, creates
        // a plain purchase.
        val billingParams = if (oldSubscriptionSKU != null && oldSubscriptionSKU != subscriptionSKU) {
            // The old purchase is matched on its first product id.
            val purchaseToUpdate = billingClientLifecycle.purchases().purchasesOnDevice()
                .firstOrNull { it.products[0] == oldSubscriptionSKU.sku } ?: return
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
                    )
                )
                .setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(purchaseToUpdate.purchaseToken)
                        .setSubscriptionReplacementMode(
                            BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION
                        )
                        .build()
                )
                .build()
        } else {
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
                    )
                )
                .build()
        }

        // The result of the flow arrives later through billingClientLifecycle.purchases, not here.
        billingClientLifecycle.launchBillingFlow(activity, billingParams)
    }

    /**
     * Finds the first purchase that no longer auto-renews and buys its SKU again as a plain
     * purchase. A product id that does not map to a SubscriptionSKU does nothing.
     */
    fun resubscribe(activity: FordererActivity) {
        val purchase = billingClientLifecycle.purchases().purchases.firstOrNull {
            !it.isAutoRenewing
        } ?: run {
            val error = billingClientLifecycle.clientErrors.value ?: return
            errorEvents.postValue(FordererError(error, true))
            return
        }

        purchase.products[0].toSubscriptionSKU()?.let { buy(activity, it, null) }
    }

    /**
     * Builds the Play Store subscription management deep link for this SKU and the app package.
     */
    private fun subscriptionDeepLinkUrl(sku: String) =
        String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=de.jalvarel.app", sku)

    /**
     * Picks the action from the known SKUs owned on the device. With none owned it buys. When the
     * same SKU is owned it opens its Play Store page. When another SKU is owned, for example
     * owning A and choosing B, it calls buy(B, old = A) and replaces A.
     */
    fun buySubscription(activity: FordererActivity, subscriptionSKU: SubscriptionSKU) {
        val previouslyPurchasedOnDevice =
            billingClientLifecycle.purchases().skusOnDevice()

        // we should't ever have more than one subscription, report to firebase event if it happens to be able to catch it
        if (previouslyPurchasedOnDevice.size > 1) {
            // Reports the case and starts no flow at all when more than one known SKU is owned.
            firebase.report(CustomExceptions.FordererError("we should never have more than one subscription, $previouslyPurchasedOnDevice reported"))
            return
        }

        when {
            // new subscription, just purchase
            previouslyPurchasedOnDevice.isEmpty() -> buy(activity, subscriptionSKU, null)

            // The same subscription is already owned, open its page in play store
            previouslyPurchasedOnDevice[0] == subscriptionSKU -> {
                // Buying a SKU that is already owned opens its Play Store page instead of starting
                // a new purchase.
                openPlayStoreSubscriptionsEvent.postValue(subscriptionDeepLinkUrl(subscriptionSKU.sku))
            }

            // Another subscription is owned, purchase the new one replacing the old one
            previouslyPurchasedOnDevice[0] != subscriptionSKU -> buy(
                activity,
                subscriptionSKU,
                previouslyPurchasedOnDevice[0]
            )
        }
    }

    /**
     * Detaches the forever observer before the base cleanup. init relies on this to reset itself.
     */
    override fun onCleared() {
        billingFatalErrorsObserver?.let { billingClientLifecycle.clientErrors.removeObserver(it) }
        super.onCleared()
    }

    fun cancelSubscription() {
        // Uses the first known SKU on the device. When none is owned, nothing is posted.
        billingClientLifecycle.purchases().skusOnDevice().firstOrNull()?.let {
            openPlayStoreSubscriptionsEvent.postValue(subscriptionDeepLinkUrl(it.sku))
        }
    }

    fun setupUrlWithSSO(url: String) {
        // Any failure to get the token falls back to opening the plain URL, so a URL is always
        // emitted.
        val disposable = magicTokenGetUseCase.magicToken(url)
            .subscribe({
                openUrlLiveData.postValue(it)
            }, {
                openUrlLiveData.postValue(url)
            })
        addSubscription(disposable)
    }

    fun reportEcommerceView() = with(firebase) {
        // The current SKU name is taken from the last posted state, and is null when that state
        // has no Google Play subscription.
        val currentSubscriptionId = fordererState.value?.googleSubscription()?.provider
            ?.let { it as? SubscriptionProvider.GooglePlay }
            ?.subscriptionSKU?.toEcommerceItem()?.name
        // Every SubscriptionSKU is sent as an ecommerce item, together with the current one.
        reportEcommerceView(SubscriptionSKU.values().map { it.toEcommerceItem() }, currentSubscriptionId)
    }

    /**
     * Parameter values are sent lowercased, for example "SUPPORTER" becomes "supporter".
     */
    fun reportHelpNowClicked() =
        firebase.reportClick(
            ClickEvent.SPONSOR_STARTPAGE_HELPNOW,
            false,
            "section" to "SUPPORTER".lowercase(),
            "page_name" to "SPONSOR_STARTPAGE".lowercase()
        )

    fun reportViewMembershipClicked() =
        firebase.reportClick(
            ClickEvent.VIEW_MEMBERSHIP,
            false,
            "section" to "SUPPORTER".lowercase(),
            "page_name" to "SPONSOR_STARTPAGE_EXISTING_MEMBER".lowercase()
        )

    /**
     * Called only from processGoogleSub after a validated new purchase or change.
     */
    private fun reportPurchase(sku: SubscriptionSKU, orderId: String) {
        firebase.reportPurchase(sku.toEcommerceItem(), orderId)
    }

    fun reportAddToCart(sku: SubscriptionSKU) {
        val currentSubscriptionId = fordererState.value?.googleSubscription()?.provider
            ?.let { it as? SubscriptionProvider.GooglePlay }
            ?.subscriptionSKU?.toEcommerceItem()?.name
        // Sends the chosen SKU together with the currently owned Google Play SKU name, or null
        // when there is none.
        firebase.reportAddToCart(sku.toEcommerceItem(), currentSubscriptionId)
    }

    fun reportStartSupportViewed() = firebase.reportPageView(Section.SUPPORTER, PageName.SPONSOR_STARTPAGE)

    fun reportExistingSupporterViewed() = firebase.reportPageView(Section.SUPPORTER, PageName.SPONSOR_STARTPAGE_EXISTING_MEMBER)
}

/**
 * Keeps only the purchases whose first product id is a known SubscriptionSKU; other products are
 * ignored.
 */
private fun PurchaseUpdate.purchasesOnDevice(): List<Purchase> {
    val skuList = SubscriptionSKU.values().map { it.sku }
    return purchases.filter { skuList.contains(it.products[0]) }
}

/**
 * Returns known SKUs in enum declaration order, each at most once. For example, purchases [B, A,
 * A] give [A, B] when A is declared first. The inner `return` leaves the function directly.
 */
private fun PurchaseUpdate.skusOnDevice(): List<SubscriptionSKU> {
    return purchases.map { it.products[0] }.let { skuList ->
        return SubscriptionSKU.values().filter { skuList.contains(it.sku) }
    }
}

/**
 * Every use case error becomes a dialog error. A bad token and an unknown error both map to
 * BackendError.
 */
private fun SubscriptionUseCaseOutput.Error.toFordererError(): FordererError {
    return FordererError(
        billingError = when (subscriptionUseCaseError) {
            SubscriptionUseCaseError.ErrorBadToken -> BillingErrors.BackendError
            SubscriptionUseCaseError.ErrorGPlaySubscriberOtherAccount -> BillingErrors.GPlaySubscriberOtherAccount
            SubscriptionUseCaseError.ErrorAlreadySubscriber -> BillingErrors.AlreadySubscriber
            is SubscriptionUseCaseError.Unknown -> BillingErrors.BackendError
        },
        showdialog = true,
    )
}

/**
 * Returns the token of the first purchase, or null when there are none.
 */
fun PurchaseUpdate.parseToken(): String? = purchases.firstOrNull()?.purchaseToken

/**
 * Before purchases load (NO_STATE) this is false even if the tokens match. A null purchase token
 * never equals the backend token.
 */
fun PurchaseUpdate.isOwned(purchaseToken: String?, googleToken: String): Boolean =
    state != PurchaseState.NO_STATE && purchaseToken == googleToken

/**
 * Returns the order id of the first purchase, or null when there are none.
 */
fun PurchaseUpdate.orderId(): String? = purchases.firstOrNull()?.orderId

/**
 * A new purchase without an order id does not count. This is what lets processGoogleSub safely use
 * `!!`.
 */
fun PurchaseUpdate.isValidNewPurchase(): Boolean =
    state == PurchaseState.NEW_PURCHASE && orderId() != null

/**
 * Only backend updates from a verification (NEW_PURCHASE) or from a change (CHANGE) count. A
 * REFRESH update or one with no state is excluded.
 */
fun SubscriptionUpdate.isValidSubscriptionUpdate(): Boolean {
    return listOf(SubscriptionState.NEW_PURCHASE, SubscriptionState.CHANGE).contains(state)
}
