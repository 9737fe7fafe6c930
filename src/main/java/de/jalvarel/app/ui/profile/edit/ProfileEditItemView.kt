/*
 * A labelled text field whose hint, error text, divider visibility and clear-icon flag come from
 * XML attributes. The clear (trashcan) icon shows only while the field has text and the flag
 * allows it. The icon is refreshed when text is set through the property and on each edit emitted
 * by getObservable, so typed changes update it only while that observable is subscribed.
 */
package de.jalvarel.app.ui.profile.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.widget.RxTextView

import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutProfileEditItemBinding
import de.jalvarel.app.ui.common.visibleOrInvisible

import io.reactivex.Observable

class ProfileEditItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var errorId = R.string.empty
    /**
     * Read once in init. When it is false, the icon stays invisible even with text, and no default
     * clear handler is attached.
     */
    private var showTrashcan = true

    val binding = LayoutProfileEditItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Indices into R.styleable.ProfileEditItemView: 0 error, 1 divider, 2 title, 3 trashcan
        context.theme.obtainStyledAttributes(attrs, R.styleable.ProfileEditItemView, 0, 0).also {
            try {
                setTitle(it.getResourceId(2, R.string.empty))
                errorId = it.getResourceId(0, R.string.empty)
                showTrashcan = it.getBoolean(3, true)
                binding.line.visibleOrInvisible(it.getBoolean(1, true))
            } finally {
                it.recycle()
            }
        }
        // setOnClearListener replaces this handler whatever showTrashcan is, because a view keeps
        // only one click listener.
        if (showTrashcan) {
            binding.imageTrashcan.setOnClickListener { binding.editText.setText("") }
        }
    }

    private fun setTitle(resourceId: Int) {
        binding.textInputLayout.hint = context.getString(resourceId)
    }

    var text: CharSequence
        get() = binding.editText.text ?: ""
        set(text) {
            showDeleteIcon(text.toString())
            binding.editText.setText(text)
        }

    val clickableView: View
        get() {
            // Reading this property has a side effect: the edit text can no longer take focus, so
            // the returned view receives the taps.
            binding.editText.isFocusable = false
            binding.editText.isFocusableInTouchMode = false
            return binding.clickableView
        }

    fun setOnClearListener(onClearListener: () -> Unit) {
        binding.imageTrashcan.setOnClickListener {
            binding.editText.setText("")
            binding.editText.clearFocus()
            onClearListener.invoke()
        }
    }

    fun getObservable(): Observable<CharSequence> =
        RxTextView.textChanges(binding.editText)
            .skipInitialValue()
            .doOnNext { showDeleteIcon(it.toString()) }

    private fun showDeleteIcon(text: String) {
        binding.imageTrashcan.visibleOrInvisible(text.isNotEmpty() && showTrashcan)
    }

    fun showError(showError: Boolean) {
        binding.textInputLayout.isErrorEnabled = showError
        binding.textInputLayout.error = if (showError) context.getString(errorId) else null
    }
}
