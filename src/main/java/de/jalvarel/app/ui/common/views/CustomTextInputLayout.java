/*
 * Material text input layout that computes a custom drawable state (empty, error or valid) and
 * mirrors it on a status icon. At construction it reads two styled attributes: a drawable for the
 * status icon and an end padding. The icon is placed in the parent's private input frame through
 * reflection. When the EditText child is added, the layout pads it, refreshes state on focus
 * changes and keeps a TextError reference. Callers flip validity with isValid, which clears the
 * error flag and triggers a redraw.
 */
package de.jalvarel.app.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.PixelTransformationsKt;

import java.lang.reflect.Field;

public class CustomTextInputLayout extends TextInputLayout {

    protected static final int[] STATE_EMPTY = {R.attr.state_empty};
    protected static final int[] STATE_VALID = {R.attr.state_valid};
    protected static final int[] STATE_ERROR = {R.attr.state_error};
    protected boolean isEmpty, isValid, showError;
    protected ImageView validation;
    protected TextError editText;
    protected FrameLayout inputFrame;
    private int paddingEndPx;

    /**
     * This default is always replaced by readAttrColors; a missing attribute gives 0, and then no
     * status icon is created.
     */
    private int validationDrawableId = R.drawable.selector_input_valid_error;

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrColors(context, attrs);
    }

    protected void readAttrColors(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout);
        validationDrawableId = a.getResourceId(1, 0);
        // Falls back to 48dp when the attribute is absent; setEditTextPadding uses this value, so
        // it must be read before the EditText child arrives.
        paddingEndPx = a.getDimensionPixelSize(0,
            PixelTransformationsKt.fromDpToPx(48, getContext()));
        if (validationDrawableId != 0) {
            initValidationView();
        }
        a.recycle();
    }

    protected void initValidationView() {

        // hack to get the private inputFrame of the TextInputLayout
        try {
            // If the field lookup or cast fails, the catch below swallows it and validation stays
            // null, so updateValidationView does nothing.
            final Field inputFrameField = TextInputLayout.class.getDeclaredField("inputFrame");
            inputFrameField.setAccessible(true);
            inputFrame = (FrameLayout) inputFrameField.get(CustomTextInputLayout.this);

            int iconSizePx = getResources().getDimensionPixelSize(R.dimen.valid_icon_size);
            int paddingPx = PixelTransformationsKt.fromDpToPx(8, getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Pins the icon to the end edge, vertically centered, 8dp inside the frame.
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            params.rightMargin = paddingPx;

            validation = new ImageView(getContext());
            validation.setLayoutParams(params);
            validation.setImageDrawable(ContextCompat.getDrawable(getContext(), validationDrawableId));
            validation.setMinimumWidth(iconSizePx);
            validation.setMinimumHeight(iconSizePx);

            inputFrame.addView(validation);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected int[] onCreateDrawableState(int extraSpace) {
        // Counts as empty only with no text and no focus, so a focused blank field is not styled
        // as empty.
        isEmpty = getEditText() != null && getEditText().length() == 0 && !getEditText().hasFocus();

        // Priority is empty, then error, then valid. For example, the text "abc" with isValid true
        // and showError false yields the base state merged with state_valid.
        int[] state = super.onCreateDrawableState(extraSpace);
        if (isEmpty) {
            state = STATE_EMPTY;
            updateValidationView(state);
            updateListener(state);
            // Asks the parent again with one more slot to fit the single custom attribute. The
            // icon received only that one attribute, not the full state.
            return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), state);
        }

        if (showError) {
            state = STATE_ERROR;
            updateValidationView(state);
            updateListener(state);
            return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), state);
        }

        if(isValid) {
            state = STATE_VALID;
            updateValidationView(state);
            updateListener(state);
            return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), state);
        }

        // With no custom state, the icon gets the full base state array.
        updateValidationView(state);
        updateListener(state);

        return state;
    }

    private void updateValidationView(int[] state) {
        if (validation != null) {
            validation.getDrawable().setState(state);
        }
    }

    private void updateListener(int[] state) {
        //TODO on a selected state trigger another event ?!
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (getEditText() != null) {
            // The empty state depends on focus, so each focus change forces a fresh
            // onCreateDrawableState.
            getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    refreshDrawableState();
                }
            });
            setEditTextPadding(getEditText());
            // The EditText must implement TextError, otherwise this cast throws
            // ClassCastException.
            editText = (TextError) getEditText();
        }
    }

    public void setEditTextPadding(EditText editText) {
        int paddingPx = PixelTransformationsKt.fromDpToPx(8, getContext());
        int paddingBottom = PixelTransformationsKt.fromDpToPx(8, getContext());
        // Top and bottom use 8dp and the start uses 0. The end uses paddingEndPx so that the text
        // stays clear of the status icon.
        editText.setPadding(0, paddingPx, paddingEndPx, paddingBottom);
    }

    public void isValid(boolean isValid) {
        // Does nothing when validity is unchanged; any change also clears the error flag before
        // redrawing.
        if (this.isValid != isValid) {
            this.isValid = isValid;
            this.showError = false;
            refreshDrawableState();
        }
    }
}
