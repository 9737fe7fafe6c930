/*
 * Creates the Picasso image loader by handing a Context from contextProvider to PicassoModule's
 * providesPicasso. The Context is fetched on each get() rather than at construction, and nothing
 * is cached here, so a single Picasso across callers relies on a scope or on the module itself.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PicassoModule_ProvidesPicassoFactory implements Provider {
  private final PicassoModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PicassoModule_ProvidesPicassoFactory(PicassoModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    return providesPicasso(module, contextProvider.get());
  }

  public static PicassoModule_ProvidesPicassoFactory create(PicassoModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new PicassoModule_ProvidesPicassoFactory(module, contextProvider);
  }

  public static Picasso providesPicasso(PicassoModule instance, Context context) {
    // A null Picasso from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPicasso(context));
  }
}
