// Stand-in for the Google Mobile Ads SDK's entry point (com.google.android.gms.ads.MobileAds):
// the registry serves play-services-ads without its play-services-ads-api part. No ad server is
// reached: initialisation only records that it ran.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  private static boolean initialized;

  private MobileAds() {}

  public static void initialize(Context context) {
    initialized = true;
  }

  public static boolean isInitialized() {
    return initialized;
  }

  /** The SDK version that the stand-in answers for, as "major.minor.micro". */
  public static String getVersion() {
    return "25.5.0";
  }
}
