/*
 * Holds typed references to the views of the layout_climate_switch layout, so callers reach the
 * title, teaser, description, switch, arrow and containers without repeated ID lookups. inflate
 * adds the layout's views directly into a caller-supplied parent and then calls bind on that
 * parent, so the parent itself becomes the root that getRoot returns. bind does every lookup up
 * front and either returns an instance whose public fields are all non-null or throws.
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

public final class LayoutClimateSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView climateDescription;

  @NonNull
  public final LinearLayoutCompat climateDescriptionContainer;

  @NonNull
  public final ViewLineDividerBinding climateInfoDivider;

  @NonNull
  public final SwitchCompat climateSwitch;

  @NonNull
  public final AppCompatTextView climateTeaser;

  @NonNull
  public final AppCompatTextView climateTitle;

  @NonNull
  public final LinearLayoutCompat climateToggleDescriptionContainer;

  @NonNull
  public final AppCompatImageView toggleArrow;

  /**
   * Private so instances come only from bind, which has already checked every reference it passes
   * in.
   */
  private LayoutClimateSwitchBinding(@NonNull View rootView,
      @NonNull AppCompatTextView climateDescription,
      @NonNull LinearLayoutCompat climateDescriptionContainer,
      @NonNull ViewLineDividerBinding climateInfoDivider, @NonNull SwitchCompat climateSwitch,
      @NonNull AppCompatTextView climateTeaser, @NonNull AppCompatTextView climateTitle,
      @NonNull LinearLayoutCompat climateToggleDescriptionContainer,
      @NonNull AppCompatImageView toggleArrow) {
    this.rootView = rootView;
    this.climateDescription = climateDescription;
    this.climateDescriptionContainer = climateDescriptionContainer;
    this.climateInfoDivider = climateInfoDivider;
    this.climateSwitch = climateSwitch;
    this.climateTeaser = climateTeaser;
    this.climateTitle = climateTitle;
    this.climateToggleDescriptionContainer = climateToggleDescriptionContainer;
    this.toggleArrow = toggleArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClimateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time, so a null parent is rejected
    // here with an exception whose message names the argument, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so the
    // return value is not needed; bind then searches parent's descendants.
    inflater.inflate(R.layout.layout_climate_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutClimateSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the first ID that was not found; the lookups run in a fixed order and stop at the
    // first miss.
    missingId: {
      id = R.id.climate_description;
      AppCompatTextView climateDescription = ViewBindings.findChildViewById(rootView, id);
      if (climateDescription == null) {
        break missingId;
      }

      id = R.id.climate_description_container;
      LinearLayoutCompat climateDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (climateDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.climate_info_divider;
      View climateInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (climateInfoDivider == null) {
        break missingId;
      }
      // Only reached when the divider view exists; the nested binding's bind resolves whatever
      // views it needs inside it.
      ViewLineDividerBinding binding_climateInfoDivider = ViewLineDividerBinding.bind(climateInfoDivider);

      id = R.id.climate_switch;
      SwitchCompat climateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (climateSwitch == null) {
        break missingId;
      }

      id = R.id.climate_teaser;
      AppCompatTextView climateTeaser = ViewBindings.findChildViewById(rootView, id);
      if (climateTeaser == null) {
        break missingId;
      }

      id = R.id.climate_title;
      AppCompatTextView climateTitle = ViewBindings.findChildViewById(rootView, id);
      if (climateTitle == null) {
        break missingId;
      }

      id = R.id.climate_toggle_description_container;
      LinearLayoutCompat climateToggleDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (climateToggleDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.toggle_arrow;
      AppCompatImageView toggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (toggleArrow == null) {
        break missingId;
      }

      return new LayoutClimateSwitchBinding(rootView, climateDescription,
          climateDescriptionContainer, binding_climateInfoDivider, climateSwitch, climateTeaser,
          climateTitle, climateToggleDescriptionContainer, toggleArrow);
    }
    // Example: if the first three views are found but climate_switch is absent, id still equals
    // R.id.climate_switch here, and the message carries that resource's full name in the form
    // package:id/climate_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
