/*
 * Supplies the GoogleAdsCache by calling GoogleAdsModule.providesAdManagerCache, which takes no
 * arguments. Each get calls the module method again, so cache sharing depends on that method or on
 * a scope set elsewhere.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.adserver.GoogleAdsCache;

public final class GoogleAdsModule_ProvidesAdManagerCacheFactory implements Provider<GoogleAdsCache> {
  private final GoogleAdsModule module;

  public GoogleAdsModule_ProvidesAdManagerCacheFactory(GoogleAdsModule module) {
    this.module = module;
  }

  @Override
  public GoogleAdsCache get() {
    return providesAdManagerCache(module);
  }

  public static GoogleAdsModule_ProvidesAdManagerCacheFactory create(GoogleAdsModule module) {
    return new GoogleAdsModule_ProvidesAdManagerCacheFactory(module);
  }

  public static GoogleAdsCache providesAdManagerCache(GoogleAdsModule module) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesAdManagerCache());
  }
}
