/*
 * Spacing steps as Compose Dp values that grow from 2dp to 48dp; xxs and xs stay private to the
 * object.
 */
package de.jalvarel.app.design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Spacing {

    private val xxs: Dp = 2.dp

    private val xs: Dp = 4.dp

    val sm: Dp = 8.dp

    val md: Dp = 12.dp

    val lg: Dp = 16.dp

    val xl: Dp = 24.dp

    val xxl: Dp = 32.dp

    val xxxl: Dp = 40.dp

    val xxxxl: Dp = 48.dp

}
