/*
 * Sets out what a post view must do for its presenter: show a PostValue with its origin, and open
 * profiles, galleries, details, editing, reporting, sharing and invitations. Only the category
 * methods have default bodies, so every other method must be implemented.
 */
package de.jalvarel.app.ui.post

import android.content.Intent

import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.business.tracking.TrackingPostDataValue
import de.jalvarel.app.ui.base.BaseView
import de.jalvarel.app.ui.post.details.PostDetailAction

interface BasePostView : BaseView {

    /**
     * The empty defaults let views that show no category label skip both methods.
     */
    fun showCategory(category: String) {}

    fun hideCategory() {}

    fun display(post: PostValue, postOrigin: PostOrigin)

    fun openUserProfile(neighbourId: String)

    fun openBizProfile(bizId: String)

    fun openOrganization(organizationId: String)

    fun openGroupProfile(groupId: String)

    fun openPictureGallery(images: ArrayList<ImageValue>)

    fun displayRecommendConfirmation()

    fun openDetails(post: PostValue, actionId: PostDetailAction)

    fun openInfo(post: PostValue)

    fun openPublishActivityForEdit(postValue: PostValue, openDetailsAfter: Boolean)

    /**
     * Null means no tracking location is given for the current screen.
     */
    fun getCurrentScreenForBizTracking(): TrackingPostDataValue.Location?

    fun showReactingUsers(postId: String, reactionsCount: ReactionsCount)

    fun startActivityReportAbuse(id: String, postAuthor: PostAuthor)

    fun confirmPollDate(postValue: PostValue, openDetailsAfter: Boolean)

    fun inviteToPost(id: String, type: Int)

    fun startActivity(share: Intent)

    fun isVisibleMoreThanThreshold(heightThreshold: Float, postSubject: String): Boolean

    fun onAttachedToWindow()
}
