/*
 * Holds one Context and derives device facts and services from it: low-end hardware status,
 * display metrics and their density, Google Play services availability, and a billing client
 * lifecycle. The density method takes the metrics as a parameter and the billing method takes the
 * availability object, so results chain into one another instead of each reading the context
 * again.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;
import android.util.DisplayMetrics;

import de.jalvarel.app.ui.billing.BillingClientLifecycle;
import de.jalvarel.app.ui.billing.BillingClientLifecycleImpl;
import de.jalvarel.app.ui.common.ContextExt;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;
import de.jalvarel.app.ui.common.GoogleServicesAvailabilityImpl;

public class ContextModule {

  private final Context context;
  public ContextModule(Context context) {
    this.context = context;
  }

  Boolean provideIsLowEndDevice() {
    return ContextExt.isLowEndHardware(context);
  }

  DisplayMetrics provideDisplayMetrics() {
    return context.getResources().getDisplayMetrics();
  }

  Float provideDisplayMetricsDensity(DisplayMetrics displayMetrics) {
    return displayMetrics.density;
  }

  /**
   * The availability check runs on each call, and its result is passed into a new
   * GoogleServicesAvailabilityImpl.
   */
  GoogleServicesAvailability provideGoogleServicesAvailability() {
    return new GoogleServicesAvailabilityImpl(ContextExt.isGooglePlayServicesAvailable(context));
  }

  BillingClientLifecycle provideBillingClientLifecycle(GoogleServicesAvailability googleServicesAvailability) {
    return new BillingClientLifecycleImpl(context, googleServicesAvailability);
  }

  Context provideContext() {
    return context;
  }
}
