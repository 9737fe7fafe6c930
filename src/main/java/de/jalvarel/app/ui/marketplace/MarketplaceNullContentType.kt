/*
 * A content-type function that returns null for every item.
 */
package de.jalvarel.app.ui.marketplace

private object MarketplaceNullContentType : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = null
}
