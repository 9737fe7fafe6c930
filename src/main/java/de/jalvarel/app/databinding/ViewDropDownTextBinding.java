/*
 * Binds a layout whose root is a single TextView, with no child lookups. inflate creates the view,
 * optionally adds it to parent, and binds it; bind only casts the root.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.jalvarel.app.R;

public final class ViewDropDownTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Refers to the same object as rootView, so getRoot and this field are interchangeable.
     */
    @NonNull
    public final TextView simpleListItemText;

    private ViewDropDownTextBinding(@NonNull TextView rootView,
            @NonNull TextView simpleListItemText) {
        this.rootView = rootView;
        this.simpleListItemText = simpleListItemText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDropDownTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_drop_down_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDropDownTextBinding bind(@NonNull View rootView) {
        // The null check gives a clear message naming the parameter, since no child lookup would
        // otherwise fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView; the single cast serves both
        // fields.
        TextView textView = (TextView) rootView;
        return new ViewDropDownTextBinding((TextView) rootView, textView);
    }
}
