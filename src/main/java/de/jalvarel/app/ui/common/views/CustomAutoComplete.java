/*
 * Auto-complete text field whose drawable state can carry the error attribute, so selectors in its
 * background or text colors can style an error look.
 */
package de.jalvarel.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import de.jalvarel.app.R;

public class CustomAutoComplete extends AppCompatAutoCompleteTextView implements TextError {
    private static final int[] STATE_ERROR = {R.attr.state_error};
    private boolean showError;

    public CustomAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When showError is set, asks the parent for one extra slot (extraSpace + 1) so that the
     * single error attribute can be merged into the array.
     */
    protected int[] onCreateDrawableState(int extraSpace) {
        if (showError) {
            return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), STATE_ERROR);
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }
}
