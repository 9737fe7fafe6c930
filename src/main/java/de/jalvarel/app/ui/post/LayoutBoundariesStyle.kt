/*
 * Card styling values: on the details screen all three are zero, otherwise 4, 2 and 8 dp.
 */
package de.jalvarel.app.ui.post

import androidx.compose.ui.unit.dp

class LayoutBoundariesStyle(isDetails: Boolean) {
    val radius = if(isDetails) 0.dp else 4.dp
    val elevation = if(isDetails) 0.dp else 2.dp
    val margin = if(isDetails) 0.dp else 8.dp
}
