/*
 * Exposes the six EditText fields of the view_sms_code_edit_text layout, code0 through code5,
 * through one binding. inflate puts the layout's views straight into the given parent and binds
 * that parent, so the parent serves as the root. bind looks the six fields up in index order and
 * stops at the first one it cannot find, throwing with that view's resource name.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewSmsCodeEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText code0;

  @NonNull
  public final EditText code1;

  @NonNull
  public final EditText code2;

  @NonNull
  public final EditText code3;

  @NonNull
  public final EditText code4;

  @NonNull
  public final EditText code5;

  private ViewSmsCodeEditTextBinding(@NonNull View rootView, @NonNull EditText code0,
      @NonNull EditText code1, @NonNull EditText code2, @NonNull EditText code3,
      @NonNull EditText code4, @NonNull EditText code5) {
    this.rootView = rootView;
    this.code0 = code0;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmsCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, since it both receives the views and becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the views land inside parent
    // instead of under a separately returned root.
    inflater.inflate(R.layout.view_sms_code_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSmsCodeEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Example: if code0 to code2 are found but code3 is not, id equals R.id.code3 when the block
    // exits, the message names code3, and code4 and code5 are never looked up.
    missingId: {
      id = R.id.code0;
      EditText code0 = ViewBindings.findChildViewById(rootView, id);
      if (code0 == null) {
        break missingId;
      }

      id = R.id.code1;
      EditText code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      EditText code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      EditText code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      EditText code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      EditText code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      return new ViewSmsCodeEditTextBinding(rootView, code0, code1, code2, code3, code4, code5);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception reads
    // as a layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
