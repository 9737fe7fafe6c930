/*
 * Keeps the screen state of a feed limited to one theme: it loads pages through
 * GetThemedFeedUseCase and patches the loaded list as post updates arrive from a shared stream.
 * All state lives in mutableLiveScreenData, and every change reads the current value through
 * getScreenData, copies it and writes it back. checkTheme must run before loadNew, loadNext or a
 * bump update, since these read the lateinit feedTheme. Loading flags are set when a request is
 * subscribed and cleared on success or error.
 */
package de.jalvarel.app.themes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.business.themes.GetThemedFeedUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

class ThemedFeedViewModel(
    private val getThemedFeedUseCase: GetThemedFeedUseCase,
    private val settingsStorage: SettingsStorage,
    postUpdateUseCase: PostUpdateStreamUseCase,
    errors: ErrorsProcessor,
    firebase: FirebaseInteractor
) : BaseViewModel(errors, firebase) {

    companion object

    /**
     * Assigned only by checkTheme; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedTheme: FeedTheme

    private val mutableLiveScreenData = MutableLiveData<ThemedFeedScreen>()
    /**
     * Emits true after a first page loads or a post is bumped, so the list can jump to the top.
     */
    val scrollTopLiveData = SingleLiveData<Boolean>()
    val themeLiveData = SingleLiveData<Boolean>()

    init {
        addSubscription(
            postUpdateUseCase.getAllPostUpdateStream().subscribe(
                {
                    // Only Refresh, Bookmark, Deleted and Bump change the list; any other update
                    // is ignored.
                    when (it) {
                        is PostUpdate.Refresh -> refreshPost(it.post)
                        is PostUpdate.Bookmark -> onBookmark(it)
                        is PostUpdate.Deleted -> deletePost(it)
                        is PostUpdate.Bump -> bumpPost(it)
                        else -> Unit
                    }
                },
                { processError(it) }
            )
        )
    }

    /**
     * Stores the theme for later loads and emits whether it equals the theme saved in settings.
     */
    fun checkTheme(feedTheme: FeedTheme) {
        this.feedTheme = feedTheme
        themeLiveData.postValue(settingsStorage.feedTheme == feedTheme)
    }

    /**
     * Replaces the whole list with the first page. A page shorter than perPage marks the feed
     * complete: 7 posts with perPage 10 sets isComplete.
     */
    fun loadNew(perPage: Int = 10) {
        addSubscription(
            getThemedFeedUseCase.load(feedTheme.input, perPage)
                .doOnSubscribe {
                    // Runs when the request is subscribed, so the loading state shows before any
                    // result arrives.
                    mutableLiveScreenData.value = getScreenData().copy(
                        isComplete = false,
                        isLoadingNew = true,
                        isLoadingNext = false,
                        footerError = false
                    )
                }
                .subscribe(
                    {
                        mutableLiveScreenData.value = getScreenData().copy(
                            postsWithAds = it,
                            isComplete = it.size < perPage,
                            isLoadingNew = false,
                            isLoadingNext = false,
                            footerError = false
                        )
                        scrollTopLiveData.postValue(true)
                    },
                    {
                        // The posts already shown are kept; only the flags change and the footer
                        // shows an error.
                        processError(it)
                        mutableLiveScreenData.value = getScreenData().copy(
                            isLoadingNew = false,
                            isLoadingNext = false,
                            footerError = true
                        )
                    }
                )
        )
    }

    fun loadNext(perPage: Int = 10) {
        // Returns early when the current screen's shouldLoad() is false.
        if (!getScreenData().shouldLoad()) return

        addSubscription(
            getThemedFeedUseCase.load(feedTheme.input, perPage, getScreenData().timestamp)
                .doOnSubscribe {
                    mutableLiveScreenData.value = getScreenData().copy(
                        isComplete = false,
                        isLoadingNew = false,
                        isLoadingNext = true,
                        footerError = false
                    )
                }
                .subscribe(
                    { result ->
                        val newList = (getScreenData().postsWithAds union result).toList()
                        mutableLiveScreenData.value = getScreenData().copy(
                            postsWithAds = newList,
                            isComplete = result.size < perPage,
                            isLoadingNew = false,
                            isLoadingNext = false,
                            footerError = false
                        )
                    },
                    {
                        processError(it)
                        mutableLiveScreenData.value = getScreenData().copy(
                            isLoadingNew = false,
                            isLoadingNext = false,
                            footerError = true
                        )
                    }
                )
        )
    }

    private fun bumpPost(update: PostUpdate.Bump) {
        val screenData = getScreenData()
        val list = screenData.postsWithAds.toMutableList()
        // Removes any loaded copy first, so the bumped post appears at most once.
        list.removeAll { it is PostValue && it.id == update.post.id }

        // A post from another topic is only removed, not re-added.
        if (update.post.topic == feedTheme.input) {
            list.add(0, update.post)
        }

        mutableLiveScreenData.value = screenData.copy(postsWithAds = list)
        scrollTopLiveData.postValue(true)
    }

    private fun deletePost(update: PostUpdate.Deleted) {
        val screenData = getScreenData()

        // Nothing is emitted when the deleted post is not in the loaded list.
        screenData.postsWithAds.firstOrNull { it is PostValue && it.id == update.postId }
            ?.let { post ->
                val list = screenData.postsWithAds.toMutableList()
                list.remove(post)
                mutableLiveScreenData.value = screenData.copy(postsWithAds = list)
            }
    }

    private fun refreshPost(update: PostValue) {
        val screenData = getScreenData()

        // Acts only on a post already loaded; an unknown id leaves the state untouched.
        screenData.postsWithAds.firstOrNull { it is PostValue && it.id == update.id }
            ?.let { post ->
                val list = screenData.postsWithAds.toMutableList()
                // A post that moved to another topic no longer belongs to this feed
                if (update.topic == feedTheme.input) list[list.indexOf(post)] = update
                else list.removeAt(list.indexOf(post))
                mutableLiveScreenData.value = screenData.copy(postsWithAds = list)
            }
    }

    private fun onBookmark(update: PostUpdate.Bookmark) {
        val screenData = getScreenData()

        screenData.postsWithAds.firstOrNull { it is PostValue && it.id == update.postId }
            ?.let { post ->
                val list = screenData.postsWithAds.toMutableList()
                // The cast holds because the search above matched only PostValue items.
                list[list.indexOf(post)] = (post as PostValue).copy(
                    isBookmarked = update.isBookmarked
                )
                mutableLiveScreenData.value = screenData.copy(postsWithAds = list)
            }
    }

    /**
     * Falls back to a default ThemedFeedScreen before the first value is set.
     */
    private fun getScreenData() = mutableLiveScreenData.value ?: ThemedFeedScreen()

    fun liveScreenData(): LiveData<ThemedFeedScreen> = mutableLiveScreenData
}
