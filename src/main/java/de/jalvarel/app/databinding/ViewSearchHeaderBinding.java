/*
 * Binds the view_search_header layout, whose root is a LinearLayout, to its three TextViews.
 * inflate builds the layout unattached, optionally adds it to parent, and binds the new root; bind
 * can also wrap an existing view tree. Lookups run in a fixed order and stop at the first missing
 * child, which is reported by resource name.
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

public final class ViewSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchHeaderAllResults;

  @NonNull
  public final TextView searchHeaderResultsCount;

  @NonNull
  public final TextView searchHeaderTitle;

  private ViewSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchHeaderAllResults, @NonNull TextView searchHeaderResultsCount,
      @NonNull TextView searchHeaderTitle) {
    this.rootView = rootView;
    this.searchHeaderAllResults = searchHeaderAllResults;
    this.searchHeaderResultsCount = searchHeaderResultsCount;
    this.searchHeaderTitle = searchHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself and parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_search_header, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If all_results and results_count are found but the title is not, id still equals
    // R.id.search_header_title when the block is left, so the message names the title.
    missingId: {
      id = R.id.search_header_all_results;
      TextView searchHeaderAllResults = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderAllResults == null) {
        break missingId;
      }

      id = R.id.search_header_results_count;
      TextView searchHeaderResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderResultsCount == null) {
        break missingId;
      }

      id = R.id.search_header_title;
      TextView searchHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new ViewSearchHeaderBinding((LinearLayout) rootView, searchHeaderAllResults,
          searchHeaderResultsCount, searchHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
