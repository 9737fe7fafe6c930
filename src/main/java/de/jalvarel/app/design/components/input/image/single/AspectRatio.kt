package de.jalvarel.app.design.components.input.image.single

/**
 * Width-to-height ratio, together with whether the height constraints are matched first.
 */
data class AspectRatio(val ratio: Float, val matchHeightConstraintsFirst: Boolean)
