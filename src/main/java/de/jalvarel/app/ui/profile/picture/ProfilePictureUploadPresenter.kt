/*
 * Coordinates the profile picture screen. It loads the profile to show either its photo or a
 * placeholder, and uploads pictures chosen in the picker through the shared uploader. It then
 * saves the resulting picture id to the profile. pictureId holds the outcome of the latest upload
 * or removal and is what savePicture sends.
 */
package de.jalvarel.app.ui.profile.picture

import de.jalvarel.app.R
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.pictures.attach.picker.PickerResult
import de.jalvarel.app.ui.pictures.attach.single.AttachPictureClickActions
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadView
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class ProfilePictureUploadPresenter(
        private val profileInteractor: ProfileInteractor,
        private val pictureUploader: SinglePictureUploader<PictureUploadView>
) : BasePresenter<ProfilePictureUploadView>(), AttachPictureClickActions {

    /**
     * Holds only the most recent upload so remove can cancel it. Each upload is also registered
     * through addSubscription.
     */
    private var uploadSubscription: Disposable? = null
    private var pictureId: String? = null
    /**
     * Defaults used for the placeholder until onProfileLoaded replaces them.
     */
    private var profileId = ""
    private var profileSexId: Int = 2

    /**
     * The uploader gets the same view, so it can update this screen directly.
     */
    override fun attachView(view: ProfilePictureUploadView) {
        super.attachView(view)
        pictureUploader.attachView(view)
    }

    override fun detachView() {
        pictureUploader.detachView()
        super.detachView()
    }

    fun loadProfile() {
        addSubscription(profileInteractor.getProfileSingle().subscribe({
            onProfileLoaded(it)
        }, {
            processError(it)
        }))
    }

    private fun onProfileLoaded(profile: ProfileValue) {
        profileId = profile.id
        profileSexId = profile.salutationId

        // An empty photoUrl means there is no picture, so a placeholder chosen from salutation and
        // id is shown instead.
        if (profile.photoUrl.isEmpty()) view?.displayPlaceholder(profileSexId, profileId)
        else view?.displayPicture(PictureUploadData(1, profile.photoUrl))
    }

    override fun subscribeToPicturePicker(pickerObservable: Single<PickerResult>) {
        // Each picker result becomes an upload. A Maybe that completes empty calls neither
        // callback, which leaves pictureId unchanged.
        val uploadMaybe: Maybe<ImageValue> = pickerObservable.flatMapMaybe<ImageValue> {
            pictureUploader.uploadObservable(it.toPictureUploadData())
        }
        uploadSubscription = uploadMaybe.subscribe({ onNewPictureUploaded(it) }, { onUploadError(it) })
                .also { addSubscription(it) }
    }

    override fun retry(pictureUpload: PictureUploadData) {
        val retryMaybe: Maybe<ImageValue> = pictureUploader.uploadObservable(pictureUpload)

        // The retried upload replaces uploadSubscription, so a later remove cancels this one.
        uploadSubscription = retryMaybe.subscribe({ onNewPictureUploaded(it) }, { onUploadError(it) })
                .also { addSubscription(it) }
    }

    override fun remove(pictureUpload: PictureUploadData) {
        // A later save sends null, and disposing the running upload stops its result from setting
        // pictureId again.
        pictureId = null
        view?.displayPlaceholder(profileSexId, profileId)
        pictureUploader.remove(pictureUpload)
        uploadSubscription?.dispose()
        view?.showSavePicture(true)
    }

    private fun onNewPictureUploaded(imageValue: ImageValue) {
        pictureId = imageValue.id
        view?.showSavePicture(true)
    }

    private fun onUploadError(e: Throwable) {
        processError(e)
    }

    fun savePicture() {
        // The button shows the loading text while the request runs and is re-enabled on both
        // success and error.
        addSubscription(profileInteractor.setProfilePicture(pictureId)
                .doOnSubscribe { view?.uploadButtonEnabled(false, R.string.loading) }
                .subscribe({
                    view?.onProfilePicSaved()
                    view?.uploadButtonEnabled(true, R.string.profile_picture_upload_button)
                }, {
                    view?.uploadButtonEnabled(true, R.string.profile_picture_upload_button)
                    processError(it)
                }))
    }
}
