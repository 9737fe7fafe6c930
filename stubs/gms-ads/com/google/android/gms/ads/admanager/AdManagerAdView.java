// Stand-in for the Google Mobile Ads SDK's banner view (com.google.android.gms.ads.admanager
// .AdManagerAdView): an empty frame, since no ad is ever loaded here.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

public class AdManagerAdView extends FrameLayout {
  public AdManagerAdView(Context context) {
    super(context);
  }

  public void destroy() {
    removeAllViews();
  }
}
