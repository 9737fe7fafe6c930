/*
 * Pairs a list of Play Billing purchases with the PurchaseState that produced it, defaulting to an
 * empty list and NO_STATE.
 */
package de.jalvarel.app.ui.billing

import com.android.billingclient.api.Purchase

class PurchaseUpdate(
  val purchases: List<Purchase> = emptyList(),
  val state: PurchaseState = PurchaseState.NO_STATE
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PurchaseUpdate) return false

    // Lists compare element by element, so the same purchases in a different order count as
    // unequal.
    if (purchases != other.purchases) return false
    if (state != other.state) return false

    return true
  }

  override fun hashCode(): Int {
    var result = purchases.hashCode()
    result = 31 * result + state.hashCode()
    return result
  }

  override fun toString(): String = "PurchaseUpdate(purchases=$purchases, state=$state)"
}
