/*
 * Supplies the Gson instance by calling GsonModule.providesGson, which takes no arguments. Each
 * get calls that method again.
 */
package de.jalvarel.app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GsonModule_ProvidesGsonFactory implements Provider<Gson> {
  private final GsonModule module;

  public GsonModule_ProvidesGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static GsonModule_ProvidesGsonFactory create(GsonModule module) {
    return new GsonModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(GsonModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesGson());
  }
}
