/*
 * Three author kinds that each carry only an id; they are not data classes, so equality is by
 * identity.
 */
package de.jalvarel.app.business.model

sealed class MarketplaceFeedAuthor(open val id: String) {
    class Business(id: String) : MarketplaceFeedAuthor(id)
    class Neighbour(id: String) : MarketplaceFeedAuthor(id)
    class Organization(id: String) : MarketplaceFeedAuthor(id)
}
