/*
 * Holds typed references to the views of the delete-reason layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.layout_account_delete_reason, optionally
 * attaches it to parent and passes the new root to bind. bind looks up each view by ID and throws
 * naming the first ID not found.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutAccountDeleteReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final View line;

  @NonNull
  public final View lineButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textInfo;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private LayoutAccountDeleteReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirm, @NonNull View line, @NonNull View lineButton,
      @NonNull RecyclerView recycler, @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.line = line;
    this.lineButton = lineButton;
    this.recycler = recycler;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attachment, if asked for, happens on the
    // next lines, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_account_delete_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDeleteReasonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if button_confirm is missing, id stays
      // R.id.button_confirm and the four later lookups never run.
      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_button;
      View lineButton = ViewBindings.findChildViewById(rootView, id);
      if (lineButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LayoutAccountDeleteReasonBinding((ConstraintLayout) rootView, buttonConfirm, line,
          lineButton, recycler, textInfo);
    }
    // getResourceName converts the int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
