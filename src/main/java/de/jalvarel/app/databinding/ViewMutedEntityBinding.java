package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

/**
 * Binding for one muted entity section, merged into its parent: a title, the list and its empty
 * message.
 */
public final class ViewMutedEntityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvMutedEntity;

  @NonNull
  public final TextView tvEmptyMutedEntities;

  @NonNull
  public final TextView tvMutedEntity;

  private ViewMutedEntityBinding(@NonNull View rootView, @NonNull RecyclerView rvMutedEntity,
      @NonNull TextView tvEmptyMutedEntities, @NonNull TextView tvMutedEntity) {
    this.rootView = rootView;
    this.rvMutedEntity = rvMutedEntity;
    this.tvEmptyMutedEntities = tvEmptyMutedEntities;
    this.tvMutedEntity = tvMutedEntity;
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
  public static ViewMutedEntityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_muted_entity, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  @NonNull
  public static ViewMutedEntityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.rv_muted_entity;
      RecyclerView rvMutedEntity = ViewBindings.findChildViewById(rootView, id);
      if (rvMutedEntity == null) {
        break missingId;
      }

      id = R.id.tv_empty_muted_entities;
      TextView tvEmptyMutedEntities = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMutedEntities == null) {
        break missingId;
      }

      id = R.id.tv_muted_entity;
      TextView tvMutedEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvMutedEntity == null) {
        break missingId;
      }

      return new ViewMutedEntityBinding(rootView, rvMutedEntity, tvEmptyMutedEntities, tvMutedEntity);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
