/*
 * Draws one search result row: the given styled text, padded, with a full-width grey divider under
 * it when there is more than one result. The caller's modifier shapes only the text, not the
 * surrounding column, so rows stack from the top and align to the start.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import de.jalvarel.app.ui.core.commoncompose.theme.grey

@Composable
fun SearchResultContent(
    modifier: Modifier = Modifier,
    result: AnnotatedString,
    resultsSize: Int,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
     ) {
        // The caller's modifier goes on the text, and the 16dp horizontal and 8dp vertical padding
        // is added after it.
        Text(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = result
        )
        // With one result no divider is drawn. With three results, each of the three calls draws
        // one, including the last row.
        if (resultsSize > 1) {
            Divider(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp), color = grey)
        }

    }
}
