/*
 * Binds the multi-search footer's title and text views. inflate loads the layout into the given
 * parent and binds that parent, so the parent serves as root. bind finds search_all_footer_text,
 * then search_all_footer_title, and throws a NullPointerException naming whichever is missing
 * first.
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

public final class FooterMultiSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView searchAllFooterText;

  @NonNull
  public final TextView searchAllFooterTitle;

  private FooterMultiSearchBinding(@NonNull View rootView, @NonNull TextView searchAllFooterText,
      @NonNull TextView searchAllFooterTitle) {
    this.rootView = rootView;
    this.searchAllFooterText = searchAllFooterText;
    this.searchAllFooterTitle = searchAllFooterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMultiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, before any inflation, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent here, which is what lets bind(parent) find them.
    inflater.inflate(R.layout.footer_multi_search, parent);
    return bind(parent);
  }

  @NonNull
  public static FooterMultiSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.search_all_footer_text;
      TextView searchAllFooterText = ViewBindings.findChildViewById(rootView, id);
      if (searchAllFooterText == null) {
        break missingId;
      }

      id = R.id.search_all_footer_title;
      TextView searchAllFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchAllFooterTitle == null) {
        break missingId;
      }

      return new FooterMultiSearchBinding(rootView, searchAllFooterText, searchAllFooterTitle);
    }
    // id is the failed lookup; a layout missing only the title reports search_all_footer_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
