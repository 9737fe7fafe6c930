/*
 * Gives typed access to the five views of the events feed footer. inflate adds the layout's views
 * straight into a caller-supplied parent and then calls bind on that parent, so the parent itself
 * becomes the root. bind finds each required child by ID and fails with a NullPointerException
 * naming the first ID it cannot find. Once built, the binding holds fixed references and does no
 * further lookups.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;
import de.jalvarel.app.ui.eventsfeed.EventsListShimmeringView;

public final class FooterEventsFeedBinding implements ViewBinding {
  /**
   * When built through inflate, this is the parent group that received the layout's views, so
   * getRoot returns a view the caller already owned.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LoadingRetryView loadingRetryView;

  @NonNull
  public final EventsListShimmeringView shimmeringView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FooterEventsFeedBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull LoadingRetryView loadingRetryView, @NonNull EventsListShimmeringView shimmeringView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.loadingRetryView = loadingRetryView;
    this.shimmeringView = shimmeringView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterEventsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so no separate addView is needed
    // and the children can be searched from parent right away.
    inflater.inflate(R.layout.footer_events_feed, parent);
    return bind(parent);
  }

  @NonNull
  public static FooterEventsFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loading_retry_view;
      LoadingRetryView loadingRetryView = ViewBindings.findChildViewById(rootView, id);
      if (loadingRetryView == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      EventsListShimmeringView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FooterEventsFeedBinding(rootView, button, loadingRetryView, shimmeringView,
          subtitle, title);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // button is found but loading_retry_view is not, the message names loading_retry_view and
    // title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
