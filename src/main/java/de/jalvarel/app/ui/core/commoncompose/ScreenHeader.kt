/*
 * Renders a full-width column, centered horizontally, that stacks an optional tinted image, a
 * title and a subtitle, showing each part only when it is supplied. The overload that takes string
 * resource ids resolves them to text and hands off to the String overload, so both overloads share
 * one layout. A drawable id of 0, the default, means no image is shown.
 */
package de.jalvarel.app.ui.core.commoncompose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.jalvarel.app.ui.core.commoncompose.theme.black400
import de.jalvarel.app.ui.core.commoncompose.theme.blue500

@Composable
fun ScreenHeader(
    modifier: Modifier = Modifier,
    @DrawableRes drawable: Int = 0,
    title: String? = null,
    subtitle: String? = null,
    drawableTint: Color? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Zero is the default drawable id, so painterResource is only ever called with a non-zero
        // id.
        if (drawable != 0) {
            Image(
                painter = painterResource(id = drawable),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 4.dp),
                colorFilter = drawableTint?.let { ColorFilter.tint(it) }
            )
        }

        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(
                        top = if (drawable != 0) 4.dp else 16.dp,
                        bottom = if (subtitle != null) 8.dp else 0.dp,
                    ),
                color = blue500,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
        }

        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 8.dp),
                color = black400,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

@Composable
fun ScreenHeader(
    modifier: Modifier = Modifier,
    @DrawableRes drawable: Int = 0,
    @StringRes title: Int? = null,
    @StringRes subtitle: Int? = null,
    drawableTint: Color? = null
) {
    // A null id passes null through, which hides that text in the String overload.
    ScreenHeader(modifier, drawable, title?.let { stringResource(it) }, subtitle?.let { stringResource(it) }, drawableTint)
}
