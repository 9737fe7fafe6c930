/*
 * Provides the fixed DeviceInfo built in AppModule; each get() runs the builder again.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.model.DeviceInfo;

public final class AppModule_ProvideDeviceInfoFactory implements Provider<DeviceInfo> {

    private final AppModule module;

    public AppModule_ProvideDeviceInfoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DeviceInfo get() {
        return provideDeviceInfo(module);
    }

    /**
     * Throws if the module's builder returns null.
     */
    public static DeviceInfo provideDeviceInfo(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDeviceInfo());
    }
}
