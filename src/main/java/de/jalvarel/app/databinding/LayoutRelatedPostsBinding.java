/*
 * Binds the related-posts section: an advertisement container, a see-more button, two text views
 * and a RecyclerView. inflate adds the layout's views directly into parent and binds parent
 * itself, so getRoot returns the caller's container. bind looks up the five views in a fixed order
 * and throws at the first one absent, naming its id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutRelatedPostsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout advertisementContainer;

  @NonNull
  public final Button buttonSeeMore;

  @NonNull
  public final TextView categories;

  @NonNull
  public final TextView itemsIn;

  @NonNull
  public final RecyclerView relatedPostsRv;

  private LayoutRelatedPostsBinding(@NonNull View rootView,
      @NonNull LinearLayout advertisementContainer, @NonNull Button buttonSeeMore,
      @NonNull TextView categories, @NonNull TextView itemsIn,
      @NonNull RecyclerView relatedPostsRv) {
    this.rootView = rootView;
    this.advertisementContainer = advertisementContainer;
    this.buttonSeeMore = buttonSeeMore;
    this.categories = categories;
    this.itemsIn = itemsIn;
    this.relatedPostsRv = relatedPostsRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedPostsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails with a named exception before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views to find are children of parent,
    // and bind gets parent, not the inflated result.
    inflater.inflate(R.layout.layout_related_posts, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRelatedPostsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The constructor runs only if every lookup below succeeds. For example, with the container
    // and button present but no categories view, the throw names categories.
    missingId: {
      id = R.id.advertisement_container;
      LinearLayout advertisementContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertisementContainer == null) {
        break missingId;
      }

      id = R.id.button_see_more;
      Button buttonSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeMore == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.items_in;
      TextView itemsIn = ViewBindings.findChildViewById(rootView, id);
      if (itemsIn == null) {
        break missingId;
      }

      id = R.id.related_posts_rv;
      RecyclerView relatedPostsRv = ViewBindings.findChildViewById(rootView, id);
      if (relatedPostsRv == null) {
        break missingId;
      }

      // rootView is stored uncast, so parent can be any ViewGroup.
      return new LayoutRelatedPostsBinding(rootView, advertisementContainer, buttonSeeMore,
          categories, itemsIn, relatedPostsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
