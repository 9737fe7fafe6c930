package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;
import de.jalvarel.app.ui.poi.list.PoiListShimmeringView;

/**
 * Binding for the place list footer, merged into its parent: loading shimmer, retry view, a message
 * and the add place button.
 */
public final class ViewPoiListFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addPlaceButtonTop;

  @NonNull
  public final PoiListShimmeringView poiShimmerLoading;

  @NonNull
  public final LoadingRetryView retryLoading;

  @NonNull
  public final TextView text;

  private ViewPoiListFooterBinding(@NonNull View rootView, @NonNull Button addPlaceButtonTop,
      @NonNull PoiListShimmeringView poiShimmerLoading, @NonNull LoadingRetryView retryLoading,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.addPlaceButtonTop = addPlaceButtonTop;
    this.poiShimmerLoading = poiShimmerLoading;
    this.retryLoading = retryLoading;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are merged straight into parent, so a parent is required and becomes the root. A null
   * parent fails at once with a NullPointerException naming "parent".
   */
  @NonNull
  public static ViewPoiListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_poi_list_footer, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  @NonNull
  public static ViewPoiListFooterBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.add_place_button_top;
      Button addPlaceButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (addPlaceButtonTop == null) {
        break missingId;
      }

      id = R.id.poi_shimmer_loading;
      PoiListShimmeringView poiShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (poiShimmerLoading == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewPoiListFooterBinding(rootView, addPlaceButtonTop, poiShimmerLoading,
          retryLoading, text);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
