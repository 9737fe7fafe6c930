/*
 * Holds direct references to the child views of the event date input layout: start and stop date
 * and time fields with their input layouts, two error texts, and the end-date buttons, container
 * and line. inflate adds the layout's views into the given parent and then binds that parent, so
 * the parent itself becomes the binding's root. bind looks up all fourteen children by id in a
 * fixed order. It builds the binding only when every lookup succeeds, and otherwise throws naming
 * the first id it could not find.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.views.CustomEditText;
import de.jalvarel.app.ui.common.views.CustomTextInputLayout;

public final class ViewEventDateInputBinding implements ViewBinding {
  /**
   * Root of the binding: the view bind was called with. After inflate this is the caller's parent,
   * not a view created from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonEnde;

  @NonNull
  public final Button buttonEndeRemove;

  @NonNull
  public final CustomEditText editTextStartDate;

  @NonNull
  public final CustomEditText editTextStartTime;

  @NonNull
  public final CustomEditText editTextStopDate;

  @NonNull
  public final CustomEditText editTextStopTime;

  @NonNull
  public final LinearLayout layoutEndDate;

  @NonNull
  public final View lineEndDate;

  @NonNull
  public final TextView textErrorEndTime;

  @NonNull
  public final TextView textErrorStartTime;

  @NonNull
  public final CustomTextInputLayout textInputLayoutStartDate;

  @NonNull
  public final CustomTextInputLayout textInputLayoutStartTime;

  @NonNull
  public final CustomTextInputLayout textInputLayoutStopDate;

  @NonNull
  public final CustomTextInputLayout textInputLayoutStopTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself only stores the references.
   */
  private ViewEventDateInputBinding(@NonNull View rootView, @NonNull Button buttonEnde,
      @NonNull Button buttonEndeRemove, @NonNull CustomEditText editTextStartDate,
      @NonNull CustomEditText editTextStartTime, @NonNull CustomEditText editTextStopDate,
      @NonNull CustomEditText editTextStopTime, @NonNull LinearLayout layoutEndDate,
      @NonNull View lineEndDate, @NonNull TextView textErrorEndTime,
      @NonNull TextView textErrorStartTime,
      @NonNull CustomTextInputLayout textInputLayoutStartDate,
      @NonNull CustomTextInputLayout textInputLayoutStartTime,
      @NonNull CustomTextInputLayout textInputLayoutStopDate,
      @NonNull CustomTextInputLayout textInputLayoutStopTime) {
    this.rootView = rootView;
    this.buttonEnde = buttonEnde;
    this.buttonEndeRemove = buttonEndeRemove;
    this.editTextStartDate = editTextStartDate;
    this.editTextStartTime = editTextStartTime;
    this.editTextStopDate = editTextStopDate;
    this.editTextStopTime = editTextStopTime;
    this.layoutEndDate = layoutEndDate;
    this.lineEndDate = lineEndDate;
    this.textErrorEndTime = textErrorEndTime;
    this.textErrorStartTime = textErrorStartTime;
    this.textInputLayoutStartDate = textInputLayoutStartDate;
    this.textInputLayoutStartTime = textInputLayoutStartTime;
    this.textInputLayoutStopDate = textInputLayoutStopDate;
    this.textInputLayoutStopTime = textInputLayoutStopTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but nothing stops callers from passing null, so this
    // fails early with a message naming the argument rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // return value is ignored and parent is what gets searched and bound.
    inflater.inflate(R.layout.view_event_date_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEventDateInputBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the error path needs.
    int id;
    // Each break jumps past the constructor call to the error path below, so reaching the return
    // means all fourteen lookups succeeded.
    missingId: {
      // id is set before each lookup; the lookups run in field order, so if button_ende and a
      // later view are both absent, the message names button_ende.
      id = R.id.button_ende;
      Button buttonEnde = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnde == null) {
        break missingId;
      }

      id = R.id.button_ende_remove;
      Button buttonEndeRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndeRemove == null) {
        break missingId;
      }

      id = R.id.edit_text_start_date;
      CustomEditText editTextStartDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextStartDate == null) {
        break missingId;
      }

      id = R.id.edit_text_start_time;
      CustomEditText editTextStartTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextStartTime == null) {
        break missingId;
      }

      id = R.id.edit_text_stop_date;
      CustomEditText editTextStopDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextStopDate == null) {
        break missingId;
      }

      id = R.id.edit_text_stop_time;
      CustomEditText editTextStopTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextStopTime == null) {
        break missingId;
      }

      id = R.id.layout_end_date;
      LinearLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.line_end_date;
      View lineEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lineEndDate == null) {
        break missingId;
      }

      id = R.id.text_error_end_time;
      TextView textErrorEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textErrorEndTime == null) {
        break missingId;
      }

      id = R.id.text_error_start_time;
      TextView textErrorStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textErrorStartTime == null) {
        break missingId;
      }

      id = R.id.text_input_layout_start_date;
      CustomTextInputLayout textInputLayoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStartDate == null) {
        break missingId;
      }

      id = R.id.text_input_layout_start_time;
      CustomTextInputLayout textInputLayoutStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStartTime == null) {
        break missingId;
      }

      id = R.id.text_input_layout_stop_date;
      CustomTextInputLayout textInputLayoutStopDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStopDate == null) {
        break missingId;
      }

      id = R.id.text_input_layout_stop_time;
      CustomTextInputLayout textInputLayoutStopTime = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStopTime == null) {
        break missingId;
      }

      // Every local here is non-null at this point, which keeps the @NonNull promise on each
      // public field.
      return new ViewEventDateInputBinding(rootView, buttonEnde, buttonEndeRemove, editTextStartDate,
          editTextStartTime, editTextStopDate, editTextStopTime, layoutEndDate, lineEndDate,
          textErrorEndTime, textErrorStartTime, textInputLayoutStartDate, textInputLayoutStartTime,
          textInputLayoutStopDate, textInputLayoutStopTime);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a binding with a null field can never be observed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
