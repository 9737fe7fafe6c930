/*
 * Android view for the reply box under a post, with its presenter typed by the generic base view.
 * In doInjection, the detail component injects the mention adapter, which is then wired into the
 * text field, and the place recommendation list is set up. The send button stays disabled until
 * attachPostValue hands the post to the presenter. Reach and place-list calls from the presenter
 * end here, and the embedded-post callbacks do nothing.
 */
package de.jalvarel.app.ui.post.reply

import android.annotation.SuppressLint
import android.content.Context
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedPost
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.di.components.PostDetailComponent
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.mentions.UserMentionAutocompleteAdapter
import de.jalvarel.app.ui.reply.ReplyWriteView

@SuppressLint("ViewConstructor")
class PostReplyWriteView(context: Context, private val postDetailComponent: PostDetailComponent) : ReplyWriteView<PostReplyWritePresenter>(context, null) {
    /**
     * Injected in doInjection and cleaned up when the view leaves the window.
     */
    lateinit var adapter: UserMentionAutocompleteAdapter
    private val recommendPlacesAdapter = RecommendPlacesAdapter(context).apply { setNotifyOnChange(true) }

    init {
        // Disabled at creation because sending before the presenter has a post id would fail.
        setSendButtonEnabled(false)
    }

    fun attachPostValue(post: PostValue, newReplyListener: (Boolean, Boolean) -> Unit) {
        presenter.attachPostValue(post, newReplyListener)
        setSendButtonEnabled(true)
    }

    override fun doInjection(context: Context): Boolean {
        postDetailComponent.inject(this)
        // Must come after inject, since adapter is lateinit and unset until then.
        textReply.init(adapter)
        textReply.setListener { presenter.addEmbeddableUser(it) }
        initRecommendPlacesList()
        return true
    }

    override fun onDetachedFromWindow() {
        adapter.cleanup()
        super.onDetachedFromWindow()
    }

    private fun initRecommendPlacesList() {
        // A tap always hides the list but embeds the item only when it is an EmbeddedPlace.
        binding.layoutRecommendPlacesList.recommendList.setOnItemClickListener { parent, _, position, _ ->
            binding.layoutRecommendPlacesList.recommendPlacesList.gone()
            parent.adapter
                ?.getItem(position)
                ?.let {
                    if (it is EmbeddedPlace) {
                        addEmbeddedPlace(it)
                    }
                }
        }
        binding.layoutRecommendPlacesList.recommendList.adapter = recommendPlacesAdapter
        binding.layoutRecommendPlacesList.closeRecommend.setOnClickListener {
            binding.layoutRecommendPlacesList.recommendPlacesList.gone()
        }
    }

    override fun hideEmbeddedPlacesList() {
        binding.layoutRecommendPlacesList.recommendPlacesList.gone()
    }

    override fun setPostReach(reachedHoods: List<HoodValue>, visibilityType: Int, groupId: String) {
        // Forwards the presenter's reach, including the group id, to the mention autocomplete
        // adapter.
        adapter.setReach(reachedHoods, visibilityType, groupId)
    }

    override fun showEmbeddedPost(post: EmbeddedPost) {
    }

    override fun hideEmbeddedPost() {
    }
}
