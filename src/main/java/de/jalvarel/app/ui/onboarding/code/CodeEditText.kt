package de.jalvarel.app.ui.onboarding.code

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import de.jalvarel.app.R
import io.reactivex.Observable

/**
 * Single-line input for the access code of the code and postcard verification. The keyboard's
 * done action hands the entered code to onFinishTokenInput.
 */
class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val editText = AppCompatEditText(context).apply {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        imeOptions = EditorInfo.IME_ACTION_DONE
        isSingleLine = true
    }

    var onFinishTokenInput: ((String) -> Unit)? = null

    /**
     * The entered code without surrounding blanks.
     */
    val text: String
        get() = editText.text?.toString()?.trim() ?: ""

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onFinishTokenInput?.invoke(text)
                true
            } else {
                false
            }
        }
        showError(false)
    }

    /**
     * Emits the text after each change; the initial (empty) value is skipped.
     */
    fun getTextChangedObservable(): Observable<String> =
        RxTextView.textChanges(editText).skipInitialValue().map { it.toString() }

    fun showError(hasError: Boolean) {
        editText.backgroundTintList =
            ColorStateList.valueOf(context.getColor(if (hasError) R.color.red2 else R.color.olive7))
    }
}
