/*
 * Binds the two column text views of one privacy matrix row, whose root is a LinearLayout. inflate
 * creates the row without attaching it, adds it to the parent only when asked, then binds it. bind
 * looks up text_column1 and then text_column2 and throws naming the first one that is missing.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewPrivacyMatrixItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textColumn1;

  @NonNull
  public final TextView textColumn2;

  private ViewPrivacyMatrixItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textColumn1, @NonNull TextView textColumn2) {
    this.rootView = rootView;
    this.textColumn1 = textColumn1;
    this.textColumn2 = textColumn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyMatrixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the row while a non-null parent can still
    // supply layout parameters; attaching happens below only on request, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_privacy_matrix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyMatrixItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.text_column1;
      TextView textColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (textColumn1 == null) {
        break missingId;
      }

      id = R.id.text_column2;
      TextView textColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (textColumn2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ViewPrivacyMatrixItemBinding((LinearLayout) rootView, textColumn1, textColumn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
