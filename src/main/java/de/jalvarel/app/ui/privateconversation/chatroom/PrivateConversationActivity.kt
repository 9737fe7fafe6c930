/*
 * Shows a private chat with one user as a reversed message list fed by a presenter, with a reply
 * box, an options menu and report, mute and delete actions. inject builds a ConversationComponent
 * that supplies the presenter and navigator, and onCreate then wires them into the adapter, the
 * recycler and the reply view. Message items arrive through the presenter's items flow and are
 * pushed into the adapter while the screen is started. Scrolling to the end asks the presenter for
 * older pages, and onResume asks for new ones. The presenter calls back through the
 * PrivateConversationView methods to toggle progress bars, the disclaimer, the menu and
 * navigation.
 */
package de.jalvarel.app.ui.privateconversation.chatroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedPost
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.PrivateMessageAuthor
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.di.HasConversationComponent
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.components.ConversationComponent
import de.jalvarel.app.di.modules.PrivateConversationModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.idFromIntentDataUri
import de.jalvarel.app.ui.common.list.EmptyHeader
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.report.redesign.ComplaintActivity
import de.jalvarel.app.databinding.ActivityPrivateConversationBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class PrivateConversationActivity : ApiActivity<ActivityPrivateConversationBinding>(),
    PrivateConversationView, HasConversationComponent, LoadMoreOnScrollListener.Listener {

    companion object {
        /**
         * A null postValue still writes the embedded-post key, but with a null value, so inject
         * later reads null and the module gets no embedded post.
         */
        fun createIntent(
            context: Context,
            userId: String,
            postValue: PostValue? = null
        ): Intent = Intent(context, PrivateConversationActivity::class.java).apply {
            putExtra("EXTRA_USER_ID", userId)
            putExtra("EXTRA_EMBEDDED_POST", postValue?.toEmbeddedPost())
        }

        /**
         * Unlike the other overload, this one always attaches an embedded post; both use the same
         * extra keys that inject and conversationUserId read back.
         */
        fun createIntent(
            context: Context,
            userId: String,
            embeddedPost: EmbeddedPost
        ): Intent = Intent(context, PrivateConversationActivity::class.java).apply {
            putExtra("EXTRA_USER_ID", userId)
            putExtra("EXTRA_EMBEDDED_POST", embeddedPost)
        }
    }

    /**
     * Returns the lateinit component built in inject, so calling this before inject has run
     * throws.
     */
    override fun getComponent(): ConversationComponent = conversationComponent

    override val bindingInflater: (LayoutInflater) -> ActivityPrivateConversationBinding =
        { inflater -> ActivityPrivateConversationBinding.inflate(inflater) }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var presenter: PrivateConversationPresenter

    /**
     * Wrapped by a WrapAdapter in initRecycler, so adapter positions are shifted by the header and
     * do not match recycler positions.
     */
    lateinit var adapter: PrivateConversationAdapter

    private lateinit var conversationComponent: ConversationComponent
    private lateinit var progressBar: ProgressBar
    private lateinit var marketplaceDisclaimer: TextView
    private lateinit var replyWriteView: PrivateConversationReplyWriteView

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        // Passes the conversation user id, the embedded post if the extra holds an EmbeddedPost
        // (otherwise null), and this activity as the view into the module.
        this.conversationComponent = authenticatedApiComponent
            .conversationComponent(
                PrivateConversationModule(
                    conversationUserId(),
                    intent.getParcelableExtra<Parcelable>("EXTRA_EMBEDDED_POST") as? EmbeddedPost,
                    this,
                )
            )

        this.conversationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initAdapter must come before initRecycler, because the recycler wraps the adapter; both
        // need presenter and navigator already injected, or the lateinit access throws.
        initAdapter()
        initRecycler()
        initActionBar()
        initReplyWriteView()
        presenter.setUserId(conversationUserId())
        presenter.attachView(this)
        // repeatOnLifecycle collects only while the activity is at least STARTED, cancels
        // collection when it stops and starts a fresh collect when it starts again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.items.collect { items ->
                    adapter.refreshItems(items)
                }
            }
        }
    }

    private fun initAdapter() {
        adapter = PrivateConversationAdapter(
            picasso,
            navigator,
            presenter::deleteMessage,
            presenter::giveRecommendation
        )
    }

    private fun initRecycler() {
        // The last argument reverses the layout: adapter position 0 is drawn at the bottom, so the
        // newest item sits nearest the reply box and the footer appears at the top.
        binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        val wrapper = WrapAdapter(adapter)
        wrapper.addFooter(inflateFooter())
        // The header takes position 0, the bottom-most slot in the reversed list, which is the
        // position scrollToBottom targets.
        wrapper.addHeader(EmptyHeader(this))
        binding.recycler.adapter = wrapper
        binding.recycler.addOnScrollListener(LoadMoreOnScrollListener(this))
        binding.recycler.setHasFixedSize(true)
    }

    private fun inflateFooter(): View =
        LayoutInflater.from(this).inflate(R.layout.footer_private_conv, binding.recycler, false).apply {
            // These two lateinit fields exist only after initRecycler has inflated the footer;
            // showFooterProgressBar and setupDisclaimer throw if called earlier.
            progressBar = findViewById<ProgressBar>(R.id.progress_bar)
            marketplaceDisclaimer = findViewById<TextView>(R.id.marketplace_chat_disclaimer)
        }

    private fun initActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initReplyWriteView() {
        // Clearing first keeps the container holding exactly one reply view.
        binding.replyWriteContainer.removeAllViews()
        replyWriteView = PrivateConversationReplyWriteView(this).apply {
            initView(this@PrivateConversationActivity, false)
            // Sharing the presenter's subject lets messages sent from the reply view reach the
            // presenter.
            setSentMessagesPublishSubject(this@PrivateConversationActivity.presenter.sentMessagesPublishSubject)
        }
        binding.replyWriteContainer.addView(replyWriteView)
        binding.replyWriteContainer.visible()
        binding.replyWriteContainerShadow.visible()
    }

    override fun hideReplyWriteView() {
        binding.replyWriteContainer.gone()
        binding.replyWriteContainerShadow.gone()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so returning to the
        // screen fetches messages that arrived meanwhile.
        presenter.requestNewMessages()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy keeps the presenter from calling back into a destroyed
        // activity.
        presenter.detachView()
    }

    /**
     * An empty extra counts as missing: for example, an extra of "" falls through to the intent's
     * data string, which is passed with "messages/" to idFromIntentDataUri. The intent is read
     * again on every call.
     */
    private fun conversationUserId(): String = intent.getStringExtra("EXTRA_USER_ID")
            .takeIf { !it.isNullOrEmpty() }
            ?: intent.dataString.idFromIntentDataUri("messages/")

    override fun onLoadMore(recyclerView: RecyclerView) {
        presenter.loadMore()
    }

    override fun displayTitle(privateMessageAuthor: PrivateMessageAuthor, isMarketPlaceChat: Boolean) {
        // The marketplace flag is ignored here; only the author's name becomes the title.
        title = privateMessageAuthor.name
    }

    private fun onClickAvatar(privateMessageAuthor: PrivateMessageAuthor) =
        when (privateMessageAuthor.userType) {
            // For a USER, the profile opened is the conversation's user id, not a field of the
            // author.
            UserType.USER -> navigator.goToProfile(this, conversationUserId())
            // bizId and orgId are force-unwrapped, so a BIZ or ORG author without that id throws a
            // NullPointerException; any other user type does nothing.
            UserType.BIZ -> navigator.goToPoiProfile(
                this,
                privateMessageAuthor.bizId!!,
                PlaceType.BUSINESS,
                PlaceCategory.BUSINESS
            )
            UserType.ORG -> navigator.goToPoiProfile(
                this,
                privateMessageAuthor.orgId!!,
                PlaceType.ORGANIZATION,
                PlaceCategory.ORGANIZATION
            )
            else -> Unit
        }

    override fun onNeighbourMuted() = handleOnBackPressed()

    override fun showFooterProgressBar(isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showHorizontalProgressBar(isVisible: Boolean) {
        binding.horizontalProgressLayout.progress.visibleOrGone(isVisible)
    }

    override fun setupDisclaimer(isMarketplaceChat: Boolean) {
        // When the chat is not a marketplace chat, the view is only hidden and its text is left
        // unchanged.
        marketplaceDisclaimer.visibleOrGone(isMarketplaceChat)
        if (isMarketplaceChat) {
            marketplaceDisclaimer.text = getString(
                R.string.marketplace_chat_disclaimer,
                "community.example",
                "https://help.community.example/hc"
            )
        }
    }

    override fun onConversationDeleted() {
        handleOnBackPressed()
    }

    override fun scrollToBottom() {
        // In the reversed layout, position 0 is the bottom of the list.
        binding.recycler.smoothScrollToPosition(0)
    }

    override fun showOptionsMenu() {
        // Invalidating makes the framework call onPrepareOptionsMenu again, which refreshes the
        // mute and unmute items from presenter.isMuted.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_private_conversation, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Don't show both options at the same time
        menu?.findItem(R.id.mute)?.isVisible = !presenter.isMuted
        menu?.findItem(R.id.unmute)?.isVisible = presenter.isMuted

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                handleOnBackPressed()
                true
            }
            R.id.delete -> {
                // The conversation is deleted only if the user confirms in the dialog.
                JalvarelMaterialDialog.deleteConversationConfirmationDialog(
                    binding.context(),
                    { presenter.deleteConversation(conversationUserId()) }
                ).show()
                true
            }
            R.id.go_to_profile -> {
                onClickAvatar(presenter.privateMessageAuthor)
                true
            }
            R.id.mute -> {
                // Muting asks for confirmation first, while unmuting below calls the presenter
                // straight away.
                showMuteConfirmation(conversationUserId())
                true
            }
            R.id.report -> {
                presenter.reportProfile()
                true
            }
            R.id.unmute -> {
                presenter.unMuteNeighbour(conversationUserId())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun reportNeighbour(userId: String) {
        startActivity(ComplaintActivity.reportUser(this, userId))
    }

    override fun reportBusiness(userId: String, placeType: PlaceType) {
        startActivity(
            when (placeType) {
                PlaceType.UNCLAIMED -> ComplaintActivity.reportUnclaimedProfile(this, userId)
                // GOOGLE places have no report screen, so this branch throws instead of starting
                // an activity.
                PlaceType.GOOGLE -> throw IllegalArgumentException("PlaceType cannot be Google")
                PlaceType.ORGANIZATION -> ComplaintActivity.reportOrganizationProfile(this, userId)
                PlaceType.BUSINESS -> ComplaintActivity.reportBusinessProfile(this, userId)
            }
        )
    }

    private fun showMuteConfirmation(userId: String) {
        JalvarelMaterialDialog(this).show {
            title(R.string.hide_neighbour_title,)
            message(R.string.hide_content_message)
            cancelable(true)
            negativeButton(R.string.delete_confirmation_negative)
            // The positive button only asks the presenter to mute; the menu toggle changes only
            // once showOptionsMenu invalidates the menu.
            positiveButton(R.string.confirmation_positive) { _ ->
                presenter.muteNeighbour(userId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code that has data is handled. A PLACE_DATA
        // extra that is missing or is not an EmbeddedPlace is silently ignored.
        if (requestCode == 1123 &&
            resultCode == RESULT_OK &&
            data != null) {
            (data.getParcelableExtra<Parcelable>("PLACE_DATA") as? EmbeddedPlace)?.let {
                replyWriteView.addEmbeddedPlace(it)
            }
        }
    }
}
