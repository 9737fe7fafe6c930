// Stand-in for the Google Mobile Ads SDK's banner options (com.google.android.gms.ads.formats
// .AdManagerAdViewOptions); the app sets none of them.
package com.google.android.gms.ads.formats;

public final class AdManagerAdViewOptions {
  private AdManagerAdViewOptions() {}

  public static final class Builder {
    public AdManagerAdViewOptions build() {
      return new AdManagerAdViewOptions();
    }
  }
}
