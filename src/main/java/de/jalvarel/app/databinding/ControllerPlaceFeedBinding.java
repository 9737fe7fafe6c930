/*
 * Binds the controller_place_feed layout, a LinearLayout root holding a SwipeRefreshLayout, a
 * RecyclerView, and an empty-state container with its message TextView. inflate builds the tree
 * without attaching it and defers to bind. bind resolves the four children in order and either
 * returns an instance with all of them non-null or throws naming the first absent ID. Nothing is
 * cached between calls, so each bind call does its own lookups.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ControllerPlaceFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final LinearLayout emptyMessageContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ControllerPlaceFeedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyMessage, @NonNull LinearLayout emptyMessageContainer,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyMessageContainer = emptyMessageContainer;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerPlaceFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root as the layout's own
    // root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.controller_place_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerPlaceFeedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup. A break skips the constructor
    // call and falls through to the exception.
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_message_container;
      LinearLayout emptyMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for the private field and getRoot, while the four
      // children were found by ID below it.
      return new ControllerPlaceFeedBinding((LinearLayout) rootView, emptyMessage,
          emptyMessageContainer, recycler, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
