package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * Binding for one pet, merged into its parent: picture, name, type and a delete icon that starts
 * hidden.
 */
public final class ViewPetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imagePet;

  @NonNull
  public final TextView textPetName;

  @NonNull
  public final TextView textPetType;

  private ViewPetBinding(@NonNull View rootView, @NonNull ImageView delete,
      @NonNull ImageView imagePet, @NonNull TextView textPetName, @NonNull TextView textPetType) {
    this.rootView = rootView;
    this.delete = delete;
    this.imagePet = imagePet;
    this.textPetName = textPetName;
    this.textPetType = textPetType;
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
  public static ViewPetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_pet, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  @NonNull
  public static ViewPetBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image_pet;
      ImageView imagePet = ViewBindings.findChildViewById(rootView, id);
      if (imagePet == null) {
        break missingId;
      }

      id = R.id.text_pet_name;
      TextView textPetName = ViewBindings.findChildViewById(rootView, id);
      if (textPetName == null) {
        break missingId;
      }

      id = R.id.text_pet_type;
      TextView textPetType = ViewBindings.findChildViewById(rootView, id);
      if (textPetType == null) {
        break missingId;
      }

      return new ViewPetBinding(rootView, delete, imagePet, textPetName, textPetType);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
