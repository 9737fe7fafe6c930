/*
 * Binds a LinearLayout-rooted layout made of a header, a horizontal progress indicator, a
 * separator, a text view and a RecyclerView named placesRv. inflate builds the tree detached, adds
 * it to parent only on request, and passes the new root to bind. The progress indicator is exposed
 * through its own ProgressHorizontalIndeterminantBinding, so its inner views are reached through
 * that object rather than directly.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutEventPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressHorizontalIndeterminantBinding layoutProgressHorizontal;

  @NonNull
  public final RecyclerView placesRv;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView text;

  private LayoutEventPoiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull ProgressHorizontalIndeterminantBinding layoutProgressHorizontal,
      @NonNull RecyclerView placesRv, @NonNull View separator, @NonNull TextView text) {
    this.rootView = rootView;
    this.header = header;
    this.layoutProgressHorizontal = layoutProgressHorizontal;
    this.placesRv = placesRv;
    this.separator = separator;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventPoiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so nothing is attached here; a null parent is acceptable only with
    // attachToParent false, since addView is called on parent otherwise.
    View root = inflater.inflate(R.layout.layout_event_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventPoiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_progress_horizontal;
      // Fetched as a plain View because it is only checked for existence here and then handed to
      // the nested binding's bind.
      View layoutProgressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHorizontal == null) {
        break missingId;
      }
      ProgressHorizontalIndeterminantBinding binding_layoutProgressHorizontal = ProgressHorizontalIndeterminantBinding.bind(layoutProgressHorizontal);

      id = R.id.places_rv;
      RecyclerView placesRv = ViewBindings.findChildViewById(rootView, id);
      if (placesRv == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View; only its presence is required.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Cast after all lookups, so a root that is not a LinearLayout fails here with a
      // ClassCastException only when every child was found.
      return new LayoutEventPoiBinding((LinearLayout) rootView, header,
          binding_layoutProgressHorizontal, placesRv, separator, text);
    }
    // Example: if header and the progress view are found but places_rv is missing, id is
    // R.id.places_rv and the thrown message names places_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
