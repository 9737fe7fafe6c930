/*
 * Holds typed references to the views of a code-entry layout: two text input fields, a corner
 * hint, a dash, a constraint container and ten underline views. inflate adds the layout's views
 * straight into a caller-supplied parent and then calls bind on that parent, so the parent becomes
 * the root. bind looks up every required view by id in a fixed order. It either returns a fully
 * populated binding or throws an exception naming the first view it could not find. All fields are
 * final and are set once in the private constructor.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.jalvarel.app.R;

public final class ViewCodeEditTextBinding implements ViewBinding {
    /**
     * Root returned by getRoot; when the binding comes from inflate this is the parent that
     * received the layout's views, not a view created by the inflation.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText code0;

    @NonNull
    public final TextInputEditText code5;

    @NonNull
    public final AppCompatTextView cornerHint;

    @NonNull
    public final TextView dash;

    /**
     * Typed as ConstraintLayout; if the view under this id has an unrelated class, the typed
     * assignment in bind fails with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout linearLayout3;

    /**
     * The ten underline fields are plain View references: bind requires each to exist but asks
     * nothing more specific of them.
     */
    @NonNull
    public final View underline1;

    @NonNull
    public final View underline10;

    @NonNull
    public final View underline2;

    @NonNull
    public final View underline3;

    @NonNull
    public final View underline4;

    @NonNull
    public final View underline5;

    @NonNull
    public final View underline6;

    @NonNull
    public final View underline7;

    @NonNull
    public final View underline8;

    @NonNull
    public final View underline9;

    /**
     * Private, so instances come only from bind (directly or through inflate), which has already
     * checked every argument for null.
     */
    private ViewCodeEditTextBinding(@NonNull View rootView, @NonNull TextInputEditText code0,
            @NonNull TextInputEditText code5, @NonNull AppCompatTextView cornerHint,
            @NonNull TextView dash, @NonNull ConstraintLayout linearLayout3,
            @NonNull View underline1, @NonNull View underline10, @NonNull View underline2,
            @NonNull View underline3, @NonNull View underline4, @NonNull View underline5,
            @NonNull View underline6, @NonNull View underline7, @NonNull View underline8,
            @NonNull View underline9) {
        this.rootView = rootView;
        this.code0 = code0;
        this.code5 = code5;
        this.cornerHint = cornerHint;
        this.dash = dash;
        this.linearLayout3 = linearLayout3;
        this.underline1 = underline1;
        this.underline10 = underline10;
        this.underline2 = underline2;
        this.underline3 = underline3;
        this.underline4 = underline4;
        this.underline5 = underline5;
        this.underline6 = underline6;
        this.underline7 = underline7;
        this.underline8 = underline8;
        this.underline9 = underline9;
    }

    /**
     * Returns the same stored root on every call; no lookup happens here.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument LayoutInflater.inflate attaches to a non-null parent, so the layout's
     * top-level views become children of parent and bind then searches parent itself.
     */
    @NonNull
    public static ViewCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // With a null parent, inflate would return a detached view that this method discards,
        // leaving nothing for bind to search; the explicit check fails early and names the
        // parameter.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is ignored because, when attaching, the inflater returns the parent
        // that was passed in.
        inflater.inflate(R.layout.view_code_edit_text, parent);
        return bind(parent);
    }

    /**
     * Searches the views below rootView for each required id, stopping at the first lookup that
     * returns null.
     */
    @NonNull
    public static ViewCodeEditTextBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a failed lookup falls out of this labeled block
        // with id still holding the id of the view that was missing.
        missingId: {
            id = R.id.code0;
            TextInputEditText code0 = ViewBindings.findChildViewById(rootView, R.id.code0);
            if (code0 != null) {
                id = R.id.code5;
                TextInputEditText code5 = ViewBindings.findChildViewById(rootView, R.id.code5);
                if (code5 != null) {
                    id = R.id.corner_hint;
                    AppCompatTextView cornerHint = ViewBindings.findChildViewById(rootView, R.id.corner_hint);
                    if (cornerHint != null) {
                        id = R.id.dash;
                        TextView dash = ViewBindings.findChildViewById(rootView, R.id.dash);
                        if (dash != null) {
                            id = R.id.linearLayout3;
                            ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
                            if (linearLayout3 != null) {
                                id = R.id.underline1;
                                View underline1 = ViewBindings.findChildViewById(rootView, R.id.underline1);
                                if (underline1 != null) {
                                    // Lookups run in name order, so underline10 is checked before
                                    // underline2: with both underline10 and underline3 absent, the
                                    // exception names underline10.
                                    id = R.id.underline10;
                                    View underline10 = ViewBindings.findChildViewById(rootView, R.id.underline10);
                                    if (underline10 != null) {
                                        id = R.id.underline2;
                                        View underline2 = ViewBindings.findChildViewById(rootView, R.id.underline2);
                                        if (underline2 != null) {
                                            id = R.id.underline3;
                                            View underline3 = ViewBindings.findChildViewById(rootView, R.id.underline3);
                                            if (underline3 != null) {
                                                id = R.id.underline4;
                                                View underline4 = ViewBindings.findChildViewById(rootView, R.id.underline4);
                                                if (underline4 != null) {
                                                    id = R.id.underline5;
                                                    View underline5 = ViewBindings.findChildViewById(rootView, R.id.underline5);
                                                    if (underline5 != null) {
                                                        id = R.id.underline6;
                                                        View underline6 = ViewBindings.findChildViewById(rootView, R.id.underline6);
                                                        if (underline6 != null) {
                                                            id = R.id.underline7;
                                                            View underline7 = ViewBindings.findChildViewById(rootView, R.id.underline7);
                                                            if (underline7 != null) {
                                                                id = R.id.underline8;
                                                                View underline8 = ViewBindings.findChildViewById(rootView, R.id.underline8);
                                                                if (underline8 != null) {
                                                                    id = R.id.underline9;
                                                                    View underline9 = ViewBindings.findChildViewById(rootView, R.id.underline9);
                                                                    if (underline9 != null) {
                                                                        // Reached only when all fifteen lookups returned
                                                                        // non-null; the argument order must match the
                                                                        // constructor's parameter order.
                                                                        return new ViewCodeEditTextBinding(rootView, code0, code5, cornerHint, dash, linearLayout3, underline1, underline10, underline2, underline3, underline4, underline5, underline6, underline7, underline8, underline9);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry) for a readable message; if the id is not a known resource, it throws
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
