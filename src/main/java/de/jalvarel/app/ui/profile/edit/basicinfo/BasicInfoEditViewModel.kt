/*
 * Holds an editable copy of a user's personal data for a profile edit screen, compares it with the
 * copy given to setData, and saves the changes. Each setter replaces liveData with a copy that
 * differs in one field and then recomputes liveStatusData. A pet image is uploaded through the
 * uploader and waits in livePetImageData until addPet attaches it to a new pet and records its
 * image id. Saving sends pet additions and deletions first, then the profile edit request, and
 * reports the outcome through liveDialogs. setData must run before any edits, or no original
 * exists and the data always counts as changed.
 */
package de.jalvarel.app.ui.profile.edit.basicinfo

import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.api.model.PetImage
import de.jalvarel.app.api.model.UserPetCreateInput
import de.jalvarel.app.api.model.UserPetInput
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.api.model.UserProfilePersonalInformation
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PersonalDataValue
import de.jalvarel.app.business.model.PetValue
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.toInputString
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.pictures.attach.picker.PickerResult
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadView
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * State is written with LiveData.value, which Android allows only on the main thread, so the
 * setters and subscription callbacks must be called there.
 */
@Suppress("TooManyFunctions")
class BasicInfoEditViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val interactor: ProfileInteractor,
    private val uploadDelegate: SinglePictureUploader<PictureUploadView>
) : BaseViewModel(errorsProcessor, firebase) {
    /**
     * Baseline for change detection and for the pet diff at save time. Only setData writes it.
     */
    private val originalData = MutableLiveData<PersonalDataValue>()
    val liveData = MutableLiveData<PersonalDataValue>()
    /**
     * The uploaded image for the pet not yet added. It is null when no image is pending.
     */
    val livePetImageData = MutableLiveData<PictureUploadData>()
    val liveStatusData = MutableLiveData<BasicInfoStatus>()
    val liveDialogs = SingleLiveData<BasicInfoDialogs>()

    // Local pet id -> uploaded image id
    private val uploadedImageIds = mutableMapOf<String, String>()

    /**
     * Both fields get the same object, so the data counts as unchanged. updateStatus is not called
     * here, so liveStatusData keeps its old value until the first edit.
     */
    fun setData(profileValue: ProfileValue) {
        originalData.value = profileValue.personalData
        liveData.value = profileValue.personalData
    }

    fun setFamilyStatus(familyStatusCode: String) {
        liveData.value = getCurrentScreen().copy(familyStatus = familyStatusCode)
        updateStatus()
    }

    /**
     * The values are stored unchanged as decimal strings, with no padding or offset.
     */
    fun setBirthday(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        liveData.value = getCurrentScreen().copy(
            birthDay = dayOfMonth.toString(),
            birthMonth = monthOfYear.toString(),
            birthYear = year.toString()
        )
        updateStatus()
    }

    /**
     * Empty strings, not nulls, are what getEditRequest later sends for a cleared birthday.
     */
    fun clearBirthday() {
        liveData.value = getCurrentScreen().copy(
            birthDay = "",
            birthMonth = "",
            birthYear = ""
        )
        updateStatus()
    }

    fun setKidsStatus(hasKids: Boolean?) {
        liveData.value = getCurrentScreen().copy(hasKids = hasKids)
        updateStatus()
    }

    fun setPetsStatus(hasPets: Boolean?) {
        liveData.value = getCurrentScreen().copy(hasPets = hasPets)
        updateStatus()
    }

    fun setInHoodSince(inHoodSince: String) {
        liveData.value = getCurrentScreen().copy(inHoodSince = inHoodSince)
        updateStatus()
    }

    private fun updateStatus() {
        // For example, "" passes, "A" (length 1) fails and "AB" passes.
        val isProfessionValid = getCurrentScreen().profession.isEmpty() || getCurrentScreen().profession.length >= VALID_INPUT_LENGTH
        val isOriginalFromValid = getCurrentScreen().originalFrom.isEmpty() || getCurrentScreen().originalFrom.length >= VALID_INPUT_LENGTH
        // copy keeps isLoading and isPetImageLoading as they are. Only the save flag and the two
        // validity flags change.
        liveStatusData.value = getCurrentStatus().copy(
            isSaveEnabled = isOriginalFromValid && isProfessionValid && getCurrentScreen() != originalData.value && !isLoading(),
            isProfessionValid = isProfessionValid,
            isOriginalFromValid = isOriginalFromValid
        )
    }

    fun saveClicked() {
        // This blocks a second save while the first is still running.
        if (isLoading()) return

        // getEditRequest is evaluated now, when the chain is built. If any pet request fails, the
        // profile edit is skipped and processError runs, but pet requests that already completed
        // stay applied.
        savePetsAndKids()
            .andThen(interactor.editProfile(getEditRequest()))
            .doOnSubscribe { liveStatusData.value = getCurrentStatus().copy(isLoading = true) }
            .doAfterTerminate { liveStatusData.value = getCurrentStatus().copy(isLoading = false) }
            .subscribe(
                { liveDialogs.postValue(BasicInfoDialogs.SaveSuccessful(it)) },
                { processError(it) }
            )
            .also { addSubscription(it) }
    }

    /**
     * The birthday goes at the top level of the request. All other fields go inside
     * personalInformation.
     */
    private fun getEditRequest(): UserProfileEditRequest = UserProfileEditRequest(
        birthDay = getCurrentScreen().birthDay,
        birthMonth = getCurrentScreen().birthMonth,
        birthYear = getCurrentScreen().birthYear,
        personalInformation = UserProfilePersonalInformation.builder()
            .setPersonalDataChanges()
            .build()
    )

    private fun UserProfilePersonalInformation.Builder.setPersonalDataChanges(): UserProfilePersonalInformation.Builder {
        return setInHoodSince(getCurrentScreen().inHoodSince)
            .setProfession(getCurrentScreen().profession)
            .setOgFrom(getCurrentScreen().originalFrom)
            .setMaritalStatus(getCurrentScreen().familyStatus)
            .setKidsYesNo(getCurrentScreen().hasKids)
            .setPetsYesNo(getCurrentScreen().hasPets)
    }

    /**
     * The error handlers are empty, so a failing stream silently stops updating its field.
     */
    fun listenToInputChanges(
        professionChanges: Observable<CharSequence>,
        originalFromChanges: Observable<CharSequence>
    ) {
        professionChanges
            .subscribe({
                liveData.value = getCurrentScreen().copy(profession = it.toString())
                updateStatus()
            }, {})
            .also { addSubscription(it) }

        originalFromChanges
            .subscribe({
                liveData.value = getCurrentScreen().copy(originalFrom = it.toString())
                updateStatus()
            }, {})
            .also { addSubscription(it) }
    }

    fun removePet(id: String) {
        // This removes every pet with that id. Dropping the uploadedImageIds entry stops
        // toPetUserInput from attaching the old image id.
        liveData.value = getCurrentScreen().copy(pets = getCurrentScreen().pets.toMutableList().apply {
            removeAll { it.id == id }
        })
        uploadedImageIds.remove(id)
        updateStatus()
    }

    /**
     * For example, existing ids "1" and "3" give the new pet id "2".
     */
    fun addPet(petValue: PetValue) {
        val currentPets = getCurrentScreen().pets
        // Lowest numeric id not taken by an existing pet
        var newId = 1
        while (currentPets.any { it.id == newId.toString() }) {
            newId++
        }

        val petWithId = petValue.copy(id = newId.toString(), imageUrl = livePetImageData.value?.url ?: "")
        livePetImageData.value?.id?.let { uploadedImageIds[newId.toString()] = it }
        // This must follow the two reads above, because removeImage sets livePetImageData to null
        // and calls uploadDelegate.remove on it.
        removeImage()
        liveData.value = getCurrentScreen().copy(pets = currentPets.toMutableList().apply { add(petWithId) })
        updateStatus()
    }

    /**
     * isPetImageLoading is true only while the status of the picked data is 0. Errors show the upload
     * dialog and are then processed.
     */
    fun subscribeToPicturePicker(pickerObservable: Single<PickerResult>) {
        // If the Maybe completes without a value, neither callback runs and no image is stored.
        pickerObservable
            .flatMapMaybe { uploadDelegate.uploadObservable(it.toPictureUploadData().also { data ->
                liveStatusData.value = getCurrentStatus().copy(isPetImageLoading = data.status == 0L)
            }) }
            .subscribe({ onNewPictureUploaded(it) }, {
                liveDialogs.postValue(BasicInfoDialogs.ImageUploadError)
                processError(it)
            })
            .also { addSubscription(it) }
    }

    /**
     * Pets are compared by equality. A pet missing from the original list is added, and an
     * original pet missing from the edited list is deleted by id. For example, original [A] and
     * edited [A, B] adds only B.
     */
    private fun savePetsAndKids(): Completable {
        val updatedPets = getCurrentScreen().pets
        val originalZips = originalData.value?.pets ?: emptyList()

        val petsToAdd = updatedPets.filter { !originalZips.contains(it) }
        val petsToDelete = originalZips.filter { !updatedPets.contains(it) }.map { it.id }

        val observables = mutableListOf<Completable>().apply {
            addAll(petsToAdd.map { interactor.addPet(it.toPetUserInput()) })
            addAll(petsToDelete.map { interactor.deletePet(it) })
        }

        // Run all pet requests one after another
        return if (observables.isEmpty()) Completable.complete()
        else observables.drop(1).fold(observables.first()) { chain, next -> chain.andThen(next) }
    }

    /**
     * This reuses the same error handling as the picker, but does not change isPetImageLoading.
     */
    fun retry(pictureUpload: PictureUploadData) {
        uploadDelegate.uploadObservable(pictureUpload)
            .subscribe({ onNewPictureUploaded(it) }, {
                liveDialogs.postValue(BasicInfoDialogs.ImageUploadError)
                processError(it)
            })
            .also { addSubscription(it) }
    }

    fun removeImage() {
        // This does nothing when no image is pending.
        livePetImageData.value?.let {
            uploadDelegate.remove(it)
            livePetImageData.value = null
        }
    }

    /**
     * image and imageId are both null when uploadedImageIds has no entry for the pet's id, as with
     * pets taken from the original data.
     */
    private fun PetValue.toPetUserInput(): UserPetCreateInput = UserPetCreateInput(
        UserPetInput(
        name = name,
        animalType = type.toInputString(),
        animalSubtype = description,
        image = uploadedImageIds[id]?.let { PetImage(it, imageUrl) },
        imageId = uploadedImageIds[id]
    ))

    private fun onNewPictureUploaded(imageValue: ImageValue) {
        // The status is set to 1 here, which is not the 0 that marks isPetImageLoading in
        // subscribeToPicturePicker.
        livePetImageData.value = PictureUploadData(1L, imageValue.url, imageValue.id)
    }

    /**
     * When a LiveData is still empty, these fall back to default instances, so callers never
     * handle null.
     */
    private fun getCurrentScreen() = liveData.value ?: PersonalDataValue()
    private fun getCurrentStatus() = liveStatusData.value ?: BasicInfoStatus()
    private fun isLoading() = getCurrentStatus().isLoading
}

private const val VALID_INPUT_LENGTH: Int = 2
