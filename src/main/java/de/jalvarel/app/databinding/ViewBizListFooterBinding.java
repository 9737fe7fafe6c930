package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;
import de.jalvarel.app.ui.poi.list.business.BizListShimmeringView;

/**
 * Binding for the business list footer, merged into its parent: a shimmer while loading and a retry
 * view on errors.
 */
public final class ViewBizListFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BizListShimmeringView bizShimmerLoading;

  @NonNull
  public final LoadingRetryView retryLoading;

  private ViewBizListFooterBinding(@NonNull View rootView,
      @NonNull BizListShimmeringView bizShimmerLoading, @NonNull LoadingRetryView retryLoading) {
    this.rootView = rootView;
    this.bizShimmerLoading = bizShimmerLoading;
    this.retryLoading = retryLoading;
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
  public static ViewBizListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_biz_list_footer, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  @NonNull
  public static ViewBizListFooterBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.biz_shimmer_loading;
      BizListShimmeringView bizShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (bizShimmerLoading == null) {
        break missingId;
      }

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      return new ViewBizListFooterBinding(rootView, bizShimmerLoading, retryLoading);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
