/*
 * Builds NotificationCenterViewModelFactory objects from three providers: a compose error
 * processor, the notification-center use case and an events reporter. The providers are stored
 * once, through the constructor or the static create method. Each get() call asks all three for a
 * value and hands them to newInstance, the single place the constructor is called.
 */
package de.jalvarel.app.ui.notificationcenter;

import dagger.internal.Provider;

import de.jalvarel.app.business.notificationcenter.NotificationCenterUseCase;
import de.jalvarel.app.tracking.SnowplowEventsReporter;
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor;

public final class NotificationCenterViewModelFactory_Factory implements Provider {
  @Override
  public NotificationCenterViewModelFactory get() {
    // Arguments are drawn in constructor order (error processor, use case, reporter), so a
    // provider that throws stops the build before any object is made.
    return newInstance(composeErrorProcessorProvider.get(), notificationCenterUseCaseProvider.get(), snowplowEventsReporterProvider.get());
  }

  private final javax.inject.Provider<ComposeErrorProcessor> composeErrorProcessorProvider;

  private final javax.inject.Provider<NotificationCenterUseCase> notificationCenterUseCaseProvider;

  private final javax.inject.Provider<SnowplowEventsReporter> snowplowEventsReporterProvider;

  public NotificationCenterViewModelFactory_Factory(
      javax.inject.Provider<ComposeErrorProcessor> composeErrorProcessorProvider,
      javax.inject.Provider<NotificationCenterUseCase> notificationCenterUseCaseProvider,
      javax.inject.Provider<SnowplowEventsReporter> snowplowEventsReporterProvider) {
    this.composeErrorProcessorProvider = composeErrorProcessorProvider;
    this.notificationCenterUseCaseProvider = notificationCenterUseCaseProvider;
    this.snowplowEventsReporterProvider = snowplowEventsReporterProvider;
  }

  public static NotificationCenterViewModelFactory_Factory create(
      javax.inject.Provider<ComposeErrorProcessor> composeErrorProcessorProvider,
      javax.inject.Provider<NotificationCenterUseCase> notificationCenterUseCaseProvider,
      javax.inject.Provider<SnowplowEventsReporter> snowplowEventsReporterProvider) {
    return new NotificationCenterViewModelFactory_Factory(composeErrorProcessorProvider, notificationCenterUseCaseProvider, snowplowEventsReporterProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the factory without any
   * providers.
   */
  public static NotificationCenterViewModelFactory newInstance(
      ComposeErrorProcessor composeErrorProcessor, NotificationCenterUseCase notificationCenterUseCase,
      SnowplowEventsReporter snowplowEventsReporter) {
    return new NotificationCenterViewModelFactory(composeErrorProcessor, notificationCenterUseCase, snowplowEventsReporter);
  }
}
