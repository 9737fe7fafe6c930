/*
 * Binds layout_christmas_switch, which inflate inflates straight into a caller-supplied parent
 * that then serves as the binding root. bind looks up eight required views by id in field order.
 * Seven of them are exposed as views. The eighth, christmas_info_divider, is wrapped in a nested
 * ViewLineDividerBinding instead of being exposed as a raw view. The first missing id ends the
 * search with a NullPointerException naming it.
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

public final class LayoutChristmasSwitchBinding implements ViewBinding {
  /**
   * Typed as plain View and stored without a cast, because after inflate it is the parent passed
   * in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat christmasDescriptionContainer;

  @NonNull
  public final LinearLayoutCompat christmasDescriptionToggleContainer;

  /**
   * Holds the nested binding built from the divider view, not the view itself; the divider's own
   * views are reached through this object.
   */
  @NonNull
  public final ViewLineDividerBinding christmasInfoDivider;

  @NonNull
  public final SwitchCompat christmasSwitch;

  @NonNull
  public final AppCompatTextView christmasTitle;

  @NonNull
  public final AppCompatTextView christmasVisibility;

  @NonNull
  public final AppCompatTextView descriptionToggleText;

  @NonNull
  public final AppCompatImageView toggleArrow;

  /**
   * Called only from bind once every lookup has succeeded; the divider argument is already a
   * binding.
   */
  private LayoutChristmasSwitchBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat christmasDescriptionContainer,
      @NonNull LinearLayoutCompat christmasDescriptionToggleContainer,
      @NonNull ViewLineDividerBinding christmasInfoDivider, @NonNull SwitchCompat christmasSwitch,
      @NonNull AppCompatTextView christmasTitle, @NonNull AppCompatTextView christmasVisibility,
      @NonNull AppCompatTextView descriptionToggleText, @NonNull AppCompatImageView toggleArrow) {
    this.rootView = rootView;
    this.christmasDescriptionContainer = christmasDescriptionContainer;
    this.christmasDescriptionToggleContainer = christmasDescriptionToggleContainer;
    this.christmasInfoDivider = christmasInfoDivider;
    this.christmasSwitch = christmasSwitch;
    this.christmasTitle = christmasTitle;
    this.christmasVisibility = christmasVisibility;
    this.descriptionToggleText = descriptionToggleText;
    this.toggleArrow = toggleArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the layout is attached to it and then parent itself is bound.
   */
  @NonNull
  public static LayoutChristmasSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Gives a null parent a clear message before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this inflate call attaches the new views to it.
    inflater.inflate(R.layout.layout_christmas_switch, parent);
    // Binding parent makes getRoot return parent and makes every lookup search all of parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutChristmasSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.christmas_description_container;
      LinearLayoutCompat christmasDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (christmasDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.christmas_description_toggle_container;
      LinearLayoutCompat christmasDescriptionToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (christmasDescriptionToggleContainer == null) {
        break missingId;
      }

      id = R.id.christmas_info_divider;
      // Found as a plain View because it is only a starting point for the nested binding built
      // next.
      View christmasInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (christmasInfoDivider == null) {
        break missingId;
      }
      // The nested binding is built at this point, before the switch and text views are looked up.
      ViewLineDividerBinding binding_christmasInfoDivider = ViewLineDividerBinding.bind(christmasInfoDivider);

      id = R.id.christmas_switch;
      SwitchCompat christmasSwitch = ViewBindings.findChildViewById(rootView, id);
      if (christmasSwitch == null) {
        break missingId;
      }

      id = R.id.christmas_title;
      AppCompatTextView christmasTitle = ViewBindings.findChildViewById(rootView, id);
      if (christmasTitle == null) {
        break missingId;
      }

      id = R.id.christmas_visibility;
      AppCompatTextView christmasVisibility = ViewBindings.findChildViewById(rootView, id);
      if (christmasVisibility == null) {
        break missingId;
      }

      id = R.id.description_toggle_text;
      AppCompatTextView descriptionToggleText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionToggleText == null) {
        break missingId;
      }

      id = R.id.toggle_arrow;
      AppCompatImageView toggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (toggleArrow == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the divider goes in as its binding and
      // rootView is passed on without a cast.
      return new LayoutChristmasSwitchBinding(rootView, christmasDescriptionContainer,
          christmasDescriptionToggleContainer, binding_christmasInfoDivider, christmasSwitch,
          christmasTitle, christmasVisibility, descriptionToggleText, toggleArrow);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
