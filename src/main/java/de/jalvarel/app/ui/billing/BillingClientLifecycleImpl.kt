/*
 * Wraps a Play Billing client in a lifecycle observer: the client is built and connected in
 * onCreate and disconnected in onDestroy. When setup succeeds, it queries the subscription product
 * details and publishes them as a map keyed by SubscriptionSKU. It also queries the owned
 * subscriptions and emits them through the BehaviorSubject with a PurchaseState telling why
 * (connection, refresh or new purchase). Failure codes from setup, details and purchase queries go
 * to processBillingResult, which turns two of them into PlayBillingErrors events. billingClient is
 * lateinit, so onCreate must run before any other member touches it, and a lost connection is
 * retried after two seconds.
 */
package de.jalvarel.app.ui.billing

import android.content.Context
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

import de.jalvarel.app.business.model.SubscriptionSKU
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.GoogleServicesAvailability
import de.jalvarel.app.ui.forderer.FordererActivity

import io.reactivex.subjects.BehaviorSubject

import java.util.Timer
import java.util.TimerTask

/**
 * googleServicesAvailability only decides which error is posted when billing is unavailable.
 */
class BillingClientLifecycleImpl(
    context: Context,
    private val googleServicesAvailability: GoogleServicesAvailability
) : BillingClientLifecycle, DefaultLifecycleObserver {

    /**
     * BillingClient can only be used once. Means after calling [BillingClient.endConnection()],
     * you have to reconstruct a new [BillingClient] instance.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Only the application context is kept, so the client does not hold an Activity.
     */
    private val applicationContext = context.applicationContext
    /**
     * Starts with an empty PurchaseUpdate, so every new subscriber receives a value at once, and
     * onDestroy resets it to that empty state.
     */
    override val purchases = BehaviorSubject.createDefault(PurchaseUpdate())
    /**
     * Has no value until the first successful product details response, and is set to an empty map
     * on destroy.
     */
    override val skusWithSkuDetails = MutableLiveData<Map<SubscriptionSKU, ProductDetails>>()
    override val clientErrors = SingleLiveData<PlayBillingErrors>()
    /**
     * Returns the subject's current value, or a fresh empty PurchaseUpdate if it holds none.
     */
    override fun purchases(): PurchaseUpdate = purchases.value ?: PurchaseUpdate()

    /**
     * Set only in onPause and never cleared here, so after the first pause every later onStart
     * refreshes purchases.
     */
    private var paused = false

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        Log.d(TAG, "ON_CREATE")
        // Create a new BillingClient in onCreate().
        // Since the BillingClient can only be used once, we need to create a new instance
        // after ending the previous connection to the Google Play Store in onDestroy().
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // The connection result arrives asynchronously in onBillingSetupFinished, with this object
        // as listener.
        if (!billingClient.isReady) {
            Log.d(TAG, "BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        Log.d(TAG, "ON_DESTROY")
        // Clears the published details and purchases before ending, so observers don't keep data
        // from a closing connection. If the client never became ready, nothing is cleared.
        if (billingClient.isReady) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection")
            skusWithSkuDetails.value = emptyMap()
            purchases.onNext(PurchaseUpdate())
            billingClient.endConnection()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        Log.d(TAG, "ON_START")
        if (paused) {
            queryPurchases(PurchaseState.REFRESH)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        Log.d(TAG, "ON_PAUSE")
        paused = true
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The billing client is ready. You can query product details here.
            querySkuDetails()
            // Purchases from this query are tagged CONNECTION, and both queries run again after
            // each successful reconnect.
            queryPurchases(PurchaseState.CONNECTION)
        } else {
            processBillingResult(responseCode)
        }
    }

    /**
     * Maps SERVICE_UNAVAILABLE and BILLING_UNAVAILABLE to error events. Any other code is only
     * logged. postValue may be called from any thread.
     */
    private fun processBillingResult(responseCode: Int) {
        when (responseCode) {
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                Log.d(
                    TAG,
                    "onBillingSetupFinished: SERVICE_UNAVAILABLE"
                )
                clientErrors.postValue(PlayBillingErrors.ServiceUnAvailable)
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.d(
                    TAG,
                    "onBillingSetupFinished: BILLING_UNAVAILABLE"
                )
                // The same billing code becomes a Google-services error when those services are
                // reported unavailable.
                if (googleServicesAvailability.availability) {
                    clientErrors.postValue(PlayBillingErrors.BillingUnavailable)
                } else {
                    clientErrors.postValue(PlayBillingErrors.GoogleServicesUnavailable)
                }
            }

            else -> {
                Log.d(
                    TAG,
                    "onBillingSetupFinished: UN_RECOGNIZED ERROR"
                )
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        // Retry the connection after a short delay.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // Reconnects the same client. A successful retry goes through
                // onBillingSetupFinished again, and each disconnect schedules its own new Timer.
                billingClient.startConnection(this@BillingClientLifecycleImpl)
            }
        }, 2000L)
    }

    /**
     * Queries the product details of all subscription SKUs; the result arrives in
     * [onProductDetailsResponse].
     */
    private fun querySkuDetails() {
        Log.d(TAG, "queryProductDetails")
        val builder = QueryProductDetailsParams.newBuilder()
        val productList = ArrayList<QueryProductDetailsParams.Product>()

        // One SUBS product per SubscriptionSKU id, in enum order; for example, three enum values
        // give a list of three products.
        for (sku in LIST_OF_SKUS) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            productList.add(product)
        }

        builder.setProductList(productList)

        Log.i(TAG, "queryProductDetailsAsync")
        // This object is the listener, so the answer arrives in onProductDetailsResponse.
        billingClient.queryProductDetailsAsync(builder.build(), this)
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<ProductDetails>
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.i(
            TAG,
            "onSkuDetailsResponse: $responseCode $debugMessage"
        )

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // Builds a fresh map each time. Details whose productId matches no SubscriptionSKU are
            // dropped, so the map can hold fewer entries than skuDetailsList.
            skusWithSkuDetails.postValue(HashMap<SubscriptionSKU, ProductDetails>().apply {
                skuDetailsList.forEach { productDetail ->
                    fetchJalvarelSKU(productDetail)?.let { sku ->
                        put(sku, productDetail)
                    }
                }
            })
        } else {
            processBillingResult(responseCode)
        }
    }

    /**
     * Queries the existing subscription purchases and emits them with the given [state].
     */
    private fun queryPurchases(state: PurchaseState) {
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        }
        Log.d(TAG, "queryPurchases: SUBS")

        // Only subscriptions are queried.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchasesList ->
            onQueryPurchasesResponse(
                billingResult,
                purchasesList,
                state
            )
        }
    }

    private fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: MutableList<Purchase>,
        state: PurchaseState
    ) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // Emits only when the queried list differs from the purchases already held. An
            // unchanged list therefore triggers no emission, and its state tag is not applied
            // either.
            if (!purchases.hasValue() || purchases.value?.purchases != purchasesList) {
                processPurchases(purchasesList, state)
            }
        } else {
            processBillingResult(responseCode)
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // With an OK code but a null list, nothing is emitted.
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                } else {
                    // Purchases from the billing flow are tagged NEW_PURCHASE, bypassing the
                    // equality check used for queried purchases.
                    this.purchases.onNext(PurchaseUpdate(purchases, PurchaseState.NEW_PURCHASE))
                }
            }

            // Cancellation, already-owned and all other codes are only logged here; unlike
            // processBillingResult, they post no clientErrors event.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(
                    TAG,
                    "onPurchasesUpdated: The user already owns this item"
                )
            }

            else -> {
                Log.i(TAG, "onPurchasesUpdated: Configuration Error")
            }
        }
    }

    /**
     * Emits the given purchases together with their [purchaseState].
     */
    private fun processPurchases(purchasesList: List<Purchase>, purchaseState: PurchaseState) {
        purchases.onNext(PurchaseUpdate(purchasesList, purchaseState))
    }

    override fun launchBillingFlow(activity: FordererActivity, params: BillingFlowParams): Int {
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
        }
        // The purchase itself is reported later to onPurchasesUpdated, the listener set in
        // onCreate. The returned code only tells whether the flow was launched.
        val billingResult = billingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    /**
     * Returns the first enum value whose sku equals the productId, or null when none matches.
     */
    private fun fetchJalvarelSKU(skuDetails: ProductDetails): SubscriptionSKU? =
        SubscriptionSKU.values().find { it.sku == skuDetails.productId }

    companion object {

        private const val TAG = "Forderer-Billing"

        /**
         * Product ids of all [SubscriptionSKU] values.
         */
        private val LIST_OF_SKUS = SubscriptionSKU.values().map { it.sku }
    }
}
