// Stand-in for the Google Mobile Ads SDK's load listener (com.google.android.gms.ads.AdListener).
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
