package de.jalvarel.app.di.components;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.AppsFlyer;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.business.model.NeighbourValue;
import de.jalvarel.app.business.settings.ConsentSettings;
import de.jalvarel.app.di.modules.ActivityModule;
import de.jalvarel.app.di.modules.ActivityModule_ProvideHoodNeighboursViewHolderListenerFactory;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.common.ConnectivityChecker;
import de.jalvarel.app.ui.common.list.ViewHolderActionListener;
import de.jalvarel.app.ui.neighbour.NeighbourListPresenter;
import de.jalvarel.app.ui.neighbour.NeighbourListPresenter_Factory;
import de.jalvarel.app.ui.neighbour.NeighbourMessageListAdapter;
import de.jalvarel.app.ui.neighbour.SimpleNeighbourListActivity;
import de.jalvarel.app.ui.neighbour.SimpleNeighbourListActivity_MembersInjector;

public final class DaggerAuthenticatedApiComponent {

  private static final class AuthenticatedApiComponentImpl
      implements AuthenticatedApiComponent {
    private final AppComponent appComponent;

    // Providers that hand out bindings exposed by the app-level component.
    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    private static final class ConsentSettingsProvider implements Provider<ConsentSettings> {
      private final AppComponent appComponent;

      ConsentSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ConsentSettings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.consentSettings());
      }
    }

    private static final class ConnectivityCheckerProvider
        implements Provider<ConnectivityChecker> {
      private final AppComponent appComponent;

      ConnectivityCheckerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ConnectivityChecker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker());
      }
    }

    private static final class CacheProvider implements Provider<Cache> {
      private final AppComponent appComponent;

      CacheProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Cache get() {
        return Preconditions.checkNotNullFromComponent(appComponent.cache());
      }
    }

    private static final class BrazeWrapperProvider implements Provider<BrazeWrapper> {
      private final AppComponent appComponent;

      BrazeWrapperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BrazeWrapper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.brazeWrapper());
      }
    }

    private static final class AppsFlyerProvider implements Provider<AppsFlyer> {
      private final AppComponent appComponent;

      AppsFlyerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppsFlyer get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appsFlyer());
      }
    }
  }

  /**
   * Scoped to one activity injection graph. A new ActivityComponentImpl yields a new presenter.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;
    private final ActivityComponentImpl activityComponentImpl = this;
    private Provider<NeighbourListPresenter> neighbourListPresenterProvider;

    private ActivityComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        ActivityModule activityModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.activityModule = activityModuleParam;
      // Must run after both fields are set, because initialize reads authenticatedApiComponentImpl
      // to wire the presenter factory.
      initialize(activityModuleParam);

    }

    /**
     * Builds a new listener on each call, but it always wraps the component's single presenter.
     */
    private ViewHolderActionListener<NeighbourValue> viewHolderActionListenerOfNeighbourValue() {
      return ActivityModule_ProvideHoodNeighboursViewHolderListenerFactory
          .provideHoodNeighboursViewHolderListener(activityModule, neighbourListPresenterProvider.get());
    }

    /**
     * Returns a new adapter on every call. Only the presenter behind its listener is shared.
     */
    private NeighbourMessageListAdapter neighbourMessageListAdapter() {
      return new NeighbourMessageListAdapter(
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()),
          viewHolderActionListenerOfNeighbourValue());
    }

    private void initialize(final ActivityModule activityModuleParam) {
      // DoubleCheck memoizes the presenter for the life of this component, so the activity's
      // presenter field and the adapter's listener share one instance. Without it, each get()
      // would build a separate presenter.
      this.neighbourListPresenterProvider =
          DoubleCheck.provider(
              NeighbourListPresenter_Factory.create(
                  authenticatedApiComponentImpl.provideNeighbourInteractorProvider,
                  authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider,
                  authenticatedApiComponentImpl.providesErrorsProcessorProvider,
                  authenticatedApiComponentImpl.firebaseInteractorProvider));
    }

    /**
     * Callers may use the activity's presenter and adapter fields only after this returns.
     */
    @Override
    public void inject(SimpleNeighbourListActivity activity) {
      injectSimpleNeighbourListActivity(activity);
    }

    /**
     * Fields declared on the ApiActivity base are filled before those on
     * SimpleNeighbourListActivity. The presenter is created on its first get() here, if not
     * already created, and then reused by the adapter.
     */
    @CanIgnoreReturnValue
    private SimpleNeighbourListActivity injectSimpleNeighbourListActivity(
        SimpleNeighbourListActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(
          instance,
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(
          instance,
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      SimpleNeighbourListActivity_MembersInjector.injectPresenter(
          instance, neighbourListPresenterProvider.get());
      SimpleNeighbourListActivity_MembersInjector.injectAdapter(
          instance, neighbourMessageListAdapter());
      return instance;
    }
  }
}
