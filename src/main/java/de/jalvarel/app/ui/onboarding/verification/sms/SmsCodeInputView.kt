/*
 * Collects a six-digit SMS code in six single-character EditText cells laid out in a row. Typing
 * moves focus forward to the next blank cell, delete on an empty cell clears and focuses the
 * previous one, and taps move focus to the first empty cell and raise the soft keyboard. A long
 * press on the layout, or a held touch on a cell, opens a popup whose paste item fills the cells
 * from the clipboard through setCode. getCode joins the cells' text, and showError changes the
 * background and the underline tint together.
 */
package de.jalvarel.app.ui.onboarding.verification.sms

import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.PopupMenu
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewSmsCodeEditTextBinding
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.views.afterTextChanged

class SmsCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PopupMenu.OnMenuItemClickListener {

    /**
     * Passing this as root attaches the inflated cells to this LinearLayout before the init block
     * wires them.
     */
    internal val binding = ViewSmsCodeEditTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Order matters: index 0 is the first digit, and focus moves, delete handling and setCode all
     * rely on neighbouring indices.
     */
    private val codeEditTexts: List<EditText> = listOf(
        binding.code0,
        binding.code1,
        binding.code2,
        binding.code3,
        binding.code4,
        binding.code5
    )

    /**
     * Created on first show and anchored to the first cell; its item clicks come back to
     * onMenuItemClick.
     */
    private val popupMenu by lazy {
        PopupMenu(context, binding.code0).apply {
            setOnMenuItemClickListener(this@SmsCodeInputView)
            inflate(R.menu.menu_sms_code_input)
        }
    }

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        val padding = 12.fromDpToPx(context)
        setPadding(padding, padding, padding, padding)

        addSubscriptionsToChangeFocusOnTextChange()
        setOnDeleteKeyListeners()
        setOnTouchListeners()

        setBackgroundResource(R.drawable.background_white5_rounded_8dp)

        setOnClickListener {
            (getFirstEmptyCodeEditText() ?: binding.code5).apply {
                requestFocus()
                KeyboardUtils.showSoftKeyboard(context, this)
            }
        }

        setOnLongClickListener {
            popupMenu.show()
            true
        }
    }

    private fun setUnderlineColor(@ColorInt color: Int) {
        val colorStateList = ColorStateList.valueOf(color)
        codeEditTexts.forEach { codeEditText ->
            codeEditText.backgroundTintList = colorStateList
        }
    }

    fun showError(hasError: Boolean) {
        val backgroundRes = if (hasError)
            R.drawable.background_red4_border_red2_rounded_8dp
        else R.drawable.background_white2_rounded_8dp

        val color = context.getColor(if (hasError) R.color.red2 else R.color.olive7)

        setBackgroundResource(backgroundRes)
        setUnderlineColor(color)
    }

    private fun getFirstEmptyCodeEditText() = codeEditTexts.firstOrNull { it.text.isEmpty() }

    private fun addSubscriptionsToChangeFocusOnTextChange() {
        // Only cells 0 to 4 get a watcher, since the last cell has no next cell.
        val viewBeforeLast = codeEditTexts.size - 1
        for (index in 0 until viewBeforeLast) {
            val currentEditText = codeEditTexts[index]
            val nextEditText = codeEditTexts[index + 1]

            currentEditText.afterTextChanged {
                // Focus moves only into a blank neighbour, so editing an earlier digit does not
                // jump over digits already entered.
                if (it.isNotEmpty() && nextEditText.text.isBlank()) {
                    nextEditText.requestFocus()
                }
            }
        }
    }

    private fun setOnDeleteKeyListeners() {
        // Starts at 1 because the first cell has no previous cell.
        for (index in 1 until codeEditTexts.size) {
            val editText = codeEditTexts[index]
            editText.setOnKeyListener { _, keyCode, event ->
                val isDeleteKey = keyCode == KeyEvent.KEYCODE_DEL

                // Only a key-down on an already empty cell is handled, so a filled cell deletes
                // its own character normally; Backspace in empty cell 3 clears cell 2 and focuses
                // it.
                if (isDeleteKey && event.action == KeyEvent.ACTION_DOWN && editText.text.isEmpty()) {
                    codeEditTexts[index - 1].apply {
                        setText("")
                        requestFocus()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun setOnTouchListeners() {
        for (index in 0 until codeEditTexts.size) {
            val editText = codeEditTexts[index]
            editText.setOnTouchListener { _, event ->
                val action = event.action

                if (action == MotionEvent.ACTION_UP) {
                    // A press held longer than 400 ms opens the paste menu
                    if (SystemClock.uptimeMillis() - event.downTime > 400L) {
                        popupMenu.show()
                    } else {
                        // A filled cell keeps focus; an empty cell hands it to the first empty
                        // one, so tapping cell 4 while only cells 0 and 1 hold digits focuses cell
                        // 2.
                        val view = if (editText.text.isNotEmpty()) {
                            editText
                        } else {
                            getFirstEmptyCodeEditText() ?: editText
                        }

                        view.apply {
                            requestFocus()
                            performClick()

                            KeyboardUtils.showSoftKeyboard(this@SmsCodeInputView.context, this)
                        }
                    }
                }

                // Every touch is consumed, so the cell's default touch handling does not run and
                // focus, click and keyboard are raised here instead.
                true
            }
        }
    }

    fun setCode(code: CharSequence) {
        // Shorter codes are ignored; for longer ones only the first six characters are used. Each
        // setText also fires the focus-advance watchers.
        if (code.length < codeEditTexts.size) {
            return
        }
        codeEditTexts.forEachIndexed { index, editText ->
            editText.setText(code[index].toString())

            if (index == codeEditTexts.size - 1) {
                // Puts the cursor after the single character in the last cell.
                editText.setSelection(1)
            }
        }
    }

    fun getCode(): String {
        // Empty cells add nothing, so a partly filled entry gives a string shorter than six.
        return codeEditTexts.joinToString(separator = "") { it.text }
    }

    private fun paste() {
        val regexForSixDigitSmsCode = Regex("(\\d{6})")
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        clipboardManager.primaryClip?.getItemAt(0)?.text?.let { clipboardText ->
            if (clipboardText.matches(regexForSixDigitSmsCode)) {
                setCode(clipboardText)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Any other item, or null, returns false and is not treated as handled.
        return if (item?.itemId == R.id.action_paste_code) {
            paste()
            true
        } else false
    }
}
