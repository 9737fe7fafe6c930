/*
 * A form for adding a pet, with a name, an optional breed, cat, dog or other radio buttons, and
 * one picture. Each text edit reruns validation, which enables the confirm button only when the
 * name is non-empty and the breed is empty or at least two characters long. Radio clicks set
 * petType and reformat the breed hint and the placeholder picture. Picture upload is handed to a
 * PictureUploadViewDelegate through the interface object, and callers report results through
 * setImageAdded, setImageRemoved and picUploadError. getData turns the current state into a
 * PetValue, and setupInitialState resets everything for reuse.
 */
package de.jalvarel.app.ui.profile

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import de.jalvarel.app.R
import de.jalvarel.app.business.model.PetType
import de.jalvarel.app.business.model.PetValue
import de.jalvarel.app.databinding.ViewAddPetBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.aspectRatioWindow
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureAttachmentViewInterface

class AddPetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ViewAddPetBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * True after setImageAdded. While it is true, formatChoice leaves the image view alone so the
     * type placeholder does not cover the picture.
     */
    private var imageAdded = false
    /**
     * Null until a radio button is clicked or after a reset. Null hides the breed field, and
     * getData maps it to OTHER.
     */
    private var petType: PetType? = null
    /**
     * Both inputs share this watcher, so the confirm button's state follows every keystroke in
     * either field.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkValidity()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    init {
        binding.nameInput.addTextChangedListener(textWatcher)
        binding.breedInput.addTextChangedListener(textWatcher)
        binding.radioCat.setOnClickListener {
            petType = PetType.CAT
            formatChoice()
        }
        binding.radioDog.setOnClickListener {
            petType = PetType.DOG
            formatChoice()
        }
        binding.radioOther.setOnClickListener {
            petType = PetType.OTHER
            formatChoice()
        }
        // This runs once at construction so the placeholder, hint and disabled confirm button
        // match the empty form before any input.
        formatChoice()
        checkValidity()
    }

    /**
     * Exposes this view's upload, remove, retry and image widgets to the upload delegate. The
     * getters read the binding or context on every access.
     */
    private val singlePictureAttachmentViewInterface: SinglePictureAttachmentViewInterface =
        object : SinglePictureAttachmentViewInterface {
            override val upload: View
                get() = binding.buttonAddPictures

            override val remove: View
                get() = binding.imageRemovePic

            override val image: ImageView
                get() = binding.petImage
            override val dimen: Dimen
                get() = context.aspectRatioWindow()

            override fun showUploadProgress(show: Boolean) {
                showPicUploadProgress(show)
            }

            override val errorRetry: View
                get() = binding.errorRetry
        }

    fun setupImageUpload(uploadViewDelegate: PictureUploadViewDelegate) {
        uploadViewDelegate.attach(singlePictureAttachmentViewInterface)
    }

    /**
     * Hiding the progress does not bring the add button back. updatePicView and picUploadError set
     * the button's visibility themselves.
     */
    fun showPicUploadProgress(show: Boolean) {
        if (show) {
            binding.buttonAddPictures.gone()
            binding.pictureUploading.visible()
        } else {
            binding.pictureUploading.gone()
        }
    }

    private fun checkValidity() {
        val name = binding.nameInput.text
        val breed = binding.breedInput.text
        // The breed is optional. Empty passes, one character fails, and two or more pass. For
        // example, "a" shows the error and disables confirm.
        val breedValid = breed.isNullOrEmpty() || breed.length >= 2

        if (!breedValid) {
            binding.breedInputLayout.error = context.getString(
                R.string.generic_error_input_between_2_250
            )
        } else {
            binding.breedInputLayout.error = ""
        }

        val valid = breedValid && !name.isNullOrEmpty()
        binding.confirm.isEnabled = valid
        // Half opacity marks the disabled state visually on top of isEnabled.
        binding.confirm.alpha = if (valid) 1f else 0.5f
    }

    private fun formatChoice() {
        binding.breedInputLayout.visibleOrGone(petType != null)

        if (!imageAdded) {
            binding.petImage.setImageResource(
                when (petType) {
                    PetType.CAT -> R.drawable.pic_cat
                    PetType.DOG -> R.drawable.pic_dog
                    else -> R.drawable.pic_other_pet
                }
            )
        }

        binding.breedInputLayout.hint =
            context.getString(
                when (petType) {
                    PetType.CAT -> R.string.profile_info_add_pet_breed_cat
                    PetType.DOG -> R.string.profile_info_add_pet_breed_dog
                    else -> R.string.profile_info_add_pet_animal_species
                }
            )
    }

    fun setClickListeners(cancelListener: () -> Unit, continueListener: () -> Unit) {
        binding.confirm.setOnClickListener {
            continueListener()
        }

        binding.cancel.setOnClickListener {
            cancelListener()
        }
    }

    /**
     * This leaves retry as the only visible picture control until updatePicView hides it again.
     */
    fun picUploadError() {
        showPicUploadProgress(false)

        binding.imageRemovePic.gone()
        binding.buttonAddPictures.gone()
        binding.errorRetry.visible()
    }

    /**
     * After imageAdded is cleared, formatChoice restores the placeholder for the current type.
     */
    fun setImageRemoved() {
        updatePicView(false)

        formatChoice()
    }

    fun setImageAdded() {
        updatePicView(true)
    }

    /**
     * True shows remove and hides add, and false does the reverse. Both cases hide retry and
     * progress.
     */
    private fun updatePicView(show: Boolean) {
        binding.imageRemovePic.visibleOrGone(show)

        binding.buttonAddPictures.visibleOrGone(!show)

        binding.errorRetry.gone()
        showPicUploadProgress(false)

        imageAdded = show
    }

    /**
     * The id is left empty and the breed text is stored as the description.
     */
    fun getData(): PetValue {
        val petType = petType ?: PetType.OTHER
        val name = binding.nameInput.text.toString()
        val breed = binding.breedInput.text.toString()

        return PetValue(
            id = "",
            type = petType,
            name = name,
            description = breed
        )
    }

    fun setupInitialState() {
        // Only radio clicks set petType, and clearCheck below does not go through those click
        // listeners, so the field is reset directly.
        petType = null
        // Clearing the texts triggers the watcher, which revalidates before the explicit
        // checkValidity at the end.
        binding.nameInput.setText("")
        binding.breedInput.setText("")
        binding.petType.clearCheck()
        setImageRemoved()

        formatChoice()
        checkValidity()
    }
}
