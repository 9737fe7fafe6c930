/*
 * Gives typed access to the views of the select_neighbours_rv layout: a confirm Button, its
 * LinearLayout container and a RecyclerView under a ConstraintLayout root. inflate inflates the
 * layout detached, optionally adds it to the parent and passes it to bind. bind checks the three
 * child ids in a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class SelectNeighboursRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmSelectionButton;

  @NonNull
  public final LinearLayout confirmSelectionButtonContainer;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Refers to the root ConstraintLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout swipe;

  private SelectNeighboursRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmSelectionButton,
      @NonNull LinearLayout confirmSelectionButtonContainer, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout swipe) {
    this.rootView = rootView;
    this.confirmSelectionButton = confirmSelectionButton;
    this.confirmSelectionButtonContainer = confirmSelectionButtonContainer;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectNeighboursRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the parent only supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_neighbours_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNeighboursRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order confirm button, its container, then recycler, and id is reassigned
    // before each one. If both the button and the recycler are missing, only
    // confirm_selection_button is reported.
    missingId: {
      id = R.id.confirm_selection_button;
      Button confirmSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectionButton == null) {
        break missingId;
      }

      id = R.id.confirm_selection_button_container;
      LinearLayout confirmSelectionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectionButtonContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casting the root rather than looking it up means a non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout swipe = (ConstraintLayout) rootView;

      return new SelectNeighboursRvBinding((ConstraintLayout) rootView, confirmSelectionButton,
          confirmSelectionButtonContainer, recycler, swipe);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
