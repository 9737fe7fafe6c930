/*
 * Binds a chat row that has a ConstraintLayout bubble and a chat name text inside a LinearLayout
 * root. inflate builds the row from its layout, optionally adds it to parent, and passes it to
 * bind. bind finds both children by id and throws a NullPointerException naming the first one
 * absent. The public fields keep those views so callers can use them directly.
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

public final class ChatItemNeighbourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final TextView chatName;

  private ChatItemNeighbourBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull TextView chatName) {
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
  public static ChatItemNeighbourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent here; adding happens below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_neighbour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemNeighbourBinding bind(@NonNull View rootView) {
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

      // The cast requires the root view itself to be a LinearLayout; any other type throws
      // ClassCastException even when both children exist.
      return new ChatItemNeighbourBinding((LinearLayout) rootView, bubble, chatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
