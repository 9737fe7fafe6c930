package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * Binding for view_add_kid_pet. The text is merged into the supplied parent, which becomes the
 * root.
 */
public final class ViewAddKidPetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textAdd;

  private ViewAddKidPetBinding(@NonNull View rootView, @NonNull TextView textAdd) {
    this.rootView = rootView;
    this.textAdd = textAdd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are merged straight into parent, so a parent is required and becomes the root. A null
   * parent fails at once with a NullPointerException naming "parent".
   */
  @NonNull
  public static ViewAddKidPetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_add_kid_pet, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  @NonNull
  public static ViewAddKidPetBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a missing text_add throws at once with
    // its resource name.
    int id = R.id.text_add;
    TextView textAdd = ViewBindings.findChildViewById(rootView, id);
    if (textAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewAddKidPetBinding(rootView, textAdd);
  }
}
