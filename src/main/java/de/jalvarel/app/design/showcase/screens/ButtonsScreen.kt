package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Showcase-Screen, der die `buttons`-Tokens in einer scrollbaren Liste rendert.
 */
@Composable
fun ButtonTokens(modifier: Modifier = Modifier) {
    // The outer Column always fills the available space and ignores the caller's modifier; only
    // the list below receives it.
    androidx.compose.foundation.layout.Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier comes first in the chain, followed by full size and 8 dp
        // horizontal padding.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp, vertical = 0.dp),
        ) {
            // Each heading is a separate item placed directly before its buttons, so items are
            // composed only as they scroll into view.
            with(`ComposableSingletons$ButtonsScreenKt`) {
                item(content = lambda_1.asItemContent())
                item(content = lambda_13.asItemContent())
                item(content = lambda_14.asItemContent())
                item(content = lambda_15.asItemContent())
                item(content = lambda_16.asItemContent())
                item(content = lambda_17.asItemContent())
                item(content = lambda_18.asItemContent())
                item(content = lambda_2.asItemContent())
                item(content = lambda_3.asItemContent())
                item(content = lambda_4.asItemContent())
                item(content = lambda_12.asItemContent())
                item(content = lambda_5.asItemContent())
                item(content = lambda_6.asItemContent())
                item(content = lambda_7.asItemContent())
                item(content = lambda_8.asItemContent())
                item(content = lambda_9.asItemContent())
                item(content = lambda_10.asItemContent())
            }
        }
    }
}

/**
 * The singletons are typed as the functions the Compose compiler makes of item content, which is
 * what the cast gives back.
 */
@Suppress("UNCHECKED_CAST")
private fun Function3<LazyItemScope, Composer?, Int, Unit>.asItemContent() =
    this as @Composable LazyItemScope.() -> Unit
