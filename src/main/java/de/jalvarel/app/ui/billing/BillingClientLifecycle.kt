/*
 * Defines the contract for a lifecycle-aware Play Billing wrapper, which also receives the billing
 * client's connection, purchase and product details callbacks. Purchases are exposed as an Rx
 * BehaviorSubject that keeps the latest value, product details as a LiveData map keyed by
 * SubscriptionSKU, and errors as one-off SingleLiveData events.
 */
package de.jalvarel.app.ui.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener

import de.jalvarel.app.business.model.SubscriptionSKU
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.forderer.FordererActivity

import io.reactivex.subjects.BehaviorSubject

interface BillingClientLifecycle:
    DefaultLifecycleObserver,
    PurchasesUpdatedListener,
    BillingClientStateListener,
    ProductDetailsResponseListener {

    val purchases: BehaviorSubject<PurchaseUpdate>
    val skusWithSkuDetails: MutableLiveData<Map<SubscriptionSKU, ProductDetails>>
    val clientErrors: SingleLiveData<PlayBillingErrors>

    fun purchases(): PurchaseUpdate

    /**
     * Returns the billing response code of the launch attempt, so callers can react to a failed
     * start.
     */
    fun launchBillingFlow(activity: FordererActivity, params: BillingFlowParams): Int
}
