/*
 * Carries subscription values with the state that produced them, stamped with the creation time in
 * milliseconds.
 */
package de.jalvarel.app.ui.billing

import de.jalvarel.app.business.model.SubscriptionValue

class SubscriptionUpdate(
  val subscriptions: List<SubscriptionValue> = emptyList(),
  val state: SubscriptionState = SubscriptionState.NO_STATE,
  private val timestamp: Long = System.currentTimeMillis()
) {
  /**
   * True once more than 60000 ms have passed. For example, created at 1000, it is not stale at
   * 61000 but is stale at 61001.
   */
  val isStale get() = System.currentTimeMillis() - timestamp > 60000

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubscriptionUpdate) return false

    if (subscriptions != other.subscriptions) return false
    if (state != other.state) return false
    // Because the timestamp is compared, two updates that are otherwise identical but were created
    // in different milliseconds are unequal.
    if (timestamp != other.timestamp) return false

    return true
  }

  override fun hashCode(): Int {
    var result = subscriptions.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun toString(): String = "SubscriptionUpdate(subscriptions=$subscriptions, state=$state, timestamp=$timestamp)"
}
