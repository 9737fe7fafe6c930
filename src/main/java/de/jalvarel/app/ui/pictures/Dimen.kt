/*
 * Pixel size; a single argument gives a square, with height equal to width.
 */
package de.jalvarel.app.ui.pictures

data class Dimen @JvmOverloads constructor(val width: Int, val height: Int = width)
