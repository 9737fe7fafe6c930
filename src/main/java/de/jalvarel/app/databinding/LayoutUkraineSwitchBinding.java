/*
 * Binds the views of a layout with a switch, a title, a teaser, a description inside containers, a
 * toggle arrow, and a divider that is itself an included layout with its own binding. inflate
 * attaches the layout to a parent and binds from it. bind looks up each child in order, turns the
 * divider view into a ViewLineDividerBinding along the way, and throws naming the first missing
 * ID.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutUkraineSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView toggleArrow;

  @NonNull
  public final AppCompatTextView ukraineDescription;

  @NonNull
  public final LinearLayoutCompat ukraineDescriptionContainer;

  /**
   * Holds a nested binding rather than a View. The divider's own root view is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final ViewLineDividerBinding ukraineInfoDivider;

  @NonNull
  public final SwitchCompat ukraineSwitch;

  @NonNull
  public final AppCompatTextView ukraineTeaser;

  @NonNull
  public final AppCompatTextView ukraineTitle;

  @NonNull
  public final LinearLayoutCompat ukraineToggleDescriptionContainer;

  private LayoutUkraineSwitchBinding(@NonNull View rootView, @NonNull AppCompatImageView toggleArrow,
      @NonNull AppCompatTextView ukraineDescription,
      @NonNull LinearLayoutCompat ukraineDescriptionContainer,
      @NonNull ViewLineDividerBinding ukraineInfoDivider, @NonNull SwitchCompat ukraineSwitch,
      @NonNull AppCompatTextView ukraineTeaser, @NonNull AppCompatTextView ukraineTitle,
      @NonNull LinearLayoutCompat ukraineToggleDescriptionContainer) {
    this.rootView = rootView;
    this.toggleArrow = toggleArrow;
    this.ukraineDescription = ukraineDescription;
    this.ukraineDescriptionContainer = ukraineDescriptionContainer;
    this.ukraineInfoDivider = ukraineInfoDivider;
    this.ukraineSwitch = ukraineSwitch;
    this.ukraineTeaser = ukraineTeaser;
    this.ukraineTitle = ukraineTitle;
    this.ukraineToggleDescriptionContainer = ukraineToggleDescriptionContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUkraineSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and then binds parent as the root, so getRoot returns
    // the caller's container.
    inflater.inflate(R.layout.layout_ukraine_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUkraineSwitchBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the failure path can name it. For example, if toggle_arrow
    // is found and ukraine_description is absent, the message names ukraine_description and the
    // six later IDs are never checked.
    int id;
    missingId: {
      id = R.id.toggle_arrow;
      AppCompatImageView toggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (toggleArrow == null) {
        break missingId;
      }

      id = R.id.ukraine_description;
      AppCompatTextView ukraineDescription = ViewBindings.findChildViewById(rootView, id);
      if (ukraineDescription == null) {
        break missingId;
      }

      id = R.id.ukraine_description_container;
      LinearLayoutCompat ukraineDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ukraineDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.ukraine_info_divider;
      // The divider is first found as a plain View, because it is the root of the included layout.
      // The null check must come before that view is handed to the nested bind.
      View ukraineInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (ukraineInfoDivider == null) {
        break missingId;
      }
      // The divider is wrapped right away, before the switch lookup, so the divider's own binding
      // work runs even if a later ID in this method turns out to be missing.
      ViewLineDividerBinding binding_ukraineInfoDivider = ViewLineDividerBinding.bind(ukraineInfoDivider);

      id = R.id.ukraine_switch;
      SwitchCompat ukraineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ukraineSwitch == null) {
        break missingId;
      }

      id = R.id.ukraine_teaser;
      AppCompatTextView ukraineTeaser = ViewBindings.findChildViewById(rootView, id);
      if (ukraineTeaser == null) {
        break missingId;
      }

      id = R.id.ukraine_title;
      AppCompatTextView ukraineTitle = ViewBindings.findChildViewById(rootView, id);
      if (ukraineTitle == null) {
        break missingId;
      }

      id = R.id.ukraine_toggle_description_container;
      LinearLayoutCompat ukraineToggleDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ukraineToggleDescriptionContainer == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw divider view, to match the field type.
      return new LayoutUkraineSwitchBinding(rootView, toggleArrow, ukraineDescription,
          ukraineDescriptionContainer, binding_ukraineInfoDivider, ukraineSwitch, ukraineTeaser,
          ukraineTitle, ukraineToggleDescriptionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
