/*
 * Binds a layout holding a SwitchCompat and three text views into typed fields. inflate adds the
 * layout's views directly into the given parent and then binds against that parent, so the parent
 * becomes the binding's root. bind can also be used alone on any view whose descendants carry the
 * four required IDs, and it throws naming the first one it cannot find.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutPublicSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView publicPostNote;

  @NonNull
  public final SwitchCompat publicSwitch;

  @NonNull
  public final AppCompatTextView publicSwitchLabel;

  @NonNull
  public final AppCompatTextView publicVisibleOutside;

  private LayoutPublicSwitchBinding(@NonNull View rootView,
      @NonNull AppCompatTextView publicPostNote, @NonNull SwitchCompat publicSwitch,
      @NonNull AppCompatTextView publicSwitchLabel,
      @NonNull AppCompatTextView publicVisibleOutside) {
    this.rootView = rootView;
    this.publicPostNote = publicPostNote;
    this.publicSwitch = publicSwitch;
    this.publicSwitchLabel = publicSwitchLabel;
    this.publicVisibleOutside = publicVisibleOutside;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view bind received; after inflate this is the caller's parent, not a view
    // created from the layout.
    return rootView;
  }

  @NonNull
  public static LayoutPublicSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are placed directly inside it; a null
    // parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the parent, and its return value is unused
    // because bind then searches the parent's descendants.
    inflater.inflate(R.layout.layout_public_switch, parent);
    return bind(parent);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static LayoutPublicSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.public_post_note;
      AppCompatTextView publicPostNote = ViewBindings.findChildViewById(rootView, id);
      if (publicPostNote == null) {
        break missingId;
      }

      id = R.id.public_switch;
      SwitchCompat publicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (publicSwitch == null) {
        break missingId;
      }

      id = R.id.public_switch_label;
      AppCompatTextView publicSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (publicSwitchLabel == null) {
        break missingId;
      }

      id = R.id.public_visible_outside;
      AppCompatTextView publicVisibleOutside = ViewBindings.findChildViewById(rootView, id);
      if (publicVisibleOutside == null) {
        break missingId;
      }

      return new LayoutPublicSwitchBinding(rootView, publicPostNote, publicSwitch,
          publicSwitchLabel, publicVisibleOutside);
    }
    // Reached only through a break, with id still naming the view that was not found;
    // getResourceName turns that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
