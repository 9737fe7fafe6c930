// Stand-in for the Google Mobile Ads SDK's native ad (com.google.android.gms.ads.nativead
// .NativeAd); the stand-in loader never delivers one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
  public abstract void destroy();

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }
}
