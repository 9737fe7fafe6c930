// Stand-in for the Google Mobile Ads SDK's loader (com.google.android.gms.ads.AdLoader). There is
// no ad server here: every load ends, later on the main thread, in the listener's
// onAdFailedToLoad with "no fill", as the SDK reports a request that no ad answers.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
  private final AdListener adListener;

  private AdLoader(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdManagerAdRequest request) {
    if (adListener != null) {
      new Handler(Looper.getMainLooper()).post(() ->
          adListener.onAdFailedToLoad(
              new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.")));
    }
  }

  public static final class Builder {
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {}

    public Builder forAdManagerAdView(OnAdManagerAdViewLoadedListener listener, AdSize... sizes) {
      return this;
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.adListener = listener;
      return this;
    }

    public Builder withAdManagerAdViewOptions(AdManagerAdViewOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(adListener);
    }
  }
}
