package de.jalvarel.app.ui.post.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import de.jalvarel.app.ui.post.PostPresenter
import java.util.Date

@Composable
fun PostEdited(data: Date, presenter: PostPresenter<*>) {
    AndroidView(
        factory = {
            PostEditedView(it).apply {
                // Set once when the view is created; recompositions only rebind the date through
                // update.
                setPresenter(presenter)
            }
        },
        update = {
            it.composeBind(data)
        }
    )
}
