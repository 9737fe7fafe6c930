/*
 * Embeds RsvpListView in Compose through AndroidView. The factory runs when the view is created
 * and sets the presenter, Firebase and Picasso only then. The update block calls composeBind with
 * the data from the latest composition.
 */
@file:JvmName("RsvpListViewKt")

package de.jalvarel.app.ui.post.event

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.post.PostPresenter

@Composable
fun RsvpList(data: RsvpListData, presenter: PostPresenter, firebase: FirebaseInteractor, picasso: Picasso) {
    AndroidView(
        factory = { context ->
            RsvpListView(context).apply {
                setPresenter(presenter)
                setFirebase(firebase)
                setPicasso(picasso)
            }
        },
        update = {
            it.composeBind(data)
        },
    )
}
