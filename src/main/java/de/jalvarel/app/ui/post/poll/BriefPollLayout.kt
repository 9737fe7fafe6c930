/*
 * Renders a compact poll post. BriefPollLayout is a BasePostLayout whose Content passes its
 * presenter to BriefPollLayoutComposable, and that composable reads everything it shows from the
 * PostPresenter. Inside a PostContainer, a Column stacks these sections in a fixed order: poll
 * gallery, category, title, event location, poll options and closed notice. Each section appears
 * only when the presenter supplies non-null data for it. Taps go back to presenter methods, so the
 * composable holds no state of its own.
 */
package de.jalvarel.app.ui.post.poll

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.ui.post.BasePostLayout
import de.jalvarel.app.ui.post.PostCategory
import de.jalvarel.app.ui.post.PostContainer
import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.views.EventLocationView
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.PostClosedView
import de.jalvarel.app.ui.post.views.PostSimpleTitle

/**
 * A view representing poll posts
 */

class BriefPollLayout(context: Context) : BasePostLayout(context) {

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        BriefPollLayoutComposable(presenter = presenter)
    }

}

@SuppressLint("ComposeModifierMissing")
@Composable
fun BriefPollLayoutComposable(presenter: PostPresenter) {
    // isDetails is true only when postOrigin is non-null and its isDetailsScreen is true, so a
    // null origin gives false.
    PostContainer(presenter.postOrigin?.isDetailsScreen == true) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            presenter.postGalleryData?.let {
                // Gallery data of any other GalleryData kind is skipped, so no gallery is drawn
                // for it.
                if (it is GalleryData.Poll) {
                    PollGalleryComposable(
                        data = it,
                        onAddPhotoClick = { presenter.editPost(true) },
                        onImageClick = presenter::onImagesClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            presenter.category?.let {
                PostCategory(it, Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            }
            presenter.postTitleViewData?.let {
                PostSimpleTitle(it, Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            }
            presenter.eventLocationData?.let {
                EventLocationView(
                    data = it,
                    onLocationClick = presenter::onLocationClicked,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            presenter.pollOptionsData?.let {
                PollOptionsComposable(
                    data = it,
                    presenter = presenter,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // The closed notice comes last and is shown only when postClosedData is non-null.
            presenter.postClosedData?.let { PostClosedView(data = it) }
        }
    }
}
