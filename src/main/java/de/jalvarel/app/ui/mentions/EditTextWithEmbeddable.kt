/*
 * Provides a text field where typing after '@' offers neighbour suggestions from the adapter.
 * Picking a suggestion swaps the inserted item text for the user's display name and then notifies
 * a listener. init must be called before any suggestions appear, and the tokenizer decides which
 * stretch of text is sent to the adapter's filter.
 */
package de.jalvarel.app.ui.mentions

import android.content.Context
import android.util.AttributeSet
import android.widget.MultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import de.jalvarel.app.ui.common.views.TextError

class EditTextWithEmbeddable(context: Context, attrs: AttributeSet?) :
    AppCompatMultiAutoCompleteTextView(context, attrs), TextError {
    private var listener: Listener? = null

    fun init(adapter: UserMentionAutocompleteAdapter) {
        setAdapter(adapter)
        setTokenizer(AtTokenizer())
        setOnItemClickListener { parent, view, position, id -> onItemClicked(adapter.getItem(position)) }
        // Suggestions are requested only once the token after '@' holds at least 3 characters.
        setThreshold(3)
    }

    private fun onItemClicked(embeddable: EmbeddableUserValue) {
        // The widget has already inserted the picked item's toString, which for the data class
        // reads like @EmbeddableUserValue(name=…). This literal string, not a regex, is replaced
        // by the name everywhere it occurs.
        val userNameAndIdRegex = "@$embeddable"
        val userName = embeddable.name
        setText(text.toString().replace(userNameAndIdRegex, userName))
        moveCursorToVisibleOffset()
        setSelection(text.length)
        listener?.onItemEmbedded(embeddable)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun interface Listener {
        fun onItemEmbedded(embeddedUser: EmbeddableUserValue)
    }

    /**
     * A token starts right after the nearest '@' before the cursor and ends at the next space.
     */
    private class AtTokenizer : MultiAutoCompleteTextView.Tokenizer {
        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            var i = cursor
            // Scan back to the nearest '@'
            while (i > 0 && text[i - 1] != '@') {
                i--
            }
            // Without a preceding '@' there is no token to complete
            return if (i < 1 || text[i - 1] != '@') {
                cursor
            } else {
                i
            }
        }

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            val len = text.length
            var i = cursor
            while (i < len) {
                if (text[i] == ' ') {
                    return i
                } else {
                    i++
                }
            }
            return len
        }

        override fun terminateToken(text: CharSequence): CharSequence {
            // The trailing space ends the completed token, since findTokenEnd stops at spaces.
            return text.toString() + " "
        }
    }
}
