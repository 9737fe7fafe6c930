/*
 * Abstract base screen for writing a post, with a subject and body, picture attachments, a public
 * switch, a choice of reach or group, and at most one theme switch. onCreate binds the
 * sub-layouts, reads the target group from the intent and wires every input; after that, each edit
 * runs inputChanged, which snapshots the form with getScreenData and hands it to the presenter.
 * The presenter answers through the PublishView methods such as sendEnabled, edit, setGroupName
 * and onContentPublished. The fields postVisibilityType, groupId, isPublic and topic are changed
 * by the listeners and dialogs and read only when a snapshot is built. presenter, navigator,
 * pictureUploadsView, the picker and userMentionAdapter must be assigned by the time onCreate uses
 * them, or the lateinit access throws.
 */
package de.jalvarel.app.ui.publish

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.squareup.picasso.Target

import de.jalvarel.app.R
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.databinding.ActivityPublishEventBinding
import de.jalvarel.app.databinding.LayoutAttachPicsBinding
import de.jalvarel.app.databinding.LayoutPublishOptionsBinding
import de.jalvarel.app.databinding.PublishGroupMessageBinding
import de.jalvarel.app.databinding.PublishGroupSelectBinding
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.InputUtils
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.mentions.EditTextWithEmbeddable
import de.jalvarel.app.ui.mentions.EmbeddableUserValue
import de.jalvarel.app.ui.mentions.UserMentionAutocompleteAdapter
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListViewDelegate
import de.jalvarel.app.ui.pictures.attach.picker.LegacyMultiImagePickerObservable
import de.jalvarel.app.ui.pictures.attach.picker.PickerBitmapResult
import de.jalvarel.app.ui.pictures.attach.resize.buildRequest
import de.jalvarel.app.ui.pictures.attach.resize.buildTarget
import de.jalvarel.app.ui.share.ShareableContent

import io.reactivex.Flowable

abstract class PublishActivity<V : PublishView, P : PublishPresenter<V>> : ApiActivity<ActivityPublishEventBinding>(),
    PublishView,
    EditTextWithEmbeddable.Listener {

    /**
     * Root layout binding; the attach-pictures and publish-options bindings are later bound onto
     * its root.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityPublishEventBinding =
        ActivityPublishEventBinding::inflate

    /**
     * Called by the body field, which gets this activity as its listener in onCreate, each time a
     * user mention is embedded; the presenter keeps track of the embedded users.
     */
    override fun onItemEmbedded(embeddedUser: EmbeddableUserValue) {
        presenter.addEmbeddable(embeddedUser)
    }

    /**
     * Bound onto binding.root rather than inflated, so these bindings look up views inside the
     * same hierarchy; they exist only once onCreate has run.
     */
    protected lateinit var layoutAttachPicsBinding: LayoutAttachPicsBinding
    protected lateinit var layoutPublishOptionsBinding: LayoutPublishOptionsBinding

    /**
     * Set once in addGroupView and wraps whichever group view was inflated there.
     */
    private lateinit var groupViewHolder: GroupViewHolder
    protected abstract fun getTitleRes(): Int
    protected abstract fun getMessageRes(): Int
    protected abstract fun getPostType(): Int
    /**
     * Hook that getScreenData calls last, so a subclass can add fields to the snapshot or
     * overwrite them.
     */
    protected abstract fun getExtraData(publishViewModel: PublishViewModel)
    /**
     * Hook called at the end of edit, after the shared fields have been filled.
     */
    protected abstract fun showForEdit(publishViewModel: PublishViewModel)

    /**
     * Selected post reach; 3 stands for a group.
     */
    private var postVisibilityType: Int = 0
    /**
     * Mirrors the public switch and is read only by getScreenData.
     */
    private var isPublic = false
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent; the group
     * dialog changes it afterwards.
     */
    private var groupId: String? = ""
    /**
     * Stays null until a theme switch is toggled; setTheme stores a theme's input and removeTheme
     * clears it.
     */
    private var topic: String? = null

    /**
     * Keeps every Picasso target created for shared images, so onDestroy can cancel the loads that
     * are still pending.
     */
    private val targets: MutableList<Target> = ArrayList()
    lateinit var presenter: P

    lateinit var navigator: Navigator

    lateinit var pictureUploadsView: AttachmentsListViewDelegate

    lateinit var legacyMultiImagePickerObservable: LegacyMultiImagePickerObservable

    lateinit var userMentionAdapter: UserMentionAutocompleteAdapter

    /**
     * Order matters: the group info has to be read before addGroupView and
     * updateUserMentionAdapterReach, because both read groupId and postVisibilityType. Send starts
     * disabled until the presenter enables it. The view is attached only after all listeners are
     * wired, and load runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        layoutAttachPicsBinding = LayoutAttachPicsBinding.bind(binding.root)
        layoutPublishOptionsBinding = LayoutPublishOptionsBinding.bind(binding.root)

        setGroupInfoFromIntent()
        initActionBar()
        sendEnabled(false)
        addGroupView()

        pictureUploadsView.attachRecyclerView(layoutAttachPicsBinding.recycler)
        // The footer click goes to the presenter, and the lambda supplies the current attachment
        // limit.
        pictureUploadsView.footer.setOnClickListener(presenter) {
            pictureUploadsView.attachmentCountLimit
        }

        binding.layoutSubject.editTextSubject.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validation runs on every keystroke and toggles the error. inputChanged then lets
                // the presenter judge the whole form again.
                showErrorSubject(!InputUtils.isValidCCSubject(binding.layoutSubject.editTextSubject.text.toString()))
                inputChanged()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editTextBody.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                showErrorBody(!InputUtils.isValidBody(binding.editTextBody.text.toString()))
                inputChanged()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The adapter is set before the listener. The reach update makes suggestions match the
        // reach taken from the intent.
        binding.editTextBody.init(userMentionAdapter)
        binding.editTextBody.setListener(this@PublishActivity)
        updateUserMentionAdapterReach()

        binding.publicContentSwitchLayout.setNavigator(navigator)
        // A checked public switch hides the group container, and the flag only reaches the
        // presenter through the next snapshot.
        binding.publicContentSwitchLayout.setListener { isChecked ->
            layoutPublishOptionsBinding.publishGroupContainer.visibleOrGone(!isChecked)
            isPublic = isChecked
        }

        layoutAttachPicsBinding.buttonAttach.setOnClickListener {
            presenter.subscribeToPicturePicker(
                legacyMultiImagePickerObservable.openWith(
                    this,
                    20
                )
            )
        }

        // Publishes a fresh snapshot of the form, not the last one sent to inputUpdated.
        layoutPublishOptionsBinding.buttonSend.setOnClickListener { presenter.publish(getScreenData()) }
        binding.buttonCancel.setOnClickListener { finish() }

        // The theme switches are exclusive, checked in the order Ukraine, Christmas, climate. For
        // example, if the presenter allows both Ukraine and Christmas, only the Ukraine switch is
        // shown, and the other two are hidden.
        val shouldShowUkraineSwitch = presenter.shouldShowUkraineSwitch()

        if (shouldShowUkraineSwitch) {
            binding.ukraineLayout.setListener {
                if (it) setTheme(FeedTheme.UKRAINE_HELP) else removeTheme()
            }
            binding.climateLayout.gone()
            binding.christmasLayout.gone()
            binding.ukraineLayout.visible()
        } else {
            val shouldShowChristmasSwitch = presenter.shouldShowChristmasSwitch()
            if (shouldShowChristmasSwitch) {
                binding.christmasLayout.setListener { isChecked ->
                    val transition = Slide(Gravity.TOP)
                    TransitionManager.beginDelayedTransition(binding.coordinator, transition)
                    binding.layoutChristmasDecoration.garland.visibleOrGone(isChecked)
                    binding.layoutChristmasDecoration.garland.setImageResource(R.drawable.pic_xmas_garland_1)
                    setTheme(FeedTheme.XMAS_2023)
                    if (isChecked) {
                        setTheme(FeedTheme.XMAS_2023)
                    } else {
                        removeTheme()
                    }
                }
                binding.christmasLayout.visible()
                binding.climateLayout.gone()
                binding.ukraineLayout.gone()
            } else {
                val shouldShowClimateSwitch = presenter.shouldShowClimateSwitch()
                if (shouldShowClimateSwitch) {
                    binding.climateLayout.setListener {
                        if (it) setTheme(FeedTheme.CLIMATE_ENVIRONMENT_2021) else removeTheme()
                    }
                    binding.christmasLayout.gone()
                    binding.ukraineLayout.gone()
                    binding.climateLayout.visible()
                } else {
                    binding.christmasLayout.gone()
                    binding.climateLayout.gone()
                    binding.ukraineLayout.gone()
                }
            }
        }
        // Hide the poll switch
        binding.switchPoll.gone()
        // The divider above the poll switch is hidden together with it.
        binding.lineSwitchTop.gone()

        // Unchecked cast: a subclass must itself implement V, or the presenter receives a view of
        // the wrong type.
        presenter.attachView(this as V)
        presenter.subscribeToPictureUploadList(pictureUploadsView.uploadsObservable)
        presenter.load()
    }

    /**
     * Pending image loads are cancelled so that their callbacks do not feed bitmaps to the
     * presenter after it has been detached.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (target in targets) {
            picasso.cancelRequest(target)
        }
        userMentionAdapter.cleanup()
        presenter.detachView()
    }

    private fun setGroupInfoFromIntent() {
        // A non-empty group id fixes the reach to a group; otherwise postVisibilityType keeps its
        // initial 0.
        groupId = intent.getStringExtra("PUBLISH_IN_GROUP")
        if (!groupId.isNullOrEmpty()) {
            // group reach
            postVisibilityType = 3
        }
    }

    private fun initActionBar() {
        // A local copy allows the null check to smart-cast.
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setTitle(getTitleRes())
            supportActionBar.setBackgroundDrawable(null)
        }
    }

    private fun addGroupView() {
        // Without a group the user gets the reach selector; with a group a fixed message is shown
        // instead.
        val viewBinding = if (groupId.isNullOrEmpty()) {
            getPublishInGroupOptionsView(layoutPublishOptionsBinding.publishGroupContainer)
        } else {
            getInGroupMessageView(layoutPublishOptionsBinding.publishGroupContainer)
        }
        groupViewHolder = GroupViewHolder(viewBinding)
        layoutPublishOptionsBinding.publishGroupContainer.addView(viewBinding.root)
    }

    private fun getPublishInGroupOptionsView(publishGroupContainer: ViewGroup): ViewBinding {
        return PublishGroupSelectBinding.inflate(
            LayoutInflater.from(this),
            publishGroupContainer,
            false
        ).apply {
            // Stored so GroupViewHolder can reach the selector; when the message view is used this
            // stays null, and the holder's setters do nothing.
            publishGroupSelectBinding = this
        }
    }

    private fun getInGroupMessageView(publishGroupContainer: ViewGroup): ViewBinding {
        return PublishGroupMessageBinding.inflate(
            LayoutInflater.from(this),
            publishGroupContainer,
            false
        ).apply {
            publishGroupMessageBinding = this
            // The message text comes from the subclass.
            publishGroupMessageBinding?.root?.setText(getMessageRes())
        }
    }

    private var publishGroupSelectBinding: PublishGroupSelectBinding? = null
    private var publishGroupMessageBinding: PublishGroupMessageBinding? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up simply finishes the screen rather than navigating to a parent.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setGroupName(name: String) {
        // The group name line becomes visible only once the presenter supplies a name.
        binding.publishGroupName.visibility = View.VISIBLE
        binding.publishGroupName.text = name
    }

    override fun onContentPublished(postId: String?, openDetailsAfterEdit: Boolean?) {
        KeyboardUtils.hideSoftKeyboard(this)
        // Post details open, and RESULT_OK is set, only when there is an id and the flag is true;
        // in every other case the screen finishes without setting a result.
        if (postId != null && openDetailsAfterEdit == true) {
            Navigator.getInstance().goToPostDetails(this, postId)
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun showProgressBar(show: Boolean) {
        if (show) {
            // INVISIBLE keeps the form's space in the layout while the progress bar shows.
            binding.scrollView.visibility = View.INVISIBLE
            binding.progressbar.visibility = View.VISIBLE
            binding.layoutChristmasDecoration.garland.visibility = View.GONE
        } else {
            binding.scrollView.visibility = View.VISIBLE
            binding.progressbar.visibility = View.INVISIBLE
            binding.layoutChristmasDecoration.garland.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the form from an existing post. setText on the fields fires the text watchers, so
     * validation and inputChanged run as for typing.
     */
    override fun edit(publishViewModel: PublishViewModel) {
        binding.layoutSubject.editTextSubject.setText(publishViewModel.subject)
        binding.editTextBody.setText(publishViewModel.body)
        binding.publicContentSwitchLayout.setChecked(publishViewModel.isPublic)

        binding.christmasLayout.setChecked(publishViewModel.topic == FeedTheme.XMAS_2023.input)
        binding.climateLayout.setChecked(publishViewModel.topic == FeedTheme.CLIMATE_ENVIRONMENT_2021.input)
        binding.ukraineLayout.setChecked(publishViewModel.topic == FeedTheme.UKRAINE_HELP.input)

        val visibilityOptions = PostVisibilityOptions.all()
        val postIn = publishViewModel.postIn
        // Guards the index: if all() held three options, a postIn of 3 or -1 would leave the
        // button text unchanged.
        if (visibilityOptions.size > postIn && postIn >= 0) {
            val text = getString(visibilityOptions[postIn].text)
            groupViewHolder.setPostInText(text)
        }
        // The reach is locked after an edit load whether or not the index was valid.
        groupViewHolder.disablePostIn()
        showForEdit(publishViewModel)
    }

    /**
     * For images, a count over the limit shows a toast, but the first limit-many images are still
     * loaded; with a limit of 10 and 12 shared images, 10 are loaded. Each bitmap is wrapped in a
     * one-item Flowable, so it takes the same presenter path as the picker.
     */
    protected fun handleShareableContent(shareableContent: ShareableContent) {
        when (shareableContent) {
            is ShareableContent.ShareableImages -> {
                if (shareableContent.uris.size > pictureUploadsView.attachmentCountLimit) {
                    Toast.makeText(this, R.string.max_attachment_size_exceeded, Toast.LENGTH_LONG).show()
                }
                shareableContent.uris.take(pictureUploadsView.attachmentCountLimit).forEach {
                    val target = buildTarget { bitmap ->
                        presenter.subscribeToPicturePicker(Flowable.just(PickerBitmapResult(bitmap)))
                    }
                    targets.add(target)
                    buildRequest(picasso, this, it).into(target)
                }
            }
            is ShareableContent.ShareableText -> {
                // Shared text replaces the body, and the body watcher validates it.
                binding.editTextBody.setText(shareableContent.text)
            }
        }
    }

    /**
     * Only clears errors once the field is valid; errors are shown only by the text watchers.
     */
    override fun sendEnabled(enableSend: Boolean) {
        layoutPublishOptionsBinding.buttonSend.setEnabled(enableSend)
        if (isSubjectValid()) {
            showErrorSubject(false)
        }
        if (isBodyValid()) {
            showErrorBody(false)
        }
    }

    private fun isSubjectValid(): Boolean {
        return InputUtils.isValidCCSubject(binding.layoutSubject.editTextSubject.text.toString())
    }

    private fun isBodyValid(): Boolean {
        return InputUtils.isValidBody(binding.editTextBody.text.toString())
    }

    private fun showErrorSubject(show: Boolean) {
        binding.layoutSubject.textInputLayoutSubject.isErrorEnabled = show
        if (show) {
            // The bounds 2 and 50 are literals passed to the message and are not read from
            // InputUtils.
            binding.layoutSubject.textInputLayoutSubject
                .error = getString(R.string.please_between, 2, 50)
        }
    }

    private fun showErrorBody(show: Boolean) {
        binding.textInputLayoutBody.isErrorEnabled = show
        if (show) {
            binding.textInputLayoutBody.error = getString(R.string.please_between, 2, 5000)
        }
    }

    override fun setPicsListVisible(visible: Boolean) {
        // The picture list and the attach button are never visible together.
        if (!visible) {
            layoutAttachPicsBinding.recycler.visibility = View.GONE
            layoutAttachPicsBinding.buttonAttach.visibility = View.VISIBLE
        } else {
            layoutAttachPicsBinding.recycler.visibility = View.VISIBLE
            layoutAttachPicsBinding.buttonAttach.visibility = View.GONE
        }
    }

    /**
     * Open for subclasses. It is run by the text watchers and by both dialogs after they change
     * state.
     */
    open fun inputChanged() {
        presenter.inputUpdated(getScreenData())
    }

    /**
     * Builds a new model on every call from the current fields and state, with subclass data added
     * last.
     */
    override fun getScreenData(): PublishViewModel {
        return PublishViewModel().apply {
            subject = binding.layoutSubject.editTextSubject.text.toString()
            body = binding.editTextBody.text.toString()
            type = getPostType()
            postIn = postVisibilityType
            this.groupId = this@PublishActivity.groupId
            isPublic = this@PublishActivity.isPublic
            topic = this@PublishActivity.topic
            getExtraData(this)
        }
    }

    /**
     * Stores the theme's input, which is also what edit compares against to set the switches.
     */
    private fun setTheme(theme: FeedTheme) {
        topic = theme.input
    }

    internal fun updateUserMentionAdapterReach() {
        // Group reach filters mentions by group id; every other reach passes the reach code.
        if (postVisibilityType != 3) {
            userMentionAdapter.setReach(postVisibilityType)
        } else {
            userMentionAdapter.setReachGroupId(groupId)
        }
    }

    override fun getGroupId(): String? = groupId

    /**
     * Clears topic to an empty string rather than null, so a snapshot taken after a switch is
     * turned off still carries a topic value.
     */
    private fun removeTheme() {
        topic = ""
    }

    /**
     * Click handlers are attached only when the reach selector was inflated; the fixed group
     * message has none.
     */
    protected inner class GroupViewHolder(viewBinding: ViewBinding) {

        init {
            (viewBinding as? PublishGroupSelectBinding)?.buttonPostIn?.setOnClickListener {
                onClickPostIn()
            }
            (viewBinding as? PublishGroupSelectBinding)?.buttonGroup?.setOnClickListener {
                onClickButtonGroup()
            }
        }

        internal fun setPostInText(text: String) {
            publishGroupSelectBinding?.buttonPostIn?.text = text
        }

        internal fun disablePostIn() {
            publishGroupSelectBinding?.buttonPostIn?.isEnabled = false
        }

        internal fun showGroupButton() {
            // The group button and its divider appear only for group reach.
            val visible = postVisibilityType == 3
            publishGroupSelectBinding?.buttonGroup?.visibility = if (visible) View.VISIBLE else View.GONE
            publishGroupSelectBinding?.lineGroup?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @SuppressLint("CheckResult")
        private fun onClickPostIn() {
            JalvarelMaterialDialog(this@PublishActivity)
                .show {
                    title(R.string.share_in)
                    // Picking an entry stores that option's visibility code, shows or hides the
                    // group button, renames the reach button, retargets mentions and notifies the
                    // presenter.
                    val visibilityOptions = PostVisibilityOptions.noHouse()
                    val options = visibilityOptions.map { getString(it.text) }
                    listItemsSingleChoice(items = options, initialSelection = postVisibilityType) { _, index, text ->
                        postVisibilityType = visibilityOptions[index].postVisibility
                        showGroupButton()
                        publishGroupSelectBinding?.buttonPostIn?.text = text
                        updateUserMentionAdapterReach()
                        inputChanged()
                    }
                }
        }

        @SuppressLint("CheckResult")
        private fun onClickButtonGroup() {
            // The current group decides which entry is preselected in the group list.
            val groupIndex = presenter.getIndexFromId(groupId)
            val listOfGroups = presenter.listOfGroups

            val dialog = JalvarelMaterialDialog(this@PublishActivity).build {
                title(R.string.select_group)
                listItemsSingleChoice(
                    items = listOfGroups,
                    initialSelection = groupIndex,
                ) { selectionDialog, index, text ->
                    groupId = presenter.getGroupIdFromList(index)
                    publishGroupSelectBinding?.buttonGroup?.text = text
                    inputChanged()
                    updateUserMentionAdapterReach()
                    // Choosing a group enables the positive button.
                    selectionDialog.getActionButton(WhichButton.POSITIVE).isEnabled = true
                }
            }

            if (groupId.isNullOrEmpty()) {
                // With no group chosen yet, the positive button starts disabled, so the dialog
                // cannot be confirmed empty.
                dialog.dialog.getActionButton(WhichButton.POSITIVE).isEnabled = false
            }

            dialog.show()
        }
    }

    /**
     * Shared watcher for subclasses to attach to their own fields through getTextWatcher, so edits
     * there also reach the presenter.
     */
    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            inputChanged()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    protected fun getTextWatcher(): TextWatcher {
        return textWatcher
    }

    companion object
}
