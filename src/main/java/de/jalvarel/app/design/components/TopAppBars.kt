/*
 * Builds the app's Material top app bars: plain titled bars with an optional back or close button,
 * a bar that toggles between a title and a search field, and two center-aligned variants. Both
 * JalvarelTopAppBar overloads pass through the private JalvarelTopBarContent, and every bar with a
 * navigation button builds that slot through topAppBarNavigationIcon. The search bar keeps two
 * remembered states: one picks between title mode and search mode, the other shows or hides the
 * clear button. A LaunchedEffect moves focus into the text field once search mode is active.
 */
package de.jalvarel.app.design.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.buttons.BackArrowButton
import de.jalvarel.app.design.components.buttons.CloseButton
import de.jalvarel.app.design.components.text.TextHeadingH4
import de.jalvarel.app.design.theme.NbTheme2023Colors

/**
 * Resolves the string resource in composition and then defers to the String overload's shared
 * content.
 */
@Composable
fun JalvarelTopAppBar(
    @StringRes text: Int,
    onHomeClicked: () -> Unit,
    modifier: Modifier = Modifier,
    homeIconStyle: TopAppBarHomeIconStyle = TopAppBarHomeIconStyle.BACK,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    JalvarelTopBarContent(
        text = stringResource(id = text),
        homeIconStyle = homeIconStyle,
        onHomeClicked = onHomeClicked,
        elevation = elevation,
        modifier = modifier
    )
}

/**
 * Same bar as the resource overload; the caller supplies text that is already resolved, such as a
 * dynamic title.
 */
@Composable
fun JalvarelTopAppBar(
    text: String,
    onHomeClicked: () -> Unit,
    modifier: Modifier = Modifier,
    homeIconStyle: TopAppBarHomeIconStyle = TopAppBarHomeIconStyle.BACK,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    JalvarelTopBarContent(
        text = text,
        homeIconStyle = homeIconStyle,
        onHomeClicked = onHomeClicked,
        elevation = elevation,
        modifier = modifier
    )
}

/**
 * Search bar whose text is held by the caller: the field shows searchText and sends each edit out
 * through onSearchTextChanged, without keeping its own copy.
 */
@Composable
fun JalvarelSearchAppBar(
    modifier: Modifier = Modifier,
    searchText: String = "",
    placeholderText: String = "",
    titleText: String = "",
    hasTitle: Boolean = false,
    homeIconStyle: TopAppBarHomeIconStyle = TopAppBarHomeIconStyle.BACK,
    onSearchTextChanged: (String) -> Unit = {},
    onClearClick: () -> Unit = {},
    onHomeClicked: () -> Unit = {},
    testTag: String = ""
) {
    // Starts from searchText and is set again whenever searchText changes, as well as by typing.
    var showClearButton by remember(searchText) { mutableStateOf(searchText.isNotEmpty()) }
    // Nullable because no keyboard controller may be present, which is why the Done action below
    // calls hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester stays attached to the TextField across recompositions,
    // letting the effect at the end of this function focus it.
    val focusRequester = remember { FocusRequester() }
    // Computed only on first composition, with no key. With hasTitle = true and searchText = ""
    // the bar opens in title mode; with searchText = "abc" it opens straight in search mode.
    val isTitleShown = remember { mutableStateOf(hasTitle && searchText.isEmpty()) }

    TopAppBar(
        modifier = modifier,
        navigationIcon = topAppBarNavigationIcon(homeIconStyle, onHomeClicked),
        title = {
            Text(text = titleText)
        },
        actions = {
            // either the title with a search button or the search text field is shown
            if (isTitleShown.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The end padding keeps the centered title clear of the search button aligned
                    // at CenterEnd in the same Box.
                    TextHeadingH4(
                        text = titleText,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = Spacing.xxxl,
                                bottom = 0.dp
                            ),
                        textAlign = TextAlign.Center
                    )
                    // The lambda is remembered so a new click handler is not allocated on each
                    // recomposition; tapping it flips the bar into search mode.
                    IconButton(
                        onClick = remember { { isTitleShown.value = !isTitleShown.value } },
                        modifier = Modifier
                            .align(Alignment.CenterEnd),
                        content = `ComposableSingletons$TopAppBarsKt`.searchIcon,
                    )
                }
            } else {
                Selectable {
                    // weight(1f) lets the field fill the leftover width in the actions row; the
                    // focusRequester modifier must be attached here before the LaunchedEffect
                    // below can request focus.
                    TextField(
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(focusRequester)
                            .testTag(testTag),
                        value = searchText,
                        onValueChange = {
                            onSearchTextChanged(it)
                            showClearButton = it.isNotEmpty()
                        },
                        placeholder = { Text(text = placeholderText) },
                        trailingIcon = {
                            if (showClearButton) {
                                // Clearing notifies the caller and also returns the bar to title
                                // mode. This holds even when hasTitle is false, so the visible
                                // field is swapped out either way.
                                IconButton(
                                    onClick = {
                                        onClearClick()
                                        isTitleShown.value = true
                                    },
                                    content = `ComposableSingletons$TopAppBarsKt`.clearIcon,
                                )
                            }
                        },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                    )
                }
            }
        },
        backgroundColor = ColorToken.white,
    )

    // Keyed on the mode, so it runs after the first composition and after every toggle. Focus is
    // requested only when the field is in composition, which avoids asking an unattached requester
    // for focus.
    LaunchedEffect(key1 = isTitleShown.value) {
        if (!isTitleShown.value) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Title-only bar with no navigation or actions; the text spans the full width and is centered,
 * using the screen background color.
 */
@Composable
fun JalvarelCenterAlignedTopAppBar(
    @StringRes text: Int,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        modifier = modifier,
        title = {
            TextHeadingH4(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 12.dp,
                        bottom = 0.dp
                    ),
                textAlign = TextAlign.Center
            )
        },
        backgroundColor = NbTheme2023Colors.screenBackground,
    )
}

/**
 * Center-aligned title plus one icon action built from a drawable resource, for which the caller
 * supplies the click handler and accessibility description.
 */
@Composable
fun JalvarelCenterAlignedTopAppBarWithAction(
    @StringRes text: Int,
    actionClickListener: () -> Unit,
    @DrawableRes actionResource: Int,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        modifier = modifier
            .fillMaxWidth(),
        title = {
            TextHeadingH4(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 36.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
                textAlign = TextAlign.Center
            )
        },
        actions = {
            IconButton(
                onClick = actionClickListener
            ) {
                Icon(
                    painter = painterResource(id = actionResource),
                    contentDescription = contentDescription
                )
            }
        },
        backgroundColor = NbTheme2023Colors.screenBackground,
    )
}

/**
 * Shared body of both JalvarelTopAppBar overloads; it applies the theme background color and the
 * caller's elevation.
 */
@Composable
private fun JalvarelTopBarContent(
    text: String,
    homeIconStyle: TopAppBarHomeIconStyle,
    onHomeClicked: () -> Unit,
    elevation: Dp,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        modifier = modifier,
        navigationIcon = topAppBarNavigationIcon(homeIconStyle, onHomeClicked),
        title = { TextHeadingH4(text = text, color = ColorToken.primaryOnPrimary) },
        backgroundColor = MaterialTheme.colors.background,
        elevation = elevation,
    )
}

// no navigation icon is shown for NONE
private fun topAppBarNavigationIcon(
    homeIconStyle: TopAppBarHomeIconStyle,
    onHomeClicked: () -> Unit,
): (@Composable () -> Unit)? {
    // Returns a composable lambda, not UI directly, because this is a plain function evaluated
    // inside a composable to fill TopAppBar's nullable navigationIcon parameter. BACK and CLOSE
    // use the same test tag, so tests find either button by "app_bar_back".
    return when (homeIconStyle) {
        TopAppBarHomeIconStyle.BACK -> {
            {
                BackArrowButton(
                    Modifier.testTag("app_bar_back"),
                    ColorToken.primaryOnPrimaryVariant,
                    onHomeClicked,
                )
            }
        }

        TopAppBarHomeIconStyle.CLOSE -> {
            {
                CloseButton(
                    Modifier.testTag("app_bar_back"),
                    ColorToken.primaryOnPrimaryVariant,
                    onHomeClicked,
                )
            }
        }

        TopAppBarHomeIconStyle.NONE -> null
    }
}
