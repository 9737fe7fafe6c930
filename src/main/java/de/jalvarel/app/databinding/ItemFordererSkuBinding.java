/*
 * Wraps an inflated item_forderer_sku layout and exposes its three TextViews as final fields, so
 * callers do no lookups of their own. A caller either goes through inflate, which builds the view
 * and hands its root to bind, or passes an already inflated view straight to bind. bind resolves
 * every child before the private constructor runs, so an instance never holds a missing view.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ItemFordererSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDecimal;

  private ItemFordererSkuBinding(@NonNull LinearLayout rootView, @NonNull TextView currency,
      @NonNull TextView price, @NonNull TextView priceDecimal) {
    this.rootView = rootView;
    this.currency = currency;
    this.price = price;
    this.priceDecimal = priceDecimal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFordererSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // parameters. Attaching happens below only when the caller asks, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_forderer_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFordererSkuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_decimal;
      TextView priceDecimal = ViewBindings.findChildViewById(rootView, id);
      if (priceDecimal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new ItemFordererSkuBinding((LinearLayout) rootView, currency, price, priceDecimal);
    }
    // Only a break reaches this point, so id holds the lookup that failed. If currency is found
    // but price is not, the message names the price ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
