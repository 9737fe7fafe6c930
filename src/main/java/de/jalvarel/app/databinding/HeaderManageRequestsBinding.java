/*
 * Binds a header with a single text view, inflated into a caller's parent that becomes the root.
 * bind fails with NullPointerException naming text_header when that view is absent.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class HeaderManageRequestsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textHeader;

  private HeaderManageRequestsBinding(@NonNull View rootView, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderManageRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly, since the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.header_manage_requests, parent);
    // Inflating into parent attaches the header's views there, so the lookup in bind runs on
    // parent.
    return bind(parent);
  }

  @NonNull
  public static HeaderManageRequestsBinding bind(@NonNull View rootView) {
    // Set before the lookup so the failure path below can name it; with one child the only
    // possible missing id is text_header.
    int id;
    missingId: {
      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      return new HeaderManageRequestsBinding(rootView, textHeader);
    }
    // Converts the stored id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
