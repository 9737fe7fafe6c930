/*
 * A LinearLayout that shows a titled description and lets the user switch it into an inline
 * editor. setup fills the static text and wires the edit button, and setupEditMode recomputes
 * every child's visibility from the isEditing flag each time it runs. The edit button, the cancel
 * button and setup itself all re-run setupEditMode after changing the flag, so the layout follows
 * the flag only through that method.
 */
package de.jalvarel.app.ui.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.jalvarel.app.databinding.ViewProfileDescriptionBinding
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.visibleOrGone

class ProfileDesriptionView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding = ViewProfileDescriptionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only setupEditMode reads this flag. setup resets it to false, and the edit button flips it.
     */
    private var isEditing = false

    init {
        orientation = VERTICAL
    }

    @SuppressLint("SetTextI18n")
    fun setup(
        title: String, description: String, isEditable: Boolean,
        onSubmit: (String) -> Unit
    ) {
        // Each new setup starts in display mode, even if an edit was in progress.
        isEditing = false
        binding.textTitleDescription.setText(title)
        // Hides the description text when it is null or blank.
        binding.textDescription.visibleOrGone(!description.isNullOrBlank())
        binding.textDescription.setText(description)

        // setup edit views
        binding.editDescription.setOnClickListener {
            isEditing = !isEditing
            setupEditMode(description, isEditable, onSubmit)
        }

        // Draws the initial display state; at this point isEditing is false.
        setupEditMode(description, isEditable, onSubmit)
    }

    @SuppressLint("SetTextI18n")
    private fun setupEditMode(
        description: String, isEditable: Boolean,
        onSubmit: (String) -> Unit
    ) {
        // Focus goes to the input before the soft keyboard is requested, so typing lands in the
        // description field.
        if (isEditing) {
            binding.descriptionInput.requestFocus()
            KeyboardUtils.showSoftKeyboard(context, binding.descriptionInput)
        }

        binding.btnCancel.visibleOrGone(isEditing)
        binding.btnConfirm.visibleOrGone(isEditing)
        // In display mode exactly one of the description text and the hint is shown: the text when
        // there is content, the hint when it is blank.
        binding.textDescription.visibleOrGone(!isEditing && !description.isNullOrBlank())
        binding.textDescriptionHint.visibleOrGone(!isEditing && description.isNullOrBlank())
        binding.descriptionInputLayout.visibleOrGone(isEditing)
        binding.editDescription.visibleOrGone(isEditable && !isEditing)

        // Each call resets the input to the last submitted description, so cancelling throws away
        // unsaved typing.
        binding.descriptionInput.setText(description)
        // Puts the cursor at the end of the text, for example at index 3 for "abc". The check
        // skips empty input.
        if (description.length > 0) {
            binding.descriptionInput.setSelection(description.length)
        }

        // The listeners are assigned again on every call, and each new one replaces the last.
        binding.btnConfirm.setOnClickListener {
            (context as? Activity)?.let { KeyboardUtils.hideSoftKeyboard(it) }
            isEditing = false
            // The input is trimmed before it is passed on, so "  hi " is submitted as "hi".
            onSubmit(binding.descriptionInput.text?.trim().toString())
        }

        binding.btnCancel.setOnClickListener { cancelView ->
            (context as? Activity)?.let { KeyboardUtils.hideSoftKeyboard(it) }
            isEditing = false
            // Redraws straight away to return to display mode.
            setupEditMode(description, isEditable, onSubmit)
        }
    }

    fun setLoading(isLoading: Boolean) {
        binding.loading.visibleOrGone(isLoading)
    }

    /**
     * Only stores the flag. The views change on the next setupEditMode run, and setup resets the
     * flag to false.
     */
    fun setEditing(isEditing: Boolean) {
        this.isEditing = isEditing
    }

}
