/*
 * Singleton int callback that ignores its argument and does nothing.
 */
package de.jalvarel.app.ui.marketplace

internal object MarketplaceNoOpIntListener : (Int) -> Unit {
    override fun invoke(ignored: Int) {
        // no-op
    }
}
