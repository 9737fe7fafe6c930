/*
 * Binds the business-directory footer: a ConstraintLayout root with a button, two text views and a
 * header image. Both inflate overloads create the layout and pass its root to bind; the
 * one-argument form inflates without a parent and never attaches. bind looks up all four children
 * in order and throws a NullPointerException naming the first absent ID.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class LayoutBizDirectoryFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView discover;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView teaser;

  private LayoutBizDirectoryFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView discover, @NonNull ImageView headerBg,
      @NonNull TextView teaser) {
    this.rootView = rootView;
    this.button = button;
    this.discover = discover;
    this.headerBg = headerBg;
    this.teaser = teaser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBizDirectoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container. attachToParent false
    // keeps the addView branch from running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBizDirectoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_biz_directory_footer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBizDirectoryFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order is button, discover, header_bg, teaser. If both discover and teaser are missing,
    // only discover is reported.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.discover;
      TextView discover = ViewBindings.findChildViewById(rootView, id);
      if (discover == null) {
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.teaser;
      TextView teaser = ViewBindings.findChildViewById(rootView, id);
      if (teaser == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups succeed. A root of another
      // class passes every check and then throws ClassCastException.
      return new LayoutBizDirectoryFooterBinding((ConstraintLayout) rootView, button, discover,
          headerBg, teaser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
