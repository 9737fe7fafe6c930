/*
 * Builds the two settings dependencies, a SettingsStorage and a ConsentSettings, from one Android
 * Context.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import de.jalvarel.app.business.settings.ConsentSettings;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.settings.ConsentSettingsImpl;
import de.jalvarel.app.ui.settings.SettingsStorageImpl;

public class SettingsModule {

    /**
     * Constructs a new SettingsStorageImpl on every call. This method alone never shares one
     * storage object between callers.
     */
    public SettingsStorage provideSettingsStorage(Context context) {
        return new SettingsStorageImpl(context);
    }

    /**
     * Obtains the object through ConsentSettingsImpl's companion instance method rather than a
     * constructor, so object reuse is decided there.
     */
    public ConsentSettings provideConsentSettings(Context context) {
        return ConsentSettingsImpl.Companion.instance(context);
    }
}
