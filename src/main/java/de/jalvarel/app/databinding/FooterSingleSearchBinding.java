/*
 * Binds the single-search footer: inflate places the footer_single_search views into a non-null
 * parent and binds against that parent, so the parent itself is the root. bind checks six required
 * children in order. One of them is an included sub-layout, which is wrapped in its own
 * ListFooterImageBinding rather than kept as a plain view. If any lookup fails, bind throws
 * NullPointerException carrying the resource name of the first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.base.paginated.LoadingRetryView;

public final class FooterSingleSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton footerLink;

  @NonNull
  public final TextView footerSimpleLoadingMessage;

  @NonNull
  public final TextView footerSimpleLoadingTitle;

  @NonNull
  public final LinearLayout footerTextLayout;

  @NonNull
  public final ListFooterImageBinding layoutListFooterImage;

  @NonNull
  public final LoadingRetryView retryLoading;

  private FooterSingleSearchBinding(@NonNull View rootView,
      @NonNull AppCompatButton footerLink, @NonNull TextView footerSimpleLoadingMessage,
      @NonNull TextView footerSimpleLoadingTitle, @NonNull LinearLayout footerTextLayout,
      @NonNull ListFooterImageBinding layoutListFooterImage,
      @NonNull LoadingRetryView retryLoading) {
    this.rootView = rootView;
    this.footerLink = footerLink;
    this.footerSimpleLoadingMessage = footerSimpleLoadingMessage;
    this.footerSimpleLoadingTitle = footerSimpleLoadingTitle;
    this.footerTextLayout = footerTextLayout;
    this.layoutListFooterImage = layoutListFooterImage;
    this.retryLoading = retryLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSingleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front with the message "parent", since inflating into it and
    // binding it both need a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.footer_single_search, parent);
    return bind(parent);
  }

  @NonNull
  public static FooterSingleSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is reported even when several
      // views are absent.
      id = R.id.footer_link;
      AppCompatButton footerLink = ViewBindings.findChildViewById(rootView, id);
      if (footerLink == null) {
        break missingId;
      }

      id = R.id.footer_simple_loading_message;
      TextView footerSimpleLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (footerSimpleLoadingMessage == null) {
        break missingId;
      }

      id = R.id.footer_simple_loading_title;
      TextView footerSimpleLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerSimpleLoadingTitle == null) {
        break missingId;
      }

      id = R.id.footer_text_layout;
      LinearLayout footerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerTextLayout == null) {
        break missingId;
      }

      id = R.id.layout_list_footer_image;
      // Looked up as a plain View because what matters here is the included layout's root; its own
      // children are resolved by the nested bind call below.
      View layoutListFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutListFooterImage == null) {
        break missingId;
      }
      // Runs only after the include view was found, so the nested bind receives a non-null view;
      // any failure inside it comes from ListFooterImageBinding, not from this block.
      ListFooterImageBinding binding_layoutListFooterImage = ListFooterImageBinding.bind(layoutListFooterImage);

      id = R.id.retry_loading;
      LoadingRetryView retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }

      return new FooterSingleSearchBinding(rootView, footerLink, footerSimpleLoadingMessage,
          footerSimpleLoadingTitle, footerTextLayout, binding_layoutListFooterImage, retryLoading);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
