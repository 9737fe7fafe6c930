/*
 * Shared singleton no-argument function that does nothing, usable as a default callback.
 */
package de.jalvarel.app.ui.marketplace

internal object MarketplaceNoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
