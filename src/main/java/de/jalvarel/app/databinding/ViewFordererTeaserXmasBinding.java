/*
 * Holds the xmas teaser layout's single Compose host view, with the parent it was inflated into as
 * root. inflate attaches the layout to the parent and binds that parent; bind throws if the host
 * view is absent.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewFordererTeaserXmasBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView fordererXmasTeaserComposeView;

  private ViewFordererTeaserXmasBinding(@NonNull View rootView,
      @NonNull ComposeView fordererXmasTeaserComposeView) {
    this.rootView = rootView;
    this.fordererXmasTeaserComposeView = fordererXmasTeaserComposeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFordererTeaserXmasBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_forderer_teaser_xmas, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFordererTeaserXmasBinding bind(@NonNull View rootView) {
    int id = R.id.forderer_xmas_teaser_compose_view;
    // Only the ComposeView container is bound here; what it shows has to be set on it separately
    // through this field.
    ComposeView fordererXmasTeaserComposeView = ViewBindings.findChildViewById(rootView, id);
    if (fordererXmasTeaserComposeView == null) {
      // With one lookup there is no labeled block; the missing id is resolved to its resource name
      // for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewFordererTeaserXmasBinding(rootView, fordererXmasTeaserComposeView);
  }
}
