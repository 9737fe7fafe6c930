package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.pictures.gallery.GalleryView;

/**
 * Binding for the event gallery, merged into its parent. The day and month texts sit in
 * eventDateHolder over the gallery.
 */
public final class ViewEventGalleryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout eventDateHolder;

  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final TextView textEventDay;

  @NonNull
  public final TextView textEventMonth;

  private ViewEventGalleryBinding(@NonNull View rootView, @NonNull LinearLayout eventDateHolder,
      @NonNull GalleryView galleryView, @NonNull TextView textEventDay,
      @NonNull TextView textEventMonth) {
    this.rootView = rootView;
    this.eventDateHolder = eventDateHolder;
    this.galleryView = galleryView;
    this.textEventDay = textEventDay;
    this.textEventMonth = textEventMonth;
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
  public static ViewEventGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_event_gallery, parent);
    // The merged views have no root of their own, so the lookups run against parent.
    return bind(parent);
  }

  @NonNull
  public static ViewEventGalleryBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view that
    // was absent.
    int id;
    missingId: {
      id = R.id.event_date_holder;
      LinearLayout eventDateHolder = ViewBindings.findChildViewById(rootView, id);
      if (eventDateHolder == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.text_event_day;
      TextView textEventDay = ViewBindings.findChildViewById(rootView, id);
      if (textEventDay == null) {
        break missingId;
      }

      id = R.id.text_event_month;
      TextView textEventMonth = ViewBindings.findChildViewById(rootView, id);
      if (textEventMonth == null) {
        break missingId;
      }

      return new ViewEventGalleryBinding(rootView, eventDateHolder, galleryView, textEventDay,
          textEventMonth);
    }
    // Reached only through a break: the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
