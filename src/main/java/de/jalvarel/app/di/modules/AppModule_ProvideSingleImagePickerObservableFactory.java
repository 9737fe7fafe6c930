/*
 * Provides SingleImagePickerObservable. get() calls AppModule, which builds a new observable on
 * each call, so two get() calls never return the same picker.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.pictures.attach.picker.SingleImagePickerObservable;

public final class AppModule_ProvideSingleImagePickerObservableFactory implements Provider<SingleImagePickerObservable> {
    private final AppModule module;

    public AppModule_ProvideSingleImagePickerObservableFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SingleImagePickerObservable get() {
        return provideSingleImagePickerObservable(module);
    }

    public static AppModule_ProvideSingleImagePickerObservableFactory create(AppModule module) {
        return new AppModule_ProvideSingleImagePickerObservableFactory(module);
    }

    /**
     * Also usable without a factory instance by code that already holds the module.
     */
    public static SingleImagePickerObservable provideSingleImagePickerObservable(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSingleImagePickerObservable());
    }
}
