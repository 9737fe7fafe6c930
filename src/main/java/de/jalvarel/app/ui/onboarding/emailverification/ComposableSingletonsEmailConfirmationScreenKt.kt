/*
 * Holds a reusable pencil icon tinted with a design colour token. It has a null content
 * description, so accessibility services skip it.
 */
package de.jalvarel.app.ui.onboarding.emailverification

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken

internal val pencilIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_pencil),
        contentDescription = null,
        tint = ColorToken.secondary2Secondary2
    )
}
