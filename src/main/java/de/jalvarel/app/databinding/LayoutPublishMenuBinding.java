/*
 * Binds the publish menu: a LinearLayout root holding a title and a container LinearLayout.
 * inflate builds the tree without attaching it, adds it to parent when asked, and passes the new
 * root to bind. bind finds the container and then the title, and throws with the id's resource
 * name at the first one absent.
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

public final class LayoutPublishMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout publishMenuContainer;

  @NonNull
  public final TextView publishMenuTitle;

  private LayoutPublishMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout publishMenuContainer, @NonNull TextView publishMenuTitle) {
    this.rootView = rootView;
    this.publishMenuContainer = publishMenuContainer;
    this.publishMenuTitle = publishMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_publish_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishMenuBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out skips the return, so the constructor runs only when both views are found.
    missingId: {
      id = R.id.publish_menu_container;
      LinearLayout publishMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishMenuContainer == null) {
        break missingId;
      }

      id = R.id.publish_menu_title;
      TextView publishMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishMenuTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new LayoutPublishMenuBinding((LinearLayout) rootView, publishMenuContainer,
          publishMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
