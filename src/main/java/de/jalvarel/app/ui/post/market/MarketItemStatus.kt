/*
 * Sale state of a market item; MarketAction chooses the owner buttons from it.
 */
package de.jalvarel.app.ui.post.market

enum class MarketItemStatus {
    SOLD, RESERVED, AVAILABLE
}
