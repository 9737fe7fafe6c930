/*
 * Provides the debuggable flag from AppModule, which always returns Boolean.FALSE. The factory
 * adds only a null check and a static create() that binds it to a module instance.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideIsDebuggableFactory implements Provider<Boolean> {
    private final AppModule module;

    public AppModule_ProvideIsDebuggableFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return provideIsDebuggable(module);
    }

    public static AppModule_ProvideIsDebuggableFactory create(AppModule module) {
        return new AppModule_ProvideIsDebuggableFactory(module);
    }

    /**
     * This null check cannot fail for the constant the module returns.
     */
    public static Boolean provideIsDebuggable(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideIsDebuggable());
    }
}
