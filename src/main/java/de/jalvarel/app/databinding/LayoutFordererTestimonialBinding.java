/*
 * Wraps a testimonial layout so callers reach its badge image and its text and user labels through
 * typed fields instead of looking them up each time. inflate builds the view tree and passes it to
 * bind. bind finds each child by id and builds the holder only when all three are present;
 * otherwise it throws, naming the first id it could not find.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutFordererTestimonialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView user;

  private LayoutFordererTestimonialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badge, @NonNull TextView text, @NonNull TextView user) {
    this.rootView = rootView;
    this.badge = badge;
    this.text = text;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFordererTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params for the new root, and attaching is
    // done separately. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.layout_forderer_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFordererTestimonialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this holds the missing view's id.
    // Checks run badge, text, then user, so a layout that lacks both text and user reports text.
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout passes the lookups and then fails here with ClassCastException.
      return new LayoutFordererTestimonialBinding((ConstraintLayout) rootView, badge, text, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
