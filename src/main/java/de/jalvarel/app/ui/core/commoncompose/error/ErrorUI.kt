/*
 * Shows app errors in Compose, either as a bottom snackbar that closes itself after about four
 * seconds or as a modal dialog closed by its confirm text or a dismiss request. ComposeErrorScreen
 * keeps a remembered ErrorState, compares it with the incoming snapshot, and picks the snackbar or
 * the dialog from the snapshot's errorDisplay. Both get one dismiss lambda that stores the
 * snapshot's shown() result and then calls onDismissed. A second ErrorDialog overload takes raw
 * resource ids for callers without an ErrorDisplay.
 */
package de.jalvarel.app.ui.core.commoncompose.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import de.jalvarel.app.R
import de.jalvarel.app.ui.base.viewmodel.ErrorDisplay
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.base.viewmodel.ErrorState
import de.jalvarel.app.ui.core.commoncompose.theme.errorDialogButton
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Shows the error of the given snapshot as a snackbar or a dialog until it is dismissed.
 */
@Composable
fun ComposeErrorScreen(errorSnapshot: ErrorSnapshot, onDismissed: () -> Unit = {}) {
    // Survives recompositions; starts as a default ErrorState() and is replaced only inside
    // dismiss.
    val errorState = remember { mutableStateOf(ErrorState()) }

    // Any other ErrorSnapshot subtype renders nothing.
    if (errorSnapshot is ErrorSnapshot.Error) {
        // The state is written before the callback, so the recomposition it triggers already sees
        // the stored value when it decides whether to keep showing the UI.
        val dismiss = {
            errorState.value = errorSnapshot.shown()
            onDismissed()
        }
        // UI is drawn when the incoming snapshot differs from the stored one or the stored state
        // is not marked shown; a new, unequal snapshot is therefore displayed again after an
        // earlier dismissal.
        if (errorSnapshot != errorState.value.errorSnapshot || !errorState.value.isShown) {
            if (errorSnapshot.errorDisplay.showSnackbar) {
                // Keying on the snapshot gives each distinct snapshot a fresh ErrorSnackbar
                // composition, so its remembered ticks and LaunchedEffect restart at zero instead
                // of inheriting the previous snackbar's elapsed time.
                key(errorSnapshot) { ErrorSnackbar(errorSnapshot.errorDisplay, dismiss) }
            } else {
                ErrorDialog(errorSnapshot.errorDisplay, dismiss)
            }
        }
    }
}

/**
 * Back or outside-tap dismissal via onDismissRequest and a click on the confirm text both call the
 * same dismiss.
 */
@Composable
fun ErrorDialog(
    errorDisplay: ErrorDisplay,
    dismiss: () -> Unit
) {
    Dialog(onDismissRequest = dismiss) {
        Surface(shape = RoundedCornerShape(4.dp), color = Color.White) {
            Box(contentAlignment = Alignment.Center) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // Decorative icon, so an empty content description is passed.
                        Image(painterResource(errorDisplay.iconId), "", modifier = Modifier.width(32.dp).height(32.dp))
                        Spacer(Modifier.width(8.dp))
                        Text(text = stringResource(R.string.error), modifier = Modifier.fillMaxWidth(), style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default))
                    }
                    Spacer(Modifier.height(16.dp))
                    Text(text = stringResource(errorDisplay.resourceId))
                    Spacer(Modifier.height(8.dp))
                    Text(text = stringResource(R.string.confirm), modifier = Modifier.clickable { dismiss() }.align(Alignment.End), color = errorDialogButton, textAlign = TextAlign.End)
                }
            }
        }
    }
}

@Composable
fun ErrorSnackbar(
    errorDisplay: ErrorDisplay,
    dismiss: () -> Unit
) {
    // Elapsed time in milliseconds, advanced by the effect below.
    val ticks = remember { mutableStateOf(0) }

    // Keyed on Unit, the loop starts once per composition of this snackbar and is cancelled when
    // the snackbar leaves composition, which is the only way the endless loop ends.
    LaunchedEffect(Unit) {
        while (true) {
            // Each pass adds 100, so ticks reaches 4000 after 40 passes, roughly four seconds plus
            // scheduling delay.
            delay(100.milliseconds)
            ticks.value += 100
        }
    }

    // Checked during composition whenever ticks changes; dismiss runs here rather than in the
    // effect, and runs again on any later recomposition while ticks stays at or above 4000.
    if (ticks.value >= 4000) {
        dismiss()
    }

    // Filling the whole space with Bottom arrangement pins the card to the bottom edge.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start) {
        Card(shape = RoundedCornerShape(0.dp), backgroundColor = Color.Black, elevation = 8.dp) {
            Row(modifier = Modifier.padding(8.dp).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(errorDisplay.iconId), "", colorFilter = ColorFilter.tint(Color.White))
                Spacer(Modifier.width(8.dp))
                // Long messages are cut to two lines with an ellipsis.
                Text(text = stringResource(errorDisplay.resourceId), color = Color.White, overflow = TextOverflow.Ellipsis, softWrap = true, maxLines = 2)
            }
        }
    }
}

/**
 * title and message are string resource ids; when icon is null the image and its spacer are
 * skipped, so the title starts at the left edge.
 */
@Composable
fun ErrorDialog(
    title: Int, message: Int, icon: Int? = null,
    dismiss: () -> Unit
) {
    Dialog(onDismissRequest = dismiss) {
        Surface(shape = RoundedCornerShape(4.dp), color = Color.White) {
            Box(contentAlignment = Alignment.Center) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        icon?.let {
                            Image(painterResource(icon), "", modifier = Modifier.width(32.dp).height(32.dp))
                            Spacer(Modifier.width(8.dp))
                        }
                        Text(text = stringResource(title), modifier = Modifier.fillMaxWidth(), style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default))
                    }
                    Spacer(Modifier.height(16.dp))
                    Text(text = stringResource(message))
                    Spacer(Modifier.height(8.dp))
                    Text(text = stringResource(R.string.confirm), modifier = Modifier.clickable { dismiss() }.align(Alignment.End), color = errorDialogButton, textAlign = TextAlign.End)
                }
            }
        }
    }
}
