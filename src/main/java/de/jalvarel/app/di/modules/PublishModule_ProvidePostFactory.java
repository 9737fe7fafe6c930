/*
 * Supplies the ParcelablePostValue stored in PublishModule. Each get() returns that same stored
 * value.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Provider;

import de.jalvarel.app.business.model.ParcelablePostValue;

public final class PublishModule_ProvidePostFactory implements Provider<ParcelablePostValue> {
  private final PublishModule module;

  public PublishModule_ProvidePostFactory(PublishModule module) {
    this.module = module;
  }

  @Override
  public ParcelablePostValue get() {
    return providePost(module);
  }

  public static PublishModule_ProvidePostFactory create(PublishModule module) {
    return new PublishModule_ProvidePostFactory(module);
  }

  public static ParcelablePostValue providePost(PublishModule instance) {
    // Unlike the other factories in this package, no null check is applied here, so a null post
    // reaches the caller unchanged.
    return instance.providePost();
  }
}
