/*
 * Binds the activity_private_conversation layout: a RelativeLayout root holding a RecyclerView, a
 * reply container with its shadow view, and an included horizontal progress layout that gets its
 * own nested binding. inflate creates the views and passes the root to bind, which resolves each
 * required id in order and either builds the binding or throws for the first absent one.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ActivityPrivateConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressHorizontalIndeterminantBinding horizontalProgressLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout replyWriteContainer;

  @NonNull
  public final View replyWriteContainerShadow;

  private ActivityPrivateConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressHorizontalIndeterminantBinding horizontalProgressLayout,
      @NonNull RecyclerView recycler, @NonNull FrameLayout replyWriteContainer,
      @NonNull View replyWriteContainerShadow) {
    this.rootView = rootView;
    this.horizontalProgressLayout = horizontalProgressLayout;
    this.recycler = recycler;
    this.replyWriteContainer = replyWriteContainer;
    this.replyWriteContainerShadow = replyWriteContainerShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for an activity: the root is created detached, and the caller attaches it,
    // for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateConversationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.horizontal_progress_layout;
      View horizontalProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressLayout == null) {
        break missingId;
      }
      // The included layout's root is handed to the nested binding's bind, which looks up that
      // layout's own children; an exception it throws propagates directly instead of going through
      // missingId.
      ProgressHorizontalIndeterminantBinding binding_horizontalProgressLayout = ProgressHorizontalIndeterminantBinding.bind(horizontalProgressLayout);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reply_write_container;
      FrameLayout replyWriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyWriteContainer == null) {
        break missingId;
      }

      id = R.id.reply_write_container_shadow;
      // Typed as a plain View, so only its presence is checked and no narrower type is required.
      View replyWriteContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (replyWriteContainerShadow == null) {
        break missingId;
      }

      return new ActivityPrivateConversationBinding((RelativeLayout) rootView,
          binding_horizontalProgressLayout, recycler, replyWriteContainer,
          replyWriteContainerShadow);
    }
    // The message carries the full resource name of the first missing id, e.g.
    // "de.jalvarel.app:id/recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
