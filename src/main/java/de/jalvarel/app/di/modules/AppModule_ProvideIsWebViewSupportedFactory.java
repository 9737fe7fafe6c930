/*
 * Provides WebViewAvailability by running AppModule's CookieManager probe on each get(), so
 * availability is checked again on every call rather than stored here.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.common.WebViewAvailability;

public final class AppModule_ProvideIsWebViewSupportedFactory implements Provider<WebViewAvailability> {
    private final AppModule module;

    public AppModule_ProvideIsWebViewSupportedFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public WebViewAvailability get() {
        return provideIsWebViewSupported(module);
    }

    public static AppModule_ProvideIsWebViewSupportedFactory create(AppModule module) {
        return new AppModule_ProvideIsWebViewSupportedFactory(module);
    }

    /**
     * The module catches probe failures and reports false, so exceptions from CookieManager do not
     * reach callers of this method.
     */
    public static WebViewAvailability provideIsWebViewSupported(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideIsWebViewSupported());
    }
}
