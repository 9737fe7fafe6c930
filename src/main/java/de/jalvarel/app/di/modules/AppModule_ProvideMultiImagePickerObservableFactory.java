/*
 * Provides LegacyMultiImagePickerObservable from AppModule, which constructs a new one on every
 * call. get() therefore hands out a distinct observable each time, and create() binds the factory
 * to a given module.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.picker.LegacyMultiImagePickerObservable;

public final class AppModule_ProvideMultiImagePickerObservableFactory implements Provider<LegacyMultiImagePickerObservable> {
    private final AppModule module;

    public AppModule_ProvideMultiImagePickerObservableFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public LegacyMultiImagePickerObservable get() {
        return provideMultiImagePickerObservable(module);
    }

    public static AppModule_ProvideMultiImagePickerObservableFactory create(AppModule module) {
        return new AppModule_ProvideMultiImagePickerObservableFactory(module);
    }

    /**
     * The module returns the result of a constructor call, which is never null, so this check
     * always passes.
     */
    public static LegacyMultiImagePickerObservable provideMultiImagePickerObservable(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMultiImagePickerObservable());
    }
}
