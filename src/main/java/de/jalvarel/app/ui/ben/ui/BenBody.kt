/*
 * Builds a static Compose screen body: a heading, a description, an instructions section with a
 * four-item bullet list, and a closing paragraph with a tappable help-center phrase. BenBody
 * stacks everything in one Column and calls BulletList, which renders each string through
 * BulletElement. No state is held; the only outward action is the openInBrowser callback, which
 * receives a fixed address when the link is tapped.
 */
package de.jalvarel.app.ui.ben.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.R
import de.jalvarel.app.design.components.text.TextBodyLarge
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextHeadingH3
import de.jalvarel.app.design.components.text.TextHeadingH5
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.ui.core.commoncompose.redesign.components.HyperlinkText

import kotlinx.collections.immutable.persistentMapOf

@Composable
fun BenBody(
    modifier: Modifier = Modifier,
    openInBrowser: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextHeadingH3(stringResource(R.string.ben_body_title))

        Spacer(modifier = Modifier.height(16.dp))

        TextBodyRegular(stringResource(R.string.ben_body_text_description))

        Spacer(modifier = Modifier.height(24.dp))

        TextHeadingH5(stringResource(R.string.ben_body_instructions_title))
        TextBodyRegular(stringResource(R.string.ben_body_instructions_description))

        Spacer(modifier = Modifier.height(16.dp))

        BulletList()

        Spacer(modifier = Modifier.height(24.dp))

        val moreInfoText = stringResource(id = R.string.ben_body_more_info)
        val ourHelpCenter = stringResource(R.string.ben_body_our_help_center)
        // The map key is the localized help-center phrase, and its lambda hands the fixed
        // help-center address to openInBrowser.
        HyperlinkText(
            text = moreInfoText,
            hyperLinks = persistentMapOf(
                ourHelpCenter to {
                    openInBrowser("https://help.community.example/hc/de/categories/115000729685-Gemeinschaft-Engagement")
                }
            ),
            fontSize = 14.sp
        )
    }
}

@Composable
private fun BulletList() {
    val bulletElements = listOf(
        stringResource(R.string.ben_body_instructions_interactions_example_1),
        stringResource(R.string.ben_body_instructions_interactions_example_2),
        stringResource(R.string.ben_body_instructions_interactions_example_3),
        stringResource(R.string.ben_body_instructions_interactions_example_4),
    )

    // Items render in list order; the spacing between them comes from the Spacer each
    // BulletElement emits after its Row.
    bulletElements.forEach { text ->
        BulletElement(text)
    }
}

@Composable
fun BulletElement(
    text: String
) {
    val bullet = "•"
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TextBodyLarge(
            text = bullet,
            color = NbTheme2023Colors.defaultForeground800
        )

        // Both texts share style and color, and the Row aligns them to the top, so the glyph sits
        // beside the first line of wrapped text.
        Spacer(modifier = Modifier.width(8.dp))

        TextBodyLarge(
            text = text,
            color = NbTheme2023Colors.defaultForeground800
        )
    }

    // This Spacer sits outside the Row, so it lands in the caller's Column. After the last item it
    // adds to BenBody's 24 dp spacer, leaving 32 dp before the link text.
    Spacer(modifier = Modifier.height(8.dp))
}
