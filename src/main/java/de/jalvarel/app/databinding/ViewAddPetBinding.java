/*
 * Binds the add pet form, whose layout is merged into a caller's parent, so the parent becomes the
 * binding's root. inflate adds the layout's views to parent and passes parent to bind. bind looks
 * up each of the fourteen required views by id in a fixed order and hands them to the private
 * constructor. The first view that is not found stops the lookup and throws a NullPointerException
 * carrying that id's resource name. Once built, the binding holds only the view references and
 * keeps no other state.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.jalvarel.app.R;

/**
 * Binding for the add pet form, merged into its parent. The three radio buttons belong to the
 * petType group.
 */
public final class ViewAddPetBinding implements ViewBinding {
  /**
   * This is not type-checked: it is whatever view bind received, usually the parent given to
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText breedInput;

  @NonNull
  public final TextInputLayout breedInputLayout;

  @NonNull
  public final Button buttonAddPictures;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final ImageView imageRemovePic;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final ImageView petImage;

  @NonNull
  public final RadioGroup petType;

  @NonNull
  public final ProgressBar pictureUploading;

  @NonNull
  public final RadioButton radioCat;

  @NonNull
  public final RadioButton radioDog;

  @NonNull
  public final RadioButton radioOther;

  /**
   * Private, so a binding exists only after bind has found every view; the arguments follow the
   * order of the lookups.
   */
  private ViewAddPetBinding(@NonNull View rootView, @NonNull TextInputEditText breedInput,
      @NonNull TextInputLayout breedInputLayout, @NonNull Button buttonAddPictures,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull TextView errorRetry,
      @NonNull ImageView imageRemovePic, @NonNull TextInputEditText nameInput,
      @NonNull ImageView petImage, @NonNull RadioGroup petType,
      @NonNull ProgressBar pictureUploading, @NonNull RadioButton radioCat,
      @NonNull RadioButton radioDog, @NonNull RadioButton radioOther) {
    this.rootView = rootView;
    this.breedInput = breedInput;
    this.breedInputLayout = breedInputLayout;
    this.buttonAddPictures = buttonAddPictures;
    this.cancel = cancel;
    this.confirm = confirm;
    this.errorRetry = errorRetry;
    this.imageRemovePic = imageRemovePic;
    this.nameInput = nameInput;
    this.petImage = petImage;
    this.petType = petType;
    this.pictureUploading = pictureUploading;
    this.radioCat = radioCat;
    this.radioDog = radioDog;
    this.radioOther = radioOther;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent itself, which also holds any children it had before inflate, not a
    // container of the form alone.
    return rootView;
  }

  /**
   * The views are merged straight into parent, so a parent is required and becomes the root. A null
   * parent fails at once with a NullPointerException naming "parent".
   */
  @NonNull
  public static ViewAddPetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent, which a merged layout needs; the new views are
    // appended after parent's existing children.
    inflater.inflate(R.layout.view_add_pet, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  /**
   * rootView may be any view that already contains these ids; findChildViewById searches below
   * rootView, so rootView's own id is never matched.
   */
  @NonNull
  public static ViewAddPetBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      // Lookups run in field order. For example, with both breed_input and confirm missing, only
      // breed_input is reported, because the first break leaves the block.
      id = R.id.breed_input;
      TextInputEditText breedInput = ViewBindings.findChildViewById(rootView, id);
      if (breedInput == null) {
        break missingId;
      }

      id = R.id.breed_input_layout;
      TextInputLayout breedInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (breedInputLayout == null) {
        break missingId;
      }

      id = R.id.button_add_pictures;
      Button buttonAddPictures = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPictures == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.error_retry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.image_remove_pic;
      ImageView imageRemovePic = ViewBindings.findChildViewById(rootView, id);
      if (imageRemovePic == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.pet_image;
      ImageView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      // pet_type is looked up as its own view, separate from the three radio buttons that follow,
      // so each of them must carry its own id.
      id = R.id.pet_type;
      RadioGroup petType = ViewBindings.findChildViewById(rootView, id);
      if (petType == null) {
        break missingId;
      }

      id = R.id.picture_uploading;
      ProgressBar pictureUploading = ViewBindings.findChildViewById(rootView, id);
      if (pictureUploading == null) {
        break missingId;
      }

      id = R.id.radio_cat;
      RadioButton radioCat = ViewBindings.findChildViewById(rootView, id);
      if (radioCat == null) {
        break missingId;
      }

      id = R.id.radio_dog;
      RadioButton radioDog = ViewBindings.findChildViewById(rootView, id);
      if (radioDog == null) {
        break missingId;
      }

      id = R.id.radio_other;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. No cast is made, since the root is
      // kept as a plain View, unlike the typed roots of layouts that are not merged.
      return new ViewAddPetBinding(rootView, breedInput, breedInputLayout, buttonAddPictures,
          cancel, confirm, errorRetry, imageRemovePic, nameInput, petImage, petType,
          pictureUploading, radioCat, radioDog, radioOther);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The id in the message is the first one missing; views after it in the order were never
    // searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
