/*
 * Edit text that can add the error attribute to its drawable state and re-evaluates that state
 * whenever its text is replaced or cleared.
 */
package de.jalvarel.app.ui.common.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import de.jalvarel.app.R;

public class CustomEditText extends AppCompatEditText implements TextError {
    private static final int[] STATE_ERROR = {R.attr.state_error};
    private boolean showError;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Refreshing after every text change lets drawable state that depends on the text, such as the
     * parent layout's empty state, update.
     */
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        refreshDrawableState();
    }

    /**
     * Clears the current Editable in place and refreshes state; if getText() returns null, nothing
     * is cleared or refreshed.
     */
    public void clearText() {
        Editable text = getText();
        if (text != null) {
            text.clear();
            refreshDrawableState();
        }
    }

    /**
     * The extra slot requested from the parent holds the single error attribute merged below.
     */
    protected int[] onCreateDrawableState(int extraSpace) {
        if (showError) {
            return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), STATE_ERROR);
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

}
