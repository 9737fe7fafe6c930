/*
 * Binds the recommendation layout, whose root is a ScrollView, to four typed child views: body,
 * title, image and button. inflate builds R.layout.controller_poi_info_recommend without attaching
 * it, adds it to parent only when asked, and passes the root to bind. bind returns a binding only
 * when all four children are found.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ControllerPoiInfoRecommendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ControllerPoiInfoRecommendBinding(@NonNull ScrollView rootView,
      @NonNull TextView body, @NonNull Button button, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerPoiInfoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind then casts to
    // ScrollView.
    View root = inflater.inflate(R.layout.controller_poi_info_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerPoiInfoRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order body, button, image, title. The first null breaks out, and
    // id names that child in the exception.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, so a root of another type throws ClassCastException.
      return new ControllerPoiInfoRecommendBinding((ScrollView) rootView, body, button, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
