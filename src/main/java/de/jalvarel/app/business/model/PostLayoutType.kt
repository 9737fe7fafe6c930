/*
 * Holds two fixed lists of layout type codes; every top-teaser code also appears among the teaser
 * codes.
 */
package de.jalvarel.app.business.model

object PostLayoutType {

    val TEASER_TYPES = listOf(
        1001,
        1002,
        1005,
        1008,
        1017,
        1019,
        1020
    )

    val TOP_TEASER_TYPES = listOf(
        1001,
        1008,
        1017,
        1019
    )
}
