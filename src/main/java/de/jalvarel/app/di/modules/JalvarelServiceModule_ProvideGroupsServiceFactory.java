/*
 * Creates GroupsService from a Retrofit by delegating to the module's provideGroupsService. This
 * class only connects the provider to the module.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.GroupsService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvideGroupsServiceFactory implements Provider<GroupsService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvideGroupsServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    // Both fields are final and set once, so a factory uses the same module and provider for its
    // whole lifetime.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupsService get() {
    return provideGroupsService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvideGroupsServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvideGroupsServiceFactory(module, retrofitProvider);
  }

  public static GroupsService provideGroupsService(JalvarelServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point, instead of later in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupsService(retrofit));
  }
}
