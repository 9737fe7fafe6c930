/*
 * Renders a vertical single-choice list whose options are string resource ids, each shown as a row
 * with a radio icon and its label, plus an optional error message underneath. The chosen id lives
 * in saved local state seeded from selected. Every tap on a row or its icon writes that state and
 * reports the id through onSelected. A non-empty error switches unselected icons to the error
 * drawable and adds the message line.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.jalvarel.app.R
import de.jalvarel.app.design.theme.interFamily
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingErrorText
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingRadioTextNoneSelected
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingRadioTextSelected
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingRadioTextUnselected

/**
 * Each entry of options is both a label and a value: it is passed to stringResource and is also
 * the Int handed to onSelected, so selected of -1 means nothing is chosen.
 */
@Composable
fun OnboardingRadioGroup(
    modifier: Modifier = Modifier,
    options: IntArray = intArrayOf(),
    selected: Int = -1,
    error: String = "",
    onSelected: (Int) -> Unit
) {
    // rememberSaveable has no key, so selected only seeds the first composition and is restored
    // after recreation; later changes to selected from the caller are not picked up here.
    val currentSelection = rememberSaveable {
        mutableIntStateOf(selected)
    }
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        options.toList().forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (it == currentSelection.intValue),
                        onClick = {
                            currentSelection.intValue = it
                            onSelected(it)
                        }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Row and button run the same handler, so tapping either selects this option; the
                // checked flag is ignored, so tapping an already chosen option keeps it selected
                // and calls onSelected again.
                IconToggleButton(
                    checked = it == currentSelection.intValue,
                    onCheckedChange = { _ ->
                        currentSelection.intValue = it
                        onSelected(it)
                    },
                    modifier = Modifier
                ) {
                    // The selected drawable is tested before the error state, so with an error
                    // present only the unselected options switch to the error icon.
                    Image(
                        painter = painterResource(
                            if (it == currentSelection.intValue)
                                R.drawable.ic_radio_button_selected_onboarding
                            else if (error.isEmpty())
                                R.drawable.ic_radio_button
                            else R.drawable.ic_radio_button_error
                        ),
                        contentDescription = null
                    )
                }
                Text(
                    text = stringResource(it),
                    modifier = Modifier,
                    color = when {
                        // Tested first, so while the selection is zero or below, such as the
                        // default -1, every label uses the none-selected color; once a positive id
                        // is picked, labels split into selected and unselected colors.
                        currentSelection.intValue <= 0 -> onboardingRadioTextNoneSelected
                        it == currentSelection.intValue -> onboardingRadioTextSelected
                        else -> onboardingRadioTextUnselected
                    },
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = interFamily
                )
            }
        }
        // The message is added below all options only when error is non-empty, the same test that
        // picks the error icons.
        if (error.isNotEmpty()) {
            Column(Modifier) {
                Text(
                    text = error, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    color = onboardingErrorText,
                    fontSize = 12.sp
                )
            }
        }
    }
}
