/*
 * Builds attribution objects: an AppsFlyerImpl from a context and a debug flag, and an
 * AttributionReporterImpl that also takes ConsentSettings and an AppsFlyer, so the reporter
 * depends on the first binding.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import de.jalvarel.app.business.AppsFlyer;
import de.jalvarel.app.business.AppsFlyerImpl;
import de.jalvarel.app.business.firebase.AttributionReporter;
import de.jalvarel.app.business.firebase.AttributionReporterImpl;
import de.jalvarel.app.business.settings.ConsentSettings;

public class AttributionModule {

    public AppsFlyer provideAppsFlyer(Context context, Boolean isDebuggable) {
        return new AppsFlyerImpl(context, isDebuggable);
    }

    /**
     * Constructs a new reporter on each call. The AppsFlyer passed in comes from the caller, not
     * from a direct call to provideAppsFlyer.
     */
    public AttributionReporter provideAttributionReporter(
        Context context,
        Boolean isDebuggable,
        ConsentSettings consentSettings,
        AppsFlyer appsFlyer
    ) {
        return new AttributionReporterImpl(context, isDebuggable, consentSettings, appsFlyer);
    }
}
