package com.miui.referrer.api;

/**
 * Stand-in for the listener of Xiaomi's GetApps install-referrer library, an optional library of
 * AppsFlyer's SDK that the registry doesn't serve. The SDK names this type in a class that the JVM
 * verifies as it loads it (Android's runtime does so only when that code runs); the SDK uses the
 * library only if it finds its client class, which stays missing, so nothing calls this.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
