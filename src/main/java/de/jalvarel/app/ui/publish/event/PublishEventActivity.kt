/*
 * Specialises PublishActivity for events and picks one of three modes from its intent: a new
 * event, an edit of an event or a poll, or confirming a poll date. The mode decides which date
 * view is visible, the title, the post type and how getExtraData and showForEdit move dates
 * between the views and PublishViewModel. Place and category are chosen in ControllerHostActivity
 * screens started for a result. They come back through onActivityResult to the presenter. Picture
 * handling is passed on to pictureUploadsView.
 */
package de.jalvarel.app.ui.publish.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.EmbeddedEventPoi
import de.jalvarel.app.business.model.ParcelablePostValue
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.modules.PublishModule
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.i18n.resolveLocale
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.embedded.EmbeddedPlaceRecommendationView
import de.jalvarel.app.ui.publish.PublishActivity
import de.jalvarel.app.ui.publish.PublishViewModel
import de.jalvarel.app.ui.share.ShareableContent
import java.util.Date

/**
 * Publishes an event (type 2); also edits an event or a date poll (type 13), and confirms one of
 * a poll's dates, which turns the poll into an event. The place is picked from the places search
 * or typed as an address, the category from the event categories.
 */
class PublishEventActivity : PublishActivity<PublishEventView, PublishEventPresenter>(), PublishEventView {

    /**
     * Present only for intents from getIntentForEdit or getIntentForConfirmPollDate; a new event
     * has none. The lazy read happens on first use, and inject already reads it to build
     * PublishModule.
     */
    private val post: ParcelablePostValue? by lazy { intent.getParcelableExtra<Parcelable>(EXTRA_POST) as? ParcelablePostValue }
    private val isConfirmPollDate by lazy { intent.getBooleanExtra(EXTRA_CONFIRM_POLL_DATE, false) }
    /**
     * A type 13 post opened to confirm a date is not treated as a poll. For example, type 13 with
     * the confirm extra gives isPoll false, so getPostType returns 2 and the date selector is
     * shown.
     */
    private val isPoll get() = post?.type == 13 && !isConfirmPollDate

    override fun inject(component: AuthenticatedApiComponent) {
        component.publishComponent(PublishModule(post, this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to true when the extra is missing, as for new events built by getIntent.
        presenter.setOpenDetailsAfterEdit(intent.getBooleanExtra(EXTRA_OPEN_DETAILS_AFTER, true))

        // Exactly one of the three date views stays visible: the date input for new or edited
        // events, the poll input for polls, the date selector for confirming.
        binding.eventDateInput.visibleOrGone(!isPoll && !isConfirmPollDate)
        binding.eventPollInput.visibleOrGone(isPoll)
        binding.eventPollDateSelector.visibleOrGone(isConfirmPollDate)
        if (isConfirmPollDate) {
            // The confirm extra is only set by getIntentForConfirmPollDate, which also puts
            // EXTRA_POST, so post is present here.
            binding.eventPollDateSelector.displayOptions(post!!.timeOptions) { inputChanged() }
        }

        binding.editTextPlace.addTextChangedListener(getTextWatcher())
        binding.eventDateInput.addTextChangedListener(getTextWatcher())
        binding.eventPollInput.addTextChangedListener(getTextWatcher())
        binding.editTextPlace.setOnClickListener {
            startActivityForResult(
                ControllerHostActivity.createIntentForEventPoiResult(this, binding.editTextPlace.text.toString()),
                RC_EVENT_POI
            )
        }
        binding.layoutCategoryContainer.categoryText.setOnClickListener { selectCategory() }
        binding.layoutCategoryContainer.categoryContainerRoot.setOnClickListener { selectCategory() }

        (intent.getSerializableExtra(EXTRA_DATE) as? Date)?.let { binding.eventDateInput.startDate = it }
        (intent.getParcelableExtra<Parcelable>(EXTRA_SHAREABLE_CONTENT) as? ShareableContent)?.let { handleShareableContent(it) }
        // Only a true extra checks the Christmas box; a missing or false extra leaves the layout's
        // own state.
        if (intent.getBooleanExtra(EXTRA_XMAS, false)) binding.christmasLayout.setChecked(true)
    }

    private fun selectCategory() {
        startActivityForResult(
            ControllerHostActivity.createIntentForPostCategoryResult(this, ContentCategory.CATEGORY_EVENT_POLL),
            RC_POST_CATEGORY
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored, so place and category stay as
        // they were.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // -1 is passed on when the result carries no category id.
            RC_POST_CATEGORY -> presenter.setPostCategory(data.getIntExtra("RETURN_POST_CAT_ID", -1))
            RC_EVENT_POI -> {
                // A picked place takes precedence over a typed address; when neither extra is set,
                // the place text stays unchanged.
                val poi = data.getParcelableExtra<Parcelable>("place_data") as? EmbeddedEventPoi
                if (poi != null) {
                    presenter.addEmbeddedEventPoi(poi)
                    // setText also fires the place text watcher attached in onCreate.
                    binding.editTextPlace.setText(poi.name)
                    showEventPlace(poi)
                } else {
                    data.getStringExtra("address_data")?.let { binding.editTextPlace.setText(it) }
                }
            }
        }
    }

    /**
     * Confirm is checked first; isPoll is already false in that mode, so the order does not change
     * the outcome.
     */
    override fun getTitleRes(): Int = when {
        isConfirmPollDate -> R.string.confirm_poll_date
        isPoll -> R.string.poll
        else -> R.string.event
    }

    override fun getMessageRes(): Int = R.string.share_in

    override fun getPostType(): Int = if (isPoll) 13 else 2

    /**
     * The place text is always copied. The dates then come from whichever view the mode shows; the
     * poll input writes its own fields.
     */
    override fun getExtraData(publishViewModel: PublishViewModel) {
        publishViewModel.place = binding.editTextPlace.text.toString()
        when {
            isConfirmPollDate -> with(binding.eventPollDateSelector) {
                publishViewModel.dates = PublishViewModel.Dates(startDate, startTime, stopDate, stopTime)
                publishViewModel.isConfirmPollDate = true
                // optionId from the selector ties the confirmed dates to one of the poll's
                // options.
                publishViewModel.settimeOptionId(optionId)
            }
            isPoll -> binding.eventPollInput.getExtraData(publishViewModel)
            else -> with(binding.eventDateInput) {
                publishViewModel.dates = PublishViewModel.Dates(startDate, startTime, stopDate, stopTime).also {
                    // setStartTimeEdited is called only when the user changed the start time in
                    // the input.
                    if (startTimeEdited) it.setStartTimeEdited()
                }
            }
        }
    }

    override fun showForEdit(publishViewModel: PublishViewModel) {
        binding.editTextPlace.setText(publishViewModel.place)
        when {
            // Confirming leaves the selector as displayOptions filled it in onCreate; only the
            // place is restored.
            isConfirmPollDate -> Unit
            isPoll -> binding.eventPollInput.showForEdit(publishViewModel)
            else -> with(binding.eventDateInput) {
                startDate = publishViewModel.dates.startDate
                startTime = publishViewModel.dates.startTime
                stopDate = publishViewModel.dates.stopDate
                stopTime = publishViewModel.dates.stopTime
            }
        }
    }

    override fun showEventError(show: Boolean, dateInputError: DateInputError.EventInputError) {
        binding.eventDateInput.showError(show, dateInputError)
    }

    override fun showPollError(show: Boolean, dateInputError: DateInputError.PollInputError) {
        binding.eventPollInput.showError(show, dateInputError)
    }

    override fun showEventPlace(embeddedEventPoi: EmbeddedEventPoi) {
        // Cleared first, so a second pick replaces the shown place instead of adding a second
        // card.
        binding.embeddedPlaceContainer.removeAllViews()
        binding.embeddedPlaceContainer.addView(
            EmbeddedPlaceRecommendationView(this).apply {
                // The remove callback drops the place from the presenter and hides the container;
                // the place text in editTextPlace is left as it is.
                bindEditable(embeddedEventPoi.embeddedPlace) {
                    presenter.removeEmbeddedEventPoi(embeddedEventPoi)
                    binding.embeddedPlaceContainer.removeAllViews()
                    binding.embeddedPlaceContainer.gone()
                }
            }
        )
        binding.embeddedPlaceContainer.visible()
    }

    override fun updatePostCategoryString() {
        // The locale from resolveLocale is passed so the category name can be given in the app's
        // language.
        presenter.getPostCategoryString(resolveLocale())
    }

    override fun showPostCategory(category: String) {
        binding.layoutCategoryContainer.categoryText.setText(category)
        // Setting the category text is followed by inputChanged, as the poll date selector
        // callback also does.
        inputChanged()
    }

    override val maxAttachments: Int get() = pictureUploadsView.maxAttachments

    override fun clearAttachmentsAdapter() = pictureUploadsView.clearAttachmentsAdapter()

    override fun addPicturesToAdapter(pictures: List<PictureUploadData>) = pictureUploadsView.addPicturesToAdapter(pictures)

    override fun displayPicture(pictureUpload: PictureUploadData) = pictureUploadsView.displayPicture(pictureUpload)

    override fun removePicture(pictureUpload: PictureUploadData) = pictureUploadsView.removePicture(pictureUpload)

    companion object {
        private const val RC_POST_CATEGORY = 311
        private const val RC_EVENT_POI = 312

        private const val EXTRA_POST = "EXTRA_POST"
        private const val EXTRA_OPEN_DETAILS_AFTER = "EXTRA_OPEN_DETAILS_AFTER"
        private const val EXTRA_CONFIRM_POLL_DATE = "EXTRA_CONFIRM_POLL_DATE"
        private const val EXTRA_DATE = "EXTRA_DATE"
        private const val EXTRA_SHAREABLE_CONTENT = "EXTRA_SHAREABLE_CONTENT"
        private const val EXTRA_XMAS = "EXTRA_XMAS"

        /**
         * A new event, in the group with groupId if one is given (PublishActivity reads
         * "PUBLISH_IN_GROUP"), starting on date if one is given.
         */
        fun getIntent(
            context: Context,
            groupId: String?,
            date: Date?,
            shareableContent: ShareableContent?,
            preselectedChristmasCheck: Boolean = false,
        ): Intent = Intent(context, PublishEventActivity::class.java)
            .putExtra("PUBLISH_IN_GROUP", groupId)
            .putExtra(EXTRA_DATE, date)
            .putExtra(EXTRA_SHAREABLE_CONTENT, shareableContent)
            .putExtra(EXTRA_XMAS, preselectedChristmasCheck)

        // The value from postValue.forPosts() is read back by post as a ParcelablePostValue. With
        // no confirm extra, the mode is edit, and the post's type decides between event and poll.
        fun getIntentForEdit(context: Context, postValue: PostValue, openDetailsAfter: Boolean): Intent =
            Intent(context, PublishEventActivity::class.java)
                .putExtra(EXTRA_POST, postValue.forPosts())
                .putExtra(EXTRA_OPEN_DETAILS_AFTER, openDetailsAfter)

        // Builds on the edit intent, so the same post and details flag travel along with the
        // confirm flag.
        fun getIntentForConfirmPollDate(context: Context, post: PostValue, openDetailsAfter: Boolean): Intent =
            getIntentForEdit(context, post, openDetailsAfter)
                .putExtra(EXTRA_CONFIRM_POLL_DATE, true)
    }
}
