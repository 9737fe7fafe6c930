/*
 * Shows a scrollable screen with a top bar whose back action calls onBack, a header with like and
 * comment counters, and a body that passes link opening to openInBrowser. The counters live in
 * remembered Compose state, so they survive recomposition but are not passed out to the caller.
 * Each click handler replaces a value, which recomposes the header with the new count.
 */
package de.jalvarel.app.ui.ben.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.components.JalvarelTopAppBar
import de.jalvarel.app.design.theme.NbTheme2023Colors

@Composable
fun BenDisplay(
    modifier: Modifier = Modifier,
    verticalScrollState: ScrollState = rememberScrollState(),
    onBack: () -> Unit,
    openInBrowser: (String) -> Unit,
) {
    // Starting values are 3 likes and 9 comments; a click adds one up to 101, e.g. 100 becomes
    // 101, and the next click on 101 gives 1.
    var likeCount by remember { mutableStateOf(3) }
    var commentCount by remember { mutableStateOf(9) }

    // The caller's modifier is applied here and again to the Column, header and body, so whatever
    // it carries takes effect at each of those levels.
    Scaffold(
        modifier = modifier,
        topBar = {
            JalvarelTopAppBar(
                R.string.ben_display_title,
                onBack
            )
        }
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .verticalScroll(verticalScrollState)
        ) {

            // Counters wrap back to 1 once they pass 100
            BenHeader(
                modifier = modifier
                    .height(224.dp)
                    .fillMaxWidth(),
                backgroundColor = NbTheme2023Colors.benHeaderBgColor,
                likeCount = likeCount,
                commentCount = commentCount,
                onLikeClick = {
                    likeCount = if (likeCount > 100) 1 else likeCount + 1
                },
                onCommentClick = {
                    commentCount = if (commentCount > 100) 1 else commentCount + 1
                }

            )

            Spacer(modifier = Modifier.height(24.dp))

            // The Scaffold padding on the Column keeps this content below the top bar.
            BenBody(
                modifier = modifier.padding(horizontal = 16.dp),
                openInBrowser = openInBrowser
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
