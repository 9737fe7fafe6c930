/*
 * Binds the ten required children of the view_vote_pois layout to final fields: a card stack, two
 * Lottie animations, a progress bar, and several layouts, buttons and texts. inflate adds the
 * layout's views directly into the given parent and binds that parent, making the parent the
 * binding root. bind searches below the root for each child in a fixed order, from cancel to yes,
 * and throws with the resource name of the first one it cannot find, leaving later children
 * unsearched.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yuyakaido.android.cardstackview.CardStackView;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.common.progress.ProgressBar;

public final class ViewVotePoisBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final LottieAnimationView dogeAnim;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LottieAnimationView heartAnimation;

  @NonNull
  public final TextView newLocalBusinesses;

  @NonNull
  public final TextView newLocalBusinessesTeaser;

  @NonNull
  public final LinearLayout next;

  /**
   * progress is the app's own ProgressBar type from its ui.common.progress package, not the
   * platform widget.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout yes;

  /**
   * The constructor is private, so instances come only from bind, which creates one only after
   * every lookup has returned non-null.
   */
  private ViewVotePoisBinding(@NonNull View rootView, @NonNull ImageButton cancel,
      @NonNull CardStackView cardStackView, @NonNull LottieAnimationView dogeAnim,
      @NonNull LinearLayout header, @NonNull LottieAnimationView heartAnimation,
      @NonNull TextView newLocalBusinesses, @NonNull TextView newLocalBusinessesTeaser,
      @NonNull LinearLayout next, @NonNull ProgressBar progress, @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardStackView = cardStackView;
    this.dogeAnim = dogeAnim;
    this.header = header;
    this.heartAnimation = heartAnimation;
    this.newLocalBusinesses = newLocalBusinesses;
    this.newLocalBusinessesTeaser = newLocalBusinessesTeaser;
    this.next = next;
    this.progress = progress;
    this.yes = yes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVotePoisBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected early, because the views are inflated into it and it becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root, the inflater attaches the layout's views to it and returns parent, so
    // binding parent finds them.
    inflater.inflate(R.layout.view_vote_pois, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVotePoisBinding bind(@NonNull View rootView) {
    int id;
    // Example: if cancel through heart_animation are found but new_local_businesses is missing, id
    // equals R.id.new_local_businesses at the break, the exception names it, and the remaining
    // four views are never searched.
    missingId: {
      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.doge_anim;
      LottieAnimationView dogeAnim = ViewBindings.findChildViewById(rootView, id);
      if (dogeAnim == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heart_animation;
      LottieAnimationView heartAnimation = ViewBindings.findChildViewById(rootView, id);
      if (heartAnimation == null) {
        break missingId;
      }

      id = R.id.new_local_businesses;
      TextView newLocalBusinesses = ViewBindings.findChildViewById(rootView, id);
      if (newLocalBusinesses == null) {
        break missingId;
      }

      id = R.id.new_local_businesses_teaser;
      TextView newLocalBusinessesTeaser = ViewBindings.findChildViewById(rootView, id);
      if (newLocalBusinessesTeaser == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to; a view of another class under this ID would fail with a ClassCastException.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new ViewVotePoisBinding(rootView, cancel, cardStackView, dogeAnim, header,
          heartAnimation, newLocalBusinesses, newLocalBusinessesTeaser, next, progress, yes);
    }
    // The ID is converted to its resource name so the message identifies the layout entry instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
