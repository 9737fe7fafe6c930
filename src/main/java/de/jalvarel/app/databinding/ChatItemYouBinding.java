/*
 * Binds the chat row built from the chat_item_you layout: a LinearLayout root holding a
 * ConstraintLayout bubble and a chat name text. bind searches beneath the root for bubble first
 * and then chat_name. It builds the holder only when both exist; otherwise it reports the first
 * missing id through a NullPointerException. inflate creates the row and then delegates to bind.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ChatItemYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final TextView chatName;

  private ChatItemYouBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bubble,
      @NonNull TextView chatName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.chatName = chatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view is added at most once, through addView below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemYouBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is reported below.
    int id;
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      return new ChatItemYouBinding((LinearLayout) rootView, bubble, chatName);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // <package>:id/chat_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
