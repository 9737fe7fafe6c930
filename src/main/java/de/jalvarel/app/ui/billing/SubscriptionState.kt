/*
 * Labels what produced a SubscriptionUpdate; NO_STATE is the default there.
 */
package de.jalvarel.app.ui.billing

enum class SubscriptionState {
  NO_STATE,
  REFRESH,
  NEW_PURCHASE,
  CHANGE
}
