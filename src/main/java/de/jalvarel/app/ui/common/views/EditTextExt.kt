/*
 * Extension that adds a text watcher to an EditText and passes the full text to the listener after
 * each change.
 */
package de.jalvarel.app.ui.common.views

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

inline fun EditText.afterTextChanged(crossinline listener: (String) -> Unit) {
	addTextChangedListener(object : TextWatcher {
		override fun afterTextChanged(editable: Editable?) {
			// A null editable reaches the listener as the text "null".
			listener(editable.toString())
		}

		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

	})
}
