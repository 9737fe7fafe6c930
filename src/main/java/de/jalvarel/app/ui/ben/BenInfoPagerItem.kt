/*
 * Holds the drawable, title and message resource ids of one info page.
 */
package de.jalvarel.app.ui.ben

data class BenInfoPagerItem(val drawableId: Int, val titleId: Int, val messageId: Int)
