/*
 * Lists the subscription products with their product id, whole-euro price and period, and turns
 * each one into an EcommerceItem.
 */
package de.jalvarel.app.business.model

import de.jalvarel.app.business.firebase.newevents.EcommerceItem

/**
 * The Google Play subscriptions on offer: sku is the product id, amount the price in euros per
 * period.
 */
enum class SubscriptionSKU(val sku: String, val amount: Int, val duration: SubscriptionDuration) {
    MONTHLY_3("forderer_monthly_3", 3, SubscriptionDuration.MONTHLY),
    MONTHLY_5("forderer_monthly_5", 5, SubscriptionDuration.MONTHLY),
    MONTHLY_10("forderer_monthly_10", 10, SubscriptionDuration.MONTHLY),
    MONTHLY_20("forderer_monthly_20", 20, SubscriptionDuration.MONTHLY),
    MONTHLY_30("forderer_monthly_30", 30, SubscriptionDuration.MONTHLY),
    /**
     * Yearly amounts are the price for the whole year, so YEARLY_36 is 36 per year while MONTHLY_3
     * is 3 per month.
     */
    YEARLY_36("forderer_yearly_36", 36, SubscriptionDuration.YEARLY),
    YEARLY_50("forderer_yearly_50", 50, SubscriptionDuration.YEARLY),
    YEARLY_100("forderer_yearly_100", 100, SubscriptionDuration.YEARLY),
    YEARLY_250("forderer_yearly_250", 250, SubscriptionDuration.YEARLY),
    YEARLY_300("forderer_yearly_300", 300, SubscriptionDuration.YEARLY);

    /**
     * The item is named by the product id and priced with the whole-number amount, so MONTHLY_5
     * gives name forderer_monthly_5 and price 5.
     */
    fun toEcommerceItem() = EcommerceItem(name = sku, price = amount)
}
