// Stand-in for the Google Mobile Ads SDK's request (com.google.android.gms.ads.admanager
// .AdManagerAdRequest): it holds the custom targeting that the app sets.
package com.google.android.gms.ads.admanager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AdManagerAdRequest {
  private final Map<String, String> customTargeting;

  private AdManagerAdRequest(Map<String, String> customTargeting) {
    this.customTargeting = Collections.unmodifiableMap(customTargeting);
  }

  public Map<String, String> getCustomTargeting() {
    return customTargeting;
  }

  public static final class Builder {
    private final Map<String, String> customTargeting = new HashMap<>();

    public Builder addCustomTargeting(String key, String value) {
      customTargeting.put(key, value);
      return this;
    }

    public AdManagerAdRequest build() {
      return new AdManagerAdRequest(new HashMap<>(customTargeting));
    }
  }
}
