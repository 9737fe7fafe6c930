/*
 * Wraps AndroidSchedulerModule.provideScheduler2 as a provider with no upstream dependencies. Each
 * get() calls the module once and null-checks the scheduler it returns.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.rx.RxSchedulers2;

public final class AndroidSchedulerModule_ProvideScheduler2Factory implements Provider<RxSchedulers2> {
    private final AndroidSchedulerModule module;

    public AndroidSchedulerModule_ProvideScheduler2Factory(AndroidSchedulerModule module) {
        this.module = module;
    }

    @Override
    public RxSchedulers2 get() {
        // The module builds a new SchedulersAndroid2 on every call, so repeated get() calls here
        // return distinct objects.
        return provideScheduler2(module);
    }

    public static AndroidSchedulerModule_ProvideScheduler2Factory create(AndroidSchedulerModule module) {
        return new AndroidSchedulerModule_ProvideScheduler2Factory(module);
    }

    public static RxSchedulers2 provideScheduler2(AndroidSchedulerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideScheduler2());
    }
}
