/*
 * Exposes AppModule.provideBrazeInAppMessageManager as a provider with no dependencies. get()
 * delegates to the static method, which null-checks what the module returns.
 */
package de.jalvarel.app.di.modules;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideBrazeInAppMessageManagerFactory implements Provider<BrazeInAppMessageManager> {

    private final AppModule module;

    public AppModule_ProvideBrazeInAppMessageManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public BrazeInAppMessageManager get() {
        return provideBrazeInAppMessageManager(module);
    }

    public static AppModule_ProvideBrazeInAppMessageManagerFactory create(AppModule module) {
        return new AppModule_ProvideBrazeInAppMessageManagerFactory(module);
    }

    /**
     * The module takes the instance from BrazeInAppMessageManager.getInstance() instead of
     * constructing one, so a null from that call would throw here.
     */
    public static BrazeInAppMessageManager provideBrazeInAppMessageManager(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideBrazeInAppMessageManager());
    }
}
