/*
 * Exposes how many recommendations a post author has received.
 */
package de.jalvarel.app.business.model

interface RecommendablePostAuthor {
    val recommendationCount: Int
}
