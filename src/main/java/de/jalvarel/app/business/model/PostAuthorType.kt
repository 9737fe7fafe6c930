/*
 * Lists the kinds of author a post can have.
 */
package de.jalvarel.app.business.model

enum class PostAuthorType {
    ORG, BIZ, NEIGHBOUR, PUBLIC_FEED
}
