/*
 * Holds references to the event participants layout's children: an avatar list view, a count text
 * and a title text. inflate attaches the layout's views to the given parent and binds that parent
 * as root. bind resolves the three views in order and throws for the first absent one.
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
import de.jalvarel.app.ui.common.avatar.AvatarListView;

public final class ViewEventParticipantsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarListView avatarList;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTitle;

  private ViewEventParticipantsBinding(@NonNull View rootView,
      @NonNull AvatarListView avatarList, @NonNull TextView textCount,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_event_participants, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEventParticipantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups decides the error message: avatar_list is reported before text_count and
      // text_title when several are missing.
      id = R.id.avatar_list;
      AvatarListView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewEventParticipantsBinding(rootView, avatarList, textCount, textTitle);
    }
    // Reached only through a break, so id is the single id that just failed, not every missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
