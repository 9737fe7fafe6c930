/*
 * Renders the compact form of an event post. BriefEventLayout is a view whose Content passes the
 * presenter it gets from BasePostLayout to BriefEventLayoutComposable. Every piece of display data
 * is read from that presenter. Each section appears only when its presenter value is non-null, in
 * a fixed order: gallery, category, title, dates, location, RSVP buttons, closed notice. Tapping
 * the column opens the post's details unless the details screen is already showing. Inner controls
 * send their clicks back to presenter methods.
 */
package de.jalvarel.app.ui.post.event

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import de.jalvarel.app.ui.post.BasePostLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import de.jalvarel.app.ui.post.PostCategory
import de.jalvarel.app.ui.post.PostContainer
import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.views.EventGallery
import de.jalvarel.app.ui.post.views.EventLocationView
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.PostClosedView
import de.jalvarel.app.ui.post.views.PostSimpleTitle
import de.jalvarel.app.ui.post.views.RsvpButtons

/**
 * The class holds no state of its own. All rendering lives in the composable function below.
 */
class BriefEventLayout(context: Context) : BasePostLayout(context) {
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        BriefEventLayoutComposable(presenter)
    }
}

@SuppressLint("ComposeModifierMissing")
@Composable
internal fun BriefEventLayoutComposable(presenter: PostPresenter) {
    // postOrigin is nullable, and each use below compares it against a literal Boolean instead of
    // unwrapping it.
    val postOrigin = presenter.postOrigin

    // The "== true" check treats a null origin as not being the details screen.
    PostContainer(isDetails = postOrigin?.isDetailsScreen == true) {
        Column(
            modifier = Modifier.clickable(enabled = presenter.postOrigin?.isDetailsScreen == false) {
                presenter.openDetails(PostDetailAction.ViewPost)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            (presenter.postGalleryData as? GalleryData.Event)?.let { galleryData ->
                EventGallery(
                    data = galleryData,
                    onAddPhotoClick = { presenter.editPost(openDetailsAfter = !galleryData.isDetails) },
                    onImageClick = presenter::onImagesClick,
                    modifier = Modifier
                        .padding(8.dp)
                        .clip(RoundedCornerShape(8.dp))
                )
            }

            // Category, title, dates, location, RSVP and closed notice each render independently.
            // A missing value simply drops that row without leaving a gap.
            presenter.category?.let { category ->
                PostCategory(data = category, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            }
            presenter.postTitleViewData?.let { title ->
                PostSimpleTitle(subject = title, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            }
            presenter.eventDatesData?.let { dates ->
                EventDatesViewComposable(
                    data = dates,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            presenter.eventLocationData?.let { location ->
                EventLocationView(
                    data = location,
                    onLocationClick = presenter::onLocationClicked,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // hideRepliesCount is fixed to true, so this compact layout never shows a reply count
            // beside the RSVP buttons.
            presenter.rsvpData?.let { rsvpData ->
                RsvpButtons(
                    modifier = Modifier,
                    data = rsvpData,
                    hideRepliesCount = true,
                    onClickRsvp = presenter::onClickRsvp,
                    onInvite = presenter::inviteToPost,
                )
            }
            presenter.postClosedData?.let { postClosedViewData ->
                PostClosedView(data = postClosedViewData)
            }
        }
    }
}
