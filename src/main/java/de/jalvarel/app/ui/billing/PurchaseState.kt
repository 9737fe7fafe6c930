/*
 * Labels what produced a PurchaseUpdate; NO_STATE is the default there.
 */
package de.jalvarel.app.ui.billing

enum class PurchaseState {
  NO_STATE,
  REFRESH,
  CONNECTION,
  NEW_PURCHASE
}
