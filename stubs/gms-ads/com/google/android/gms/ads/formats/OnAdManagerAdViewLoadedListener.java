// Stand-in for the Google Mobile Ads SDK's banner callback (com.google.android.gms.ads.formats
// .OnAdManagerAdViewLoadedListener).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface OnAdManagerAdViewLoadedListener {
  void onAdManagerAdViewLoaded(AdManagerAdView adView);
}
