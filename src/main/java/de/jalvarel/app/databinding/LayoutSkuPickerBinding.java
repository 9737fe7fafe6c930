/*
 * Binds the views of the sku picker layout to typed final fields, so callers reach them without
 * repeated lookups. A binding is made only through bind, which looks up every required child by ID
 * under the given root in a fixed order and passes them all to the private constructor. inflate
 * first inflates the layout into a parent and then binds that parent. If any lookup returns null,
 * no binding is made and a NullPointerException names the missing ID. The fields never change
 * after construction.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.forderer.SkuItemView;

public final class LayoutSkuPickerBinding implements ViewBinding {
  /**
   * This is whatever view was handed to bind. When the binding is built through inflate, it is the
   * parent ViewGroup rather than a view created from the layout, so getRoot returns the caller's
   * own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout containerSubscribe;

  @NonNull
  public final TextView monthly;

  /**
   * Five SkuItemView fields start here. Both their field order and their lookup order are 10, 20,
   * 3, 30, 5, which follows the ID names sorted as text rather than by numeric value.
   */
  @NonNull
  public final SkuItemView monthly10;

  @NonNull
  public final SkuItemView monthly20;

  @NonNull
  public final SkuItemView monthly3;

  @NonNull
  public final SkuItemView monthly30;

  @NonNull
  public final SkuItemView monthly5;

  @NonNull
  public final HorizontalScrollView monthlySkusContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout skuContainer;

  @NonNull
  public final ViewSwitcher skuViewSwitcher;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textCheckbox;

  @NonNull
  public final TextView textGuidelines;

  @NonNull
  public final TextView yearly;

  @NonNull
  public final SkuItemView yearly100;

  @NonNull
  public final SkuItemView yearly250;

  @NonNull
  public final SkuItemView yearly300;

  @NonNull
  public final SkuItemView yearly36;

  @NonNull
  public final SkuItemView yearly50;

  @NonNull
  public final HorizontalScrollView yearlySkusContainer;

  /**
   * This is reached only from bind, after all 23 child lookups have succeeded, so every field is
   * non-null. The argument order must match bind's call exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private LayoutSkuPickerBinding(@NonNull View rootView, @NonNull MaterialCheckBox checkbox,
      @NonNull TextView confirmButton, @NonNull LinearLayout containerSubscribe,
      @NonNull TextView monthly, @NonNull SkuItemView monthly10, @NonNull SkuItemView monthly20,
      @NonNull SkuItemView monthly3, @NonNull SkuItemView monthly30, @NonNull SkuItemView monthly5,
      @NonNull HorizontalScrollView monthlySkusContainer, @NonNull View separator,
      @NonNull ConstraintLayout skuContainer, @NonNull ViewSwitcher skuViewSwitcher,
      @NonNull TextView textCancel, @NonNull TextView textCheckbox, @NonNull TextView textGuidelines,
      @NonNull TextView yearly, @NonNull SkuItemView yearly100, @NonNull SkuItemView yearly250,
      @NonNull SkuItemView yearly300, @NonNull SkuItemView yearly36,
      @NonNull SkuItemView yearly50, @NonNull HorizontalScrollView yearlySkusContainer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.confirmButton = confirmButton;
    this.containerSubscribe = containerSubscribe;
    this.monthly = monthly;
    this.monthly10 = monthly10;
    this.monthly20 = monthly20;
    this.monthly3 = monthly3;
    this.monthly30 = monthly30;
    this.monthly5 = monthly5;
    this.monthlySkusContainer = monthlySkusContainer;
    this.separator = separator;
    this.skuContainer = skuContainer;
    this.skuViewSwitcher = skuViewSwitcher;
    this.textCancel = textCancel;
    this.textCheckbox = textCheckbox;
    this.textGuidelines = textGuidelines;
    this.yearly = yearly;
    this.yearly100 = yearly100;
    this.yearly250 = yearly250;
    this.yearly300 = yearly300;
    this.yearly36 = yearly36;
    this.yearly50 = yearly50;
    this.yearlySkusContainer = yearlySkusContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's children are inflated into parent, and parent is then bound as the root, so
   * parent must be the container meant to hold them. Calling this twice on one parent adds a
   * second set of children.
   */
  @NonNull
  public static LayoutSkuPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here explicitly, with the
    // message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is not kept, because bind searches from parent instead.
    inflater.inflate(R.layout.layout_sku_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSkuPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: each break jumps past the return to the error path below, and a break is the
    // only way to reach that path.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container_subscribe;
      LinearLayout containerSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscribe == null) {
        break missingId;
      }

      id = R.id.monthly;
      TextView monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.monthly_10;
      SkuItemView monthly10 = ViewBindings.findChildViewById(rootView, id);
      if (monthly10 == null) {
        break missingId;
      }

      id = R.id.monthly_20;
      SkuItemView monthly20 = ViewBindings.findChildViewById(rootView, id);
      if (monthly20 == null) {
        break missingId;
      }

      id = R.id.monthly_3;
      SkuItemView monthly3 = ViewBindings.findChildViewById(rootView, id);
      if (monthly3 == null) {
        break missingId;
      }

      id = R.id.monthly_30;
      SkuItemView monthly30 = ViewBindings.findChildViewById(rootView, id);
      if (monthly30 == null) {
        break missingId;
      }

      id = R.id.monthly_5;
      SkuItemView monthly5 = ViewBindings.findChildViewById(rootView, id);
      if (monthly5 == null) {
        break missingId;
      }

      id = R.id.monthly_skus_container;
      HorizontalScrollView monthlySkusContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlySkusContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sku_container;
      ConstraintLayout skuContainer = ViewBindings.findChildViewById(rootView, id);
      if (skuContainer == null) {
        break missingId;
      }

      id = R.id.sku_view_switcher;
      ViewSwitcher skuViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (skuViewSwitcher == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_checkbox;
      TextView textCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (textCheckbox == null) {
        break missingId;
      }

      id = R.id.text_guidelines;
      TextView textGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (textGuidelines == null) {
        break missingId;
      }

      id = R.id.yearly;
      TextView yearly = ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      id = R.id.yearly_100;
      SkuItemView yearly100 = ViewBindings.findChildViewById(rootView, id);
      if (yearly100 == null) {
        break missingId;
      }

      id = R.id.yearly_250;
      SkuItemView yearly250 = ViewBindings.findChildViewById(rootView, id);
      if (yearly250 == null) {
        break missingId;
      }

      id = R.id.yearly_300;
      SkuItemView yearly300 = ViewBindings.findChildViewById(rootView, id);
      if (yearly300 == null) {
        break missingId;
      }

      id = R.id.yearly_36;
      SkuItemView yearly36 = ViewBindings.findChildViewById(rootView, id);
      if (yearly36 == null) {
        break missingId;
      }

      id = R.id.yearly_50;
      SkuItemView yearly50 = ViewBindings.findChildViewById(rootView, id);
      if (yearly50 == null) {
        break missingId;
      }

      id = R.id.yearly_skus_container;
      HorizontalScrollView yearlySkusContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearlySkusContainer == null) {
        break missingId;
      }

      return new LayoutSkuPickerBinding(rootView, checkbox, confirmButton, containerSubscribe,
          monthly, monthly10, monthly20, monthly3, monthly30, monthly5, monthlySkusContainer,
          separator, skuContainer, skuViewSwitcher, textCancel, textCheckbox, textGuidelines,
          yearly, yearly100, yearly250, yearly300, yearly36, yearly50, yearlySkusContainer);
    }
    // Turns the numeric ID into its resource name on the failure path only. For example, if the
    // checkbox is found but confirm_button is not, id still holds R.id.confirm_button and the
    // message ends with a name of the form package:id/confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
