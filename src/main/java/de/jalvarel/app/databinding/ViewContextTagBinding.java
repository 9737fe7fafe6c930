/*
 * Binds a tag-entry layout with a title, a confirm text view, a flexbox container, a text input
 * layout and an edit text. inflate places the layout's views directly into the supplied parent and
 * binds that parent. bind resolves the five views in a fixed order and throws, naming the first
 * missing id, if any is absent. The resulting binding only exposes these references and holds no
 * other state.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;

public final class ViewContextTagBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnConfirm;

    /**
     * A FlexboxLayout from the Flexbox library; the field's class must match the layout's view
     * under this id, or the typed assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final FlexboxLayout container;

    @NonNull
    public final TextInputLayout descriptionInputLayout;

    /**
     * The editable field sits beside a TextInputLayout; both are required, and bind checks them as
     * two separate ids.
     */
    @NonNull
    public final AppCompatEditText tagInput;

    @NonNull
    public final TextView title;

    private ViewContextTagBinding(@NonNull View rootView, @NonNull TextView btnConfirm,
            @NonNull FlexboxLayout container, @NonNull TextInputLayout descriptionInputLayout,
            @NonNull AppCompatEditText tagInput, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.descriptionInputLayout = descriptionInputLayout;
        this.tagInput = tagInput;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent receives the inflated views and becomes the binding's root, so getRoot returns the
     * caller's own view group rather than a new view.
     */
    @NonNull
    public static ViewContextTagBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails early with the parameter name, because a null parent would make inflate return an
        // unattached view that this method ignores.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_context_tag, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewContextTagBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress; when a lookup returns null, control
        // leaves the labeled block and reaches the throw with that id.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
            if (btnConfirm != null) {
                id = R.id.container;
                FlexboxLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
                if (container != null) {
                    id = R.id.description_input_layout;
                    TextInputLayout descriptionInputLayout = ViewBindings.findChildViewById(rootView, R.id.description_input_layout);
                    if (descriptionInputLayout != null) {
                        id = R.id.tag_input;
                        AppCompatEditText tagInput = ViewBindings.findChildViewById(rootView, R.id.tag_input);
                        if (tagInput != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                            if (title != null) {
                                // Reached only when all five lookups succeeded, so every field of
                                // the new binding is non-null.
                                return new ViewContextTagBinding(rootView, btnConfirm, container, descriptionInputLayout, tagInput, title);
                            }
                        }
                    }
                }
            }
        }
        // With btn_confirm present but container missing, id still holds R.id.container here, and
        // the message gives its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
