/*
 * Text view that adds the error attribute to its drawable state while showError is set.
 */
package de.jalvarel.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import de.jalvarel.app.R;

public class ErrorTextView extends AppCompatTextView {

    /**
     * Unlike the other views, this is an instance array, not a shared static one.
     */
    private final int[] STATE_ERROR = new int[]{R.attr.state_error};
    private boolean showError;

    public ErrorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected int[] onCreateDrawableState(int extraSpace) {
        if (showError) {
            return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), STATE_ERROR);
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }
}
