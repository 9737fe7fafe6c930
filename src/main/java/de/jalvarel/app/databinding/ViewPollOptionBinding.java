package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * Binding for one poll option, merged into its parent: the check box, who can come, and the winner
 * mark.
 */
public final class ViewPollOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView pollWinnerImage;

  @NonNull
  public final CheckBox switch1;

  @NonNull
  public final TextView textPollOptionWho;

  private ViewPollOptionBinding(@NonNull View rootView, @NonNull ImageView pollWinnerImage,
      @NonNull CheckBox switch1, @NonNull TextView textPollOptionWho) {
    this.rootView = rootView;
    this.pollWinnerImage = pollWinnerImage;
    this.switch1 = switch1;
    this.textPollOptionWho = textPollOptionWho;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are merged straight into parent, so a parent is required and becomes the root. A null
   * parent fails at once with a NullPointerException naming "parent".
   */
  @NonNull
  public static ViewPollOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_poll_option, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  @NonNull
  public static ViewPollOptionBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.poll_winner_image;
      ImageView pollWinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (pollWinnerImage == null) {
        break missingId;
      }

      id = R.id.switch1;
      CheckBox switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.text_poll_option_who;
      TextView textPollOptionWho = ViewBindings.findChildViewById(rootView, id);
      if (textPollOptionWho == null) {
        break missingId;
      }

      return new ViewPollOptionBinding(rootView, pollWinnerImage, switch1, textPollOptionWho);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
