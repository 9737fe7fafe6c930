/*
 * Binds the manage-requests footer's two buttons. inflate puts the layout's views into the given
 * parent and binds the parent itself, so getRoot returns that parent. bind resolves button, then
 * button_accept_all, and throws a NullPointerException naming the first one not found.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class FooterManageRequestsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonAcceptAll;

  private FooterManageRequestsBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull Button buttonAcceptAll) {
    this.rootView = rootView;
    this.button = button;
    this.buttonAcceptAll = buttonAcceptAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterManageRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time since the annotation alone does not stop a null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent as part of inflating, so bind below can find both buttons under it.
    inflater.inflate(R.layout.footer_manage_requests, parent);
    return bind(parent);
  }

  @NonNull
  public static FooterManageRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_accept_all;
      Button buttonAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptAll == null) {
        break missingId;
      }

      return new FooterManageRequestsBinding(rootView, button, buttonAcceptAll);
    }
    // If button is present but button_accept_all is not, id still holds button_accept_all and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
