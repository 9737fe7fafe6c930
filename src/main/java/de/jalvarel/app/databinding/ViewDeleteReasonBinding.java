/*
 * Binds a delete-reason layout whose root is a ConstraintLayout holding a button, an edit text, a
 * check image and two text views. Unlike the attach-into-parent pattern, inflate creates a
 * separate root view and lets the caller choose whether to add it to parent. bind checks the five
 * children in a fixed order, then casts the root to ConstraintLayout and builds the binding.
 * getRoot returns that typed root.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewDeleteReasonBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because the root is cast in bind; a root of another class makes
     * bind throw a ClassCastException after all child lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageCheck;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textReason;

    private ViewDeleteReasonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull EditText editText, @NonNull ImageView imageCheck,
            @NonNull TextView textDescription, @NonNull TextView textReason) {
        this.rootView = rootView;
        this.button = button;
        this.editText = editText;
        this.imageCheck = imageCheck;
        this.textDescription = textDescription;
        this.textReason = textReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise; a non-null parent also supplies layout parameters for the inflated root.
     */
    @NonNull
    public static ViewDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself, which is what bind needs;
        // attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.view_delete_reason, parent, false);
        // Adding the view here, instead of through the inflater, keeps the returned root the
        // inflated view whether or not it is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root; its children are searched, and the root itself must be a
     * ConstraintLayout.
     */
    @NonNull
    public static ViewDeleteReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, R.id.button);
            if (button != null) {
                id = R.id.editText;
                EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
                if (editText != null) {
                    id = R.id.image_check;
                    ImageView imageCheck = ViewBindings.findChildViewById(rootView, R.id.image_check);
                    if (imageCheck != null) {
                        id = R.id.text_description;
                        TextView textDescription = ViewBindings.findChildViewById(rootView, R.id.text_description);
                        if (textDescription != null) {
                            id = R.id.text_reason;
                            TextView textReason = ViewBindings.findChildViewById(rootView, R.id.text_reason);
                            if (textReason != null) {
                                // The cast happens only after all five lookups succeed, so a wrong
                                // root class is reported as a ClassCastException, not as a missing
                                // view.
                                return new ViewDeleteReasonBinding((ConstraintLayout) rootView, button, editText, imageCheck, textDescription, textReason);
                            }
                        }
                    }
                }
            }
        }
        // If editText is absent, id holds R.id.editText, and the message carries that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
