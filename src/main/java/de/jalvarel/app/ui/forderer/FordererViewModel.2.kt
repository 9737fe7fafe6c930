package de.jalvarel.app.ui.forderer

import com.android.billingclient.api.Purchase
import de.jalvarel.app.business.forderer.SubscriptionUseCaseError
import de.jalvarel.app.business.forderer.SubscriptionUseCaseOutput
import de.jalvarel.app.business.model.SubscriptionSKU
import de.jalvarel.app.ui.billing.BillingErrors
import de.jalvarel.app.ui.billing.FordererError
import de.jalvarel.app.ui.billing.PurchaseState
import de.jalvarel.app.ui.billing.PurchaseUpdate
import de.jalvarel.app.ui.billing.SubscriptionState
import de.jalvarel.app.ui.billing.SubscriptionUpdate

private fun PurchaseUpdate.purchasesOnDevice(): List<Purchase> {
    val skuList = SubscriptionSKU.values().map { it.sku }
    // Only the first product of each purchase is matched against known SKUs, so every purchase
    // must list at least one product.
    return purchases.filter { skuList.contains(it.products[0]) }
}

private fun PurchaseUpdate.skusOnDevice(): List<SubscriptionSKU> {
    // The result follows SubscriptionSKU declaration order and holds each SKU at most once,
    // however many purchases share it.
    return purchases.map { it.products[0] }.let { skuList ->
        return SubscriptionSKU.values().filter { skuList.contains(it.sku) }
    }
}

private fun SubscriptionUseCaseOutput.Error.toFordererError(): FordererError {
    return FordererError(
        error = when (subscriptionUseCaseError) {
            // Bad tokens and unknown errors both surface as a backend error, and every mapped
            // error ends the flow.
            SubscriptionUseCaseError.ErrorBadToken -> BillingErrors.BackendError
            SubscriptionUseCaseError.ErrorGPlaySubscriberOtherAccount -> BillingErrors.GPlaySubscriberOtherAccount
            SubscriptionUseCaseError.ErrorAlreadySubscriber -> BillingErrors.AlreadySubscriber
            is SubscriptionUseCaseError.Unknown -> BillingErrors.BackendError
        },
        shouldFinishFlow = true,
    )
}

fun PurchaseUpdate.parseToken(): String? = purchases.firstOrNull()?.purchaseToken

/**
 * A null purchase token never matches, since googleToken is non-null.
 */
fun PurchaseUpdate.isOwned(purchaseToken: String?, googleToken: String): Boolean =
    state != PurchaseState.NO_STATE && purchaseToken == googleToken

fun PurchaseUpdate.orderId(): String? = purchases.firstOrNull()?.orderId

fun PurchaseUpdate.isValidNewPurchase(): Boolean =
    state == PurchaseState.NEW_PURCHASE && orderId() != null

fun SubscriptionUpdate.isValidSubscriptionUpdate(): Boolean {
    return listOf(SubscriptionState.NEW_PURCHASE, SubscriptionState.CHANGE).contains(state)
}
