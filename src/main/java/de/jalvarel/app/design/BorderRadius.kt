/*
 * Corner-radius sizes for Compose, in dp; only sm and md are public.
 */
package de.jalvarel.app.design

import androidx.compose.ui.unit.dp

object BorderRadius {

    private val xs = 4.dp

    val sm = 8.dp

    val md = 12.dp

    private val lg = 16.dp

    private val xl = 100

}
