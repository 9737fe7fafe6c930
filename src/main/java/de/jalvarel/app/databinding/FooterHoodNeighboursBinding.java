/*
 * Wraps the hood neighbours footer, holding an image, a retry view and a neighbour list shimmering
 * placeholder. inflate feeds the layout into the caller's parent and then binds that same parent,
 * so every lookup and getRoot work on the parent. bind checks the three IDs in turn and stops at
 * the first absent one.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;
import de.jalvarel.app.ui.neighbour.hood.NeighbourListShimmeringView;

public final class FooterHoodNeighboursBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LoadingRetryView retryLoading;

  @NonNull
  public final NeighbourListShimmeringView shimmeringView;

  private FooterHoodNeighboursBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull LoadingRetryView retryLoading,
      @NonNull NeighbourListShimmeringView shimmeringView) {
    this.rootView = rootView;
    this.image = image;
    this.retryLoading = retryLoading;
    this.shimmeringView = shimmeringView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHoodNeighboursBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only a hint, so this check throws before the inflater touches anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.footer_hood_neighbours, parent);
    // The layout's views now sit under parent, which is why parent is what bind searches.
    return bind(parent);
  }

  @NonNull
  public static FooterHoodNeighboursBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for errors: if both image and shimmeringView are missing, only image is
    // reported, because the first null breaks out at once.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      id = R.id.shimmeringView;
      NeighbourListShimmeringView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      return new FooterHoodNeighboursBinding(rootView, image, retryLoading, shimmeringView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
