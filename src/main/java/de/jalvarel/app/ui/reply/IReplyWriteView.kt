/*
 * Declares what a reply-composing screen must display or toggle: a recommended place, starting
 * text with embedded users, send and attach controls, embedded post or URL previews, the post's
 * reach and a character error. It also inherits the BaseView and AttachmentsListView contracts.
 */
package de.jalvarel.app.ui.reply

import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedPost
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.ui.base.BaseView
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListView

interface IReplyWriteView : BaseView, AttachmentsListView {
    fun addEmbeddedPlace(place: EmbeddedPlace)
    fun clearPlaceRecommendation()

    fun setInitialText(text: String, users: List<EmbeddedUser>)
    fun highlightAnyEmbeddedUser(text: String, inputText: String?)

    fun setSendButtonEnabled(enabled: Boolean)
    fun setAttachPictureEnabled(enabled: Boolean)
    fun setAttachRecommendationEnabled(enable: Boolean)

    fun showEmbeddedPost(postValue: EmbeddedPost)
    fun hideEmbeddedPost()
    fun showEmbeddedUrl(embeddedUrl: EmbeddedUrl)
    fun clearEmbeddedUrl()
    fun closeKeyboard()
    /**
     * Takes the reached hoods together with an Int visibility type and a group id; this interface
     * gives no meaning to the Int values.
     */
    fun setPostReach(reachedHoods: List<HoodValue>, visibilityType: Int, groupId: String)
    fun hideEmbeddedPlacesList()

    fun displayCharsError()
    fun clearCharsError()
    fun showPictureUploads(show: Boolean)
}
