/*
 * Reply composer: an abstract LinearLayout that inflates the reply layout, sends the text field's
 * changes and button taps to a presenter, and shows whatever the presenter reports back through
 * the IReplyWriteView callbacks: input errors, picture attachments, an embedded place and a URL
 * preview. Subclasses implement doInjection, which has to fill the lateinit fields, because
 * initView reads them as soon as doInjection returns true. Attachment display is handed to
 * pictureUploads, while text, uploads and button actions reach the presenter. The presenter is
 * attached in initView and detached when the view leaves the window.
 */
package de.jalvarel.app.ui.reply

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.widget.RxTextView
import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.databinding.ViewReplyWriteBinding
import de.jalvarel.app.ui.common.Dialogs
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.embedded.EmbeddedPlaceRecommendationView
import de.jalvarel.app.ui.mentions.EditTextWithEmbeddable
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListViewDelegate
import de.jalvarel.app.ui.pictures.attach.picker.LegacyMultiImagePickerObservable
import de.jalvarel.app.ui.post.views.UrlPreview

abstract class ReplyWriteView<P : ReplyWritePresenter> constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IReplyWriteView {
    /**
     * Inflating with attachToRoot set to true makes the layout this view's children during
     * construction, so the child-view fields below can be read before any injection.
     */
    protected val binding = ViewReplyWriteBinding.inflate(LayoutInflater.from(context), this, true)

    protected val textReply: EditTextWithEmbeddable = binding.editTextReply
    private val errorMessage: TextView = binding.replyCharsErrorMessage
    private val layoutReplySend: ConstraintLayout = binding.layoutReplySend

    private val buttonSend: ImageButton = binding.buttonSend
    private val buttonAttach: ImageButton = binding.buttonAttach
    private val buttonAttachPlace: ImageButton = binding.buttonPoi

    private val recyclerView: RecyclerView = binding.recycler
    private val embeddedPlaceContainer: FrameLayout = binding.embeddedPlaceContainer
    private val urlPreview: ComposeView = binding.urlPreview


    /**
     * These fields are filled by doInjection, and reading any of them before that throws.
     */
    lateinit var picasso: Picasso
    lateinit var navigator: Navigator
    lateinit var pickerObservable: LegacyMultiImagePickerObservable
    lateinit var pictureUploads: AttachmentsListViewDelegate
    lateinit var presenter: P

    /**
     * Lazy, so pictureUploads is read only on first access, which has to come after injection.
     */
    override val maxAttachments by lazy { pictureUploads.maxAttachments }

    open val sharedContentUris: List<String>
        get() = pictureUploads.sharedContentUris

    protected abstract fun doInjection(context: Context): Boolean

    fun initView(
        context: Context,
        includePois: Boolean,
    ) {
        // When doInjection returns false, no listener is set and the presenter is never attached.
        if (doInjection(context)) {
            pictureUploads.attachRecyclerView(recyclerView)
            pictureUploads.footer.setOnClickListener(presenter) {
                pictureUploads.attachmentCountLimit
            }
            // The presenter gets its view before any input stream is registered with it.
            presenter.attachView(this)

            // RxTextView.textChanges emits the current text on subscription and then each later
            // edit.
            val replyChanges = RxTextView.textChanges(textReply)
            presenter.registerInputChangeObservables(replyChanges, includePois, pictureUploads.uploadsObservable)

            // URL previews are turned back on before sending, because removing a preview calls
            // noMoreUrlPreviews.
            binding.buttonSend.setOnClickListener {
                presenter.enableUrlPreviews()
                presenter.reply()
            }

            binding.buttonAttach.setOnClickListener {
                // The picker's observable goes to the presenter, which then handles the picked
                // images.
                val obs = pickerObservable.openWith(context, 20)
                presenter.subscribeToPicturePicker(obs)
            }

            binding.buttonPoi.setOnClickListener {
                // The context is cast to Activity, so this view has to be created with an Activity
                // context or a ClassCastException follows.
                navigator.goToRecommendPlace(context as Activity)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        presenter.detachView()
    }

    override fun setInitialText(s: String, list: List<EmbeddedUser>) {
        textReply.setText(s)
    }

    override fun highlightAnyEmbeddedUser(text: String, userName: String?) {
        userName?.let { name ->
            val postUserNameIndex = text.indexOf(name)
            if (postUserNameIndex != -1) {
                val postUserNameEndIndex = postUserNameIndex + name.length

                val spannable = textReply.editableText as? Spannable

                // Only the first background-colour span in the first name.length characters is
                // checked. When none is found the resulting end can never equal name.length, so
                // the styling is applied.
                val handledSpans = spannable?.getSpans(0, name.length, BackgroundColorSpan::class.java)?.firstOrNull()
                val markedSpanEnd = spannable?.getSpanEnd(handledSpans)

                if (markedSpanEnd != name.length) {
                    val spannableResult = textReply.text
                    spannableResult.setSpan(
                        ForegroundColorSpan(context.getColor(R.color.surface_on_surface)),
                        postUserNameIndex,
                        postUserNameEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableResult.setSpan(
                        UnderlineSpan(),
                        postUserNameIndex,
                        postUserNameEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableResult.setSpan(
                        StyleSpan(Typeface.BOLD),
                        postUserNameIndex,
                        postUserNameEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                // The name is not in the text, so if the field still carries a colour span, its
                // content is replaced with the plain text, dropping the styling while
                // setTextKeepState keeps the selection.
                val spannable = textReply.editableText as? Spannable

                val handledSpans = spannable?.getSpans(0, textReply.text.length, ForegroundColorSpan::class.java)?.firstOrNull()

                if (handledSpans != null) {
                    textReply.setTextKeepState(text)
                }
            }
        }
    }

    /**
     * The keyboard is hidden using the window token of the reply field.
     */
    override fun closeKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(textReply.windowToken, 0)
    }

    override fun setSendButtonEnabled(isEnabled: Boolean) {
        buttonSend.isEnabled = isEnabled
    }

    /**
     * The background is swapped through setBackgroundResourceReplyEditText so the padding is kept.
     */
    override fun displayCharsError() {
        setBackgroundResourceReplyEditText(R.drawable.shape_edit_text_error)
        errorMessage.text = context.getString(R.string.too_few_words_body)
        errorMessage.visibility = VISIBLE
    }

    override fun clearCharsError() {
        setBackgroundResourceReplyEditText(R.drawable.shape_edit_text_background)
        errorMessage.visibility = GONE
    }

    override fun setAttachPictureEnabled(enable: Boolean) {
        buttonAttach.isEnabled = enable
    }

    override val isRootView = true

    override fun showPictureUploads(show: Boolean) {
        if (show) {
            recyclerView.visibility = VISIBLE
        } else {
            recyclerView.visibility = GONE
        }
    }

    override fun addPicturesToAdapter(pictures: List<PictureUploadData>) {
        pictureUploads.addPicturesToAdapter(pictures)
    }

    override fun clearAttachmentsAdapter() {
        pictureUploads.clearAttachmentsAdapter()
    }

    override fun displayPicture(pictureUpload: PictureUploadData) {
        pictureUploads.displayPicture(pictureUpload)
    }

    override fun removePicture(pictureUpload: PictureUploadData) {
        pictureUploads.removePicture(pictureUpload)
    }

    /**
     * setBackgroundResource can apply the drawable's own padding, so the current padding is saved
     * and restored to keep the text inset the same in the normal and error states.
     */
    private fun setBackgroundResourceReplyEditText(drawable: Int) {
        val left = textReply.paddingLeft
        val top = textReply.paddingTop
        val right = textReply.paddingRight
        val bottom = textReply.paddingBottom
        textReply.setBackgroundResource(drawable)
        textReply.setPadding(left, top, right, bottom)
    }

    override fun setPostReach(reachedHoods: List<HoodValue>, visibilityType: Int, groupId: String) {
        // no-op here
    }

    /**
     * Loads a reply into the presenter, then focuses the field and opens the keyboard. A null body
     * is passed as an empty string.
     */
    fun focusWriteComment(
        replyId: String?,
        embeddedValues: List<EmbeddedValue>,
        body: String?,
        images: List<ImageValue>
    ) {
        presenter.setInitialData(replyId, embeddedValues, body ?: "", images)

        // The cursor goes to the end of whatever text the field holds once the presenter has its
        // initial data.
        textReply.setSelection(textReply.text.length)
        textReply.requestFocus()

        // showSoftInput is posted 100 ms later, after requestFocus, rather than run at once.
        textReply.postDelayed({
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(textReply, 0)
        }, 100)
    }

    override fun displayError(messageId: Int, iconId: Int, showSnackbar: Boolean) {
        Dialogs.displayError(iconId = iconId, contentId = messageId, context = context)
    }

    /**
     * Unlike clearEmbeddedPlace, this removes only the child views: the container keeps its
     * visibility and the presenter is not told.
     */
    override fun clearPlaceRecommendation() {
        embeddedPlaceContainer.removeAllViews()
    }

    override fun setAttachRecommendationEnabled(enable: Boolean) {
        buttonAttachPlace.isEnabled = enable
    }

    /**
     * Only one place is shown at a time. clearEmbeddedPlace also clears it in the presenter, so
     * the presenter ends up holding only the new place.
     */
    override fun addEmbeddedPlace(place: EmbeddedPlace) {
        clearEmbeddedPlace()

        val placeRecommendationView = EmbeddedPlaceRecommendationView(context).apply {
            // The card's remove action runs clearEmbeddedPlace, which clears both the presenter
            // state and the container.
            bindEditable(place) {
                clearEmbeddedPlace()
            }
        }
        embeddedPlaceContainer.visibility = VISIBLE
        embeddedPlaceContainer.addView(placeRecommendationView)
        presenter.addEmbeddedPlace(place)
    }

    /**
     * The presenter is cleared first, then the views, and the container is hidden so it takes no
     * space.
     */
    protected fun clearEmbeddedPlace() {
        presenter.clearEmbeddedPlace()
        embeddedPlaceContainer.removeAllViews()
        embeddedPlaceContainer.visibility = GONE
    }
    override fun clearEmbeddedUrl() {
        urlPreview.gone()
    }


    override fun showEmbeddedUrl(embeddedUrl: EmbeddedUrl) {
        urlPreview.visible()
        // setContent replaces any earlier preview, so only the newest URL is shown.
        urlPreview.setContent {
            UrlPreview(
                embeddedUrl,
                isEditable = true,
                onRemove = {
                    urlPreview.gone()
                    presenter.clearEmbeddedUrl()
                    presenter.noMoreUrlPreviews()
                },
                onRemoveImage = presenter::clearEmbeddedUrlImage,
            )
        }
    }
}
