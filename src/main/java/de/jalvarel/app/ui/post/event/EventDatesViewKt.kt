/*
 * Wraps EventDatesView for Compose: the factory creates the view once, and update rebinds it with
 * the current data whenever this composable recomposes.
 */
@file:JvmName("EventDatesViewKt")

package de.jalvarel.app.ui.post.event

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun EventDatesViewComposable(
    data: EventDatesData,
    modifier: Modifier = Modifier,
) = AndroidView(
    factory = { context: Context ->
        EventDatesView(context = context)
    },
    modifier = modifier,
    update = {
        it.composeBind(
            data = data,
        )
    },
)
