/*
 * Presenter for writing a reply. It checks the typed text and the attached pictures, turns URLs
 * found in the text into one embedded URL preview, and keeps a list of embedded values that
 * subclasses use in setInitialData and reply. Picture picking, the upload list, removal and retry
 * are passed to the MultiPictureUploader, which is attached to and detached from the same view as
 * the presenter. registerInputChangeObservables wires the text and upload streams into the URL
 * lookup and into the validation that enables the send button. Both those subscriptions and the
 * public add and clear methods change embeddedValues and embedUrls.
 */
package de.jalvarel.app.ui.reply

import de.jalvarel.app.business.furly.SearchByUrlUseCase
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.common.CharsToTrimTextWatcher
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader
import de.jalvarel.app.ui.pictures.attach.picker.PickerResult
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

abstract class ReplyWritePresenter(
    protected val multiPictureUploader: MultiPictureUploader,
    protected val searchByUrlUseCase: SearchByUrlUseCase
) : BasePresenter<IReplyWriteView>(),
    AttachMultiplePicturesClickActions {

    /**
     * Set only by addEmbeddedPlace and reset by clearEmbeddedPlace; this class only writes it.
     */
    protected var embeddedPlaceAdded = false
    val replyTextWatcher = CharsToTrimTextWatcher()
    protected var embeddedValues = mutableListOf<EmbeddedValue>()
    /**
     * When false, a newly found URL is not shown, but a text with no URLs still clears the current
     * preview.
     */
    private var embedUrls = true

    fun clearEmbeddedPlace() {
        embeddedPlaceAdded = false
        // Builds a new list without places instead of removing in place; any other EmbeddedValue
        // kinds keep their order.
        embeddedValues = embeddedValues.filter {
            (it !is EmbeddedPlace)
        }.toMutableList()
    }

    abstract fun setInitialData(
        replyId: String?,
        initialEmbeds: List<EmbeddedValue>,
        body: String,
        images: List<ImageValue>
    )

    override fun attachView(view: IReplyWriteView) {
        super.attachView(view)
        // The uploader gets the same view, so its calls reach the screen too.
        multiPictureUploader.attachView(view)
    }

    override fun detachView() {
        super.detachView()
        multiPictureUploader.detachView()
    }

    override fun subscribeToPicturePicker(pickerObservable: Flowable<PickerResult>) {
        multiPictureUploader.subscribeToPicturePicker(pickerObservable)
    }

    override fun subscribeToPictureUploadList(pictureUploads: Observable<List<PictureUploadData>>) {
        multiPictureUploader.subscribeToPictureUploadList(pictureUploads)
    }

    fun clearEmbeddedUrl() {
        embeddedValues = embeddedValues.filter {
            (it !is EmbeddedUrl)
        }.toMutableList()
    }

    fun clearEmbeddedUrlImage() {
        // Only the first EmbeddedUrl is changed; it is replaced at its own index, so the list
        // order stays the same.
        embeddedValues.filterIsInstance<EmbeddedUrl>().firstOrNull()?.let {
            val embeddedUrlWithoutImage = it.copy(imageUrl = null)
            val position = embeddedValues.indexOf(it)
            embeddedValues[position] = embeddedUrlWithoutImage
            view?.showEmbeddedUrl(embeddedUrlWithoutImage)
        }
    }

    fun registerInputChangeObservables(
        replyChars: Observable<CharSequence>,
        includePois: Boolean,
        pictureUploads: Observable<List<PictureUploadData>>
    ) {
        addSubscription(
            searchByUrlUseCase.getEmbeddablesFromUrl(replyChars)
                .subscribe({ urls ->
                    if (embedUrls && urls.size == 1) {
                        // The old URL is removed before the new one is added, so this path leaves
                        // at most one EmbeddedUrl in the list.
                        embeddedValues.removeAll { it is EmbeddedUrl }
                        view?.clearEmbeddedUrl()
                        embeddedValues.add(urls[0])
                        view?.showEmbeddedUrl(urls[0])
                    } else if (urls.isEmpty()) {
                        clearEmbeddedUrl()
                        view?.clearEmbeddedUrl()
                    }
                }, { it.printStackTrace() })
        )

        // The same uploads stream also feeds the validation below.
        multiPictureUploader.subscribeToPictureUploadList(pictureUploads)

        val validatedInputObservable = combinedInputObservable(
            createTextObservable(replyChars),
            createPicturesObservable(pictureUploads)
        )
        // The empty onNext is enough, because the work happens in doOnNext; without this
        // subscription, no validation would run.
        addSubscription(
            validatedInputObservable.subscribe({}, { processError(it) })
        )
    }

    private fun createTextObservable(replyChars: Observable<CharSequence>): Observable<String> {
        return replyChars
            .doOnNext(this::highlightAnyEmbeddedUsers)
            .map(replyTextWatcher)
            .doOnNext { s ->
                // Empty input is not flagged, so the field opens and clears after sending without
                // an error; too long input only disables sending, as this message asks for more.
                if (s.isNotEmpty() && s.length < 2) {
                    showCharsValidationMessage()
                } else {
                    view?.clearCharsError()
                }
            }
    }

    private fun createPicturesObservable(pictureUploads: Observable<List<PictureUploadData>>): Observable<List<PictureUploadData>> {
        return pictureUploads.doOnNext { list ->
            view?.let { view ->
                view.showPictureUploads(!list.isEmpty())
                // With maxAttachments 3, a list of 3 uploads disables attaching, and 2 uploads
                // keeps it enabled.
                view.setAttachPictureEnabled(list.size < view.maxAttachments)
            }
        }
    }

    fun combinedInputObservable(
        replyTextObs: Observable<String>,
        picsListObs: Observable<List<PictureUploadData>>
    ): Observable<Boolean> {
        // combineLatest emits only after both the text and the pictures have emitted once, then
        // again on each change of either one.
        return Observable.combineLatest(
            replyTextObs,
            picsListObs,
            BiFunction<String, List<PictureUploadData>, Boolean> { replyText, pics ->
                when {
                    // A result of true means an error. For example, the text "a" with no pictures
                    // gives true, and the send button is disabled. Short text passes only if some
                    // picture has status 1.
                    replyText.length < 2 && (pics.isEmpty() || pics.none { data -> data.status == 1L }) -> true
                    5000 < replyText.length -> true
                    // Any upload still running blocks sending, even when the text is valid.
                    multiPictureUploader.isUploading -> true
                    else -> false
                }
            })
            .doOnNext { hasError ->
                view?.setSendButtonEnabled(!hasError)
            }
    }

    protected fun validateInput(replyText: String): Boolean {
        return when {
            // Unlike the stream check, this one asks the uploader whether it is empty and does not
            // look at status. For example, "a" with no pictures shows the message and returns
            // false.
            replyText.length < 2 && multiPictureUploader.isEmpty -> {
                showCharsValidationMessage()
                false
            }
            else -> true
        }
    }

    private fun showCharsValidationMessage() {
        view?.displayCharsError()
    }

    abstract fun reply()

    private fun highlightAnyEmbeddedUsers(text: CharSequence) {
        // Passes the name of the first embedded user, or null if there is none.
        view?.highlightAnyEmbeddedUser(text.toString(), embeddedValues.filterIsInstance<EmbeddedUser>().firstOrNull()?.name)
    }

    protected fun enableButtons(enable: Boolean) {
        // These three controls are switched together, for example to lock the screen while a reply
        // is being sent.
        view?.setSendButtonEnabled(enable)
        view?.setAttachPictureEnabled(enable)
        view?.setAttachRecommendationEnabled(enable)
    }

    fun addEmbeddedPlace(embeddedPlace: EmbeddedPlace) {
        embeddedPlaceAdded = true
        embeddedValues.add(embeddedPlace)
    }

    fun enableUrlPreviews() {
        embedUrls = true
    }

    fun noMoreUrlPreviews() {
        embedUrls = false
    }

    override fun remove(pictureUpload: PictureUploadData) {
        multiPictureUploader.remove(pictureUpload)
    }

    override fun retry(pictureUpload: PictureUploadData) {
        multiPictureUploader.retry(pictureUpload)
    }
}
