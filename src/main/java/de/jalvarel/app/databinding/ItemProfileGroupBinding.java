/*
 * Wraps the item_profile_group layout, rooted in a LinearLayout, and gives direct typed access to
 * its five required children. inflate creates the view detached and optionally adds it to parent
 * before delegating to bind; bind can also be called on a view inflated elsewhere. All lookups
 * happen before the private constructor, so the fields are set once and never reassigned.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ItemProfileGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textClosedGroup;

  @NonNull
  public final TextView textGroupName;

  @NonNull
  public final TextView textNumberMembers;

  private ItemProfileGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull View line, @NonNull TextView textClosedGroup, @NonNull TextView textGroupName,
      @NonNull TextView textNumberMembers) {
    this.rootView = rootView;
    this.image = image;
    this.line = line;
    this.textClosedGroup = textClosedGroup;
    this.textGroupName = textGroupName;
    this.textNumberMembers = textNumberMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflater has no container to build layout parameters from. With a
    // non-null parent those parameters apply even though false keeps the view detached.
    View root = inflater.inflate(R.layout.item_profile_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so any widget class under this ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_closed_group;
      TextView textClosedGroup = ViewBindings.findChildViewById(rootView, id);
      if (textClosedGroup == null) {
        break missingId;
      }

      id = R.id.text_group_name;
      TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      id = R.id.text_number_members;
      TextView textNumberMembers = ViewBindings.findChildViewById(rootView, id);
      if (textNumberMembers == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view message.
      return new ItemProfileGroupBinding((LinearLayout) rootView, image, line, textClosedGroup,
          textGroupName, textNumberMembers);
    }
    // Only a break gets here. If image is present but line is not, id is R.id.line and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
