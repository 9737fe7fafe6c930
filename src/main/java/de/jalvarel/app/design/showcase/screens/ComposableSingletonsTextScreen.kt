/*
 * Keeps two button label lambdas on one object, each a RowScope extension that reads its string
 * resource during composition, not when the object is first created.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.jalvarel.app.design.R

object `ComposableSingletons$TextScreenKt` {

    internal val clearButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.empty_text))
    }

    internal val fillSampleButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.fill_sample))
    }
}
