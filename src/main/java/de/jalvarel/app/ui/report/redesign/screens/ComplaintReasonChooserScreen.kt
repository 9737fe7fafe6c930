/*
 * Shows a scrollable list of complaint reasons, one row per map entry, and reports the key of the
 * tapped row through a callback. The screen holds no selection state of its own. The caller passes
 * selectedKey in and must pass the new key back after onSelected for the highlight to move. The
 * row whose key equals selectedKey gets a tinted background, darker text and a check icon. The top
 * bar's home button calls onBack.
 */
package de.jalvarel.app.ui.report.redesign.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.jalvarel.app.R
import de.jalvarel.app.design.components.JalvarelTopAppBar
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.design.theme.interFamily

/**
 * Keys of reasons identify each choice and values are the labels shown; selectedKey defaults to a
 * blank string, which also switches every label to the headingH5 colour.
 */
@Composable
fun ComplaintReasonChooserScreen(
    selectedKey: String = "",
    reasons: Map<String, String>,
    onBack: () -> Unit,
    onSelected: (String) -> Unit,
) {
    Scaffold(
        topBar = {
            JalvarelTopAppBar(
                text = stringResource(R.string.complaint_choose_a_reason),
                onHomeClicked = onBack,
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .padding(padding)) {
            // Rows follow the map's iteration order, each entry is destructured from its Pair, and
            // the Spacer puts a 16dp gap above every row, the first one included.
            items(reasons.toList()) { (key, value) ->
                Spacer(modifier = Modifier.height(16.dp))
                // Padding comes before clip, so the 8dp side margins stay outside the rounded,
                // clickable and tinted area; clip before clickable and background keeps the touch
                // ripple and the highlight inside the 4dp corners.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .clip(shape = RoundedCornerShape(4.dp))
                        .clickable {
                            onSelected(key)
                        }
                        .background(if (key == selectedKey) NbTheme2023Colors.extraLightAccent else MaterialTheme.colors.background),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The color argument overrides the colour in style, so the label colour is
                    // picked here: headingH5 for all rows while selectedKey is blank, otherwise
                    // defaultForeground1000 for the selected row and defaultForeground600 for the
                    // rest; weight(1f) lets long labels wrap and keeps room for the icon.
                    Text(
                        text = value, modifier = Modifier
                            .padding(8.dp)
                            .weight(1f), style = TextStyle(
                            color = NbTheme2023Colors.defaultForeground1000,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = interFamily,
                            lineHeight = 24.sp,
                        ),
                        color = if (selectedKey.isBlank()) NbTheme2023Colors.headingH5 else if (key == selectedKey) NbTheme2023Colors.defaultForeground1000 else NbTheme2023Colors.defaultForeground600,
                    )
                    // Only the selected row shows the check, and the SpaceBetween arrangement
                    // pushes it to the row's end.
                    if (key == selectedKey) {
                        Icon(Icons.Default.Check,
                            "selected item",
                            modifier = Modifier.padding(8.dp),
                            tint = NbTheme2023Colors.defaultPrimary1300)
                    }
                }
            }
        }
    }
}
