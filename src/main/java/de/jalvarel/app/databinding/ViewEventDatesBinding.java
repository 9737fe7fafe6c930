/*
 * Holds references to the three text views of the event dates layout: primary date, secondary date
 * and the when label. inflate attaches the layout's views to the given parent and binds that
 * parent. bind finds each text view by id in turn and throws naming the first one absent.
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

public final class ViewEventDatesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView primaryDate;

  @NonNull
  public final TextView secondaryDate;

  @NonNull
  public final TextView whenLabel;

  private ViewEventDatesBinding(@NonNull View rootView, @NonNull TextView primaryDate,
      @NonNull TextView secondaryDate, @NonNull TextView whenLabel) {
    this.rootView = rootView;
    this.primaryDate = primaryDate;
    this.secondaryDate = secondaryDate;
    this.whenLabel = whenLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventDatesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent, which is why parent, not the inflate result,
    // is passed to bind.
    inflater.inflate(R.layout.view_event_dates, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEventDatesBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id holding the failing lookup, so the error below reports
    // primary_date before secondary_date or when_label.
    missingId: {
      id = R.id.primary_date;
      TextView primaryDate = ViewBindings.findChildViewById(rootView, id);
      if (primaryDate == null) {
        break missingId;
      }

      id = R.id.secondary_date;
      TextView secondaryDate = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDate == null) {
        break missingId;
      }

      id = R.id.when_label;
      TextView whenLabel = ViewBindings.findChildViewById(rootView, id);
      if (whenLabel == null) {
        break missingId;
      }

      return new ViewEventDatesBinding(rootView, primaryDate, secondaryDate, whenLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
