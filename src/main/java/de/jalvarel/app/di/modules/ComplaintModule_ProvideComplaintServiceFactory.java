/*
 * Supplies ComplaintService objects by taking a Retrofit instance from an injected provider and
 * passing it to provideComplaintService, reached through the static ComplaintModule.INSTANCE, so
 * no module object is stored.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.report.ComplaintService;

import retrofit2.Retrofit;

public final class ComplaintModule_ProvideComplaintServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ComplaintModule_ProvideComplaintServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComplaintService get() {
    return provideComplaintService(retrofitProvider.get());
  }

  public static ComplaintModule_ProvideComplaintServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ComplaintModule_ProvideComplaintServiceFactory(retrofitProvider);
  }

  public static ComplaintService provideComplaintService(Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ComplaintModule.INSTANCE.provideComplaintService(retrofit));
  }
}
