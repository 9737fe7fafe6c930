package de.jalvarel.app.di.components;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCase;
import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCaseImpl;
import de.jalvarel.app.business.themes.GetThemedFeedUseCase;
import de.jalvarel.app.business.themes.GetThemedFeedUseCaseImpl;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesDefaultDispatcherFactory;
import de.jalvarel.app.di.modules.MutedEntitiesModule;
import de.jalvarel.app.di.modules.MutedEntitiesModule_ProvideMutedEntitiesUseCaseFactory;
import de.jalvarel.app.di.modules.PostPresenterModule;
import de.jalvarel.app.di.modules.PostPresenterModule_ProvidePostPresenterFactory;
import de.jalvarel.app.di.modules.ThemedFeedModule;
import de.jalvarel.app.di.modules.ThemedFeedModule_ProvidesGetThemedFeedUseCaseFactory;
import de.jalvarel.app.di.modules.TrackingModule_ProvideSnowplowEventsReporterFactory;
import de.jalvarel.app.themes.ThemeFeedViewModelFactory;
import de.jalvarel.app.themes.christmas.ChristmasFeedController;
import de.jalvarel.app.themes.christmas.ChristmasFeedController_MembersInjector;
import de.jalvarel.app.themes.climate.ClimateFeedController;
import de.jalvarel.app.themes.climate.ClimateFeedController_MembersInjector;
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController_MembersInjector;
import de.jalvarel.app.ui.hood.HoodHoodController;
import de.jalvarel.app.ui.hood.HoodHoodViewModelFactory;
import de.jalvarel.app.ui.mutedEntities.MutedEntitiesController;
import de.jalvarel.app.ui.mutedEntities.MutedEntitiesController_MembersInjector;
import de.jalvarel.app.ui.mutedEntities.MutedEntitiesViewModelFactory;
import de.jalvarel.app.ui.post.BasePostLayout;
import de.jalvarel.app.ui.post.BasePostLayout_MembersInjector;
import de.jalvarel.app.ui.post.PostPresenter;
import de.jalvarel.app.ui.post.PostPresenterImpl;
import de.jalvarel.app.ui.post.PostPresenterImpl_Factory;
import de.jalvarel.app.ui.settings.SettingsController;
import de.jalvarel.app.ui.settings.SettingsController_MembersInjector;
import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesController;
import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesViewModelFactory;
import de.jalvarel.app.ui.ukraine.UkraineHelpController;
import de.jalvarel.app.ui.ukraine.UkraineHelpController_MembersInjector;

/**
 * Raw provider types, such as the javax.inject.Provider cast in the post components, would
 * otherwise produce unchecked warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAuthenticatedApiComponent {
  // The entry point for assembling the component.
  public static Builder builder() {
    return new Builder();
  }

  // A PostComponent created from ControllerHostComponentImpl. It holds the authenticated parent,
  // from which all presenter dependencies are taken.
  private static final class dnadc_PostComponentImpl implements PostComponent {
    private Provider<PostPresenterImpl> postPresenterImplProvider;

    private final dnadc_PostComponentImpl _dnadc_PostComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final ControllerHostComponentImpl controllerHostComponentImpl;

    private final PostPresenterModule postPresenterModule;

    private dnadc_PostComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        ControllerHostComponentImpl controllerHostComponentImpl) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.controllerHostComponentImpl = controllerHostComponentImpl;
      // Each component instance owns a separate PostPresenterModule, which is used only when
      // wrapping the presenter.
      postPresenterModule = new PostPresenterModule();
      // This must run after the parent reference is assigned, because it reads providers from
      // authenticatedApiComponentImpl. Called any earlier, it would throw a NullPointerException.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first PostPresenterImpl it builds. Every BasePostLayout injected
      // through this component instance therefore shares one presenter, while each new component
      // instance gets its own. The raw javax.inject.Provider cast lets this argument be passed to
      // the factory, and the @SuppressWarnings above silences its unchecked warning.
      this.postPresenterImplProvider = DoubleCheck.provider(PostPresenterImpl_Factory.create(authenticatedApiComponentImpl.providesPostInteractorProvider, authenticatedApiComponentImpl.providesReplyInteractorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.getProfileIdProvider, authenticatedApiComponentImpl.displayMetricsProvider, authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider, authenticatedApiComponentImpl.brazeWrapperProvider, authenticatedApiComponentImpl.provideNeighbourInteractorProvider, authenticatedApiComponentImpl.provideGetPostCategoryUseCaseProvider, (javax.inject.Provider) authenticatedApiComponentImpl.changePostNotificationUseCaseImplProvider, authenticatedApiComponentImpl.provideRecoUseCaseProvider, authenticatedApiComponentImpl.rxSchedulers2Provider, authenticatedApiComponentImpl.provideMutableFlowProvider));
    }

    private PostPresenter postPresenter() {
      // This is called on every injection. It passes the single cached PostPresenterImpl through
      // the module each time, so no second implementation is ever created here.
      return PostPresenterModule_ProvidePostPresenterFactory.providePostPresenter(postPresenterModule, postPresenterImplProvider.get());
    }

    @Override
    public void inject(BasePostLayout layout) {
      injectBasePostLayout(layout);
    }

    /**
     * Returns the same instance it was given, so inject() can discard the result.
     */
    @CanIgnoreReturnValue
    private BasePostLayout injectBasePostLayout(BasePostLayout instance) {
      BasePostLayout_MembersInjector.injectPresenter(instance, postPresenter());
      // checkNotNullFromComponent throws a NullPointerException if the app component returns null.
      // The layout then fails to inject instead of holding a null Picasso.
      BasePostLayout_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      BasePostLayout_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }
  }

  // A PostComponent created from PostDetailComponentImpl. Its injection behaviour matches the
  // other two variants.
  private static final class dnadc3_PostComponentImpl implements PostComponent {
    private Provider<PostPresenterImpl> postPresenterImplProvider;

    private final dnadc3_PostComponentImpl _dnadc3_PostComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PostDetailComponentImpl postDetailComponentImpl;

    private final PostPresenterModule postPresenterModule;

    private dnadc3_PostComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        PostDetailComponentImpl postDetailComponentImpl) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.postDetailComponentImpl = postDetailComponentImpl;
      postPresenterModule = new PostPresenterModule();
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches one PostPresenterImpl per component instance, the same as in the
      // variant created from the controller host.
      this.postPresenterImplProvider = DoubleCheck.provider(PostPresenterImpl_Factory.create(authenticatedApiComponentImpl.providesPostInteractorProvider, authenticatedApiComponentImpl.providesReplyInteractorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.getProfileIdProvider, authenticatedApiComponentImpl.displayMetricsProvider, authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider, authenticatedApiComponentImpl.brazeWrapperProvider, authenticatedApiComponentImpl.provideNeighbourInteractorProvider, authenticatedApiComponentImpl.provideGetPostCategoryUseCaseProvider, (javax.inject.Provider) authenticatedApiComponentImpl.changePostNotificationUseCaseImplProvider, authenticatedApiComponentImpl.provideRecoUseCaseProvider, authenticatedApiComponentImpl.rxSchedulers2Provider, authenticatedApiComponentImpl.provideMutableFlowProvider));
    }

    private PostPresenter postPresenter() {
      return PostPresenterModule_ProvidePostPresenterFactory.providePostPresenter(postPresenterModule, postPresenterImplProvider.get());
    }

    @Override
    public void inject(BasePostLayout layout) {
      injectBasePostLayout(layout);
    }

    /**
     * Presenter, Picasso and Firebase are set in the same order as in the other PostComponent
     * variants. Each app-component value is null-checked first.
     */
    @CanIgnoreReturnValue
    private BasePostLayout injectBasePostLayout(BasePostLayout instance) {
      BasePostLayout_MembersInjector.injectPresenter(instance, postPresenter());
      BasePostLayout_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      BasePostLayout_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }
  }

  // A PostComponent created from MainComponentImpl. Its injection behaviour matches the other two
  // variants.
  private static final class dnadc2_PostComponentImpl implements PostComponent {
    private Provider<PostPresenterImpl> postPresenterImplProvider;

    private final dnadc2_PostComponentImpl _dnadc2_PostComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final PostPresenterModule postPresenterModule;

    private dnadc2_PostComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      postPresenterModule = new PostPresenterModule();
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches one PostPresenterImpl per component instance, the same as in the other
      // PostComponent variants.
      this.postPresenterImplProvider = DoubleCheck.provider(PostPresenterImpl_Factory.create(authenticatedApiComponentImpl.providesPostInteractorProvider, authenticatedApiComponentImpl.providesReplyInteractorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.getProfileIdProvider, authenticatedApiComponentImpl.displayMetricsProvider, authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider, authenticatedApiComponentImpl.brazeWrapperProvider, authenticatedApiComponentImpl.provideNeighbourInteractorProvider, authenticatedApiComponentImpl.provideGetPostCategoryUseCaseProvider, (javax.inject.Provider) authenticatedApiComponentImpl.changePostNotificationUseCaseImplProvider, authenticatedApiComponentImpl.provideRecoUseCaseProvider, authenticatedApiComponentImpl.rxSchedulers2Provider, authenticatedApiComponentImpl.provideMutableFlowProvider));
    }

    private PostPresenter postPresenter() {
      return PostPresenterModule_ProvidePostPresenterFactory.providePostPresenter(postPresenterModule, postPresenterImplProvider.get());
    }

    @Override
    public void inject(BasePostLayout layout) {
      injectBasePostLayout(layout);
    }

    @CanIgnoreReturnValue
    private BasePostLayout injectBasePostLayout(BasePostLayout instance) {
      BasePostLayout_MembersInjector.injectPresenter(instance, postPresenter());
      BasePostLayout_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      BasePostLayout_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }
  }

  // Injects the themed feed controllers. Each injection builds a fresh ThemeFeedViewModelFactory,
  // and the other dependencies come from the authenticated parent's app component.
  private static final class ThemedFeedComponentImpl implements ThemedFeedComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final ThemedFeedComponentImpl themedFeedComponentImpl = this;

    private final ThemedFeedModule themedFeedModule;

    /**
     * The ThemedFeedModule is supplied by the caller and not created here. SettingsComponentImpl,
     * by contrast, creates its own MutedEntitiesModule.
     */
    private ThemedFeedComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        ThemedFeedModule themedFeedModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.themedFeedModule = themedFeedModule;

    }

    private GetThemedFeedUseCaseImpl getThemedFeedUseCaseImpl() {
      // Nothing here is cached. Each call builds a new use case, so each themed-feed controller
      // injection gets its own instance. Every app-component dependency is null-checked before
      // construction.
      return new GetThemedFeedUseCaseImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    private GetThemedFeedUseCase getThemedFeedUseCase() {
      return ThemedFeedModule_ProvidesGetThemedFeedUseCaseFactory.providesGetThemedFeedUseCase(themedFeedModule, getThemedFeedUseCaseImpl());
    }

    private ThemeFeedViewModelFactory themeFeedViewModelFactory() {
      // A new factory, wrapping a new GetThemedFeedUseCase, is built on every call. The
      // post-update stream, in contrast, comes from the parent's provider.
      return new ThemeFeedViewModelFactory(getThemedFeedUseCase(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    @Override
    public void inject(ChristmasFeedController controller) {
      injectChristmasFeedController(controller);
    }

    @CanIgnoreReturnValue
    private ChristmasFeedController injectChristmasFeedController(ChristmasFeedController instance) {
      // The view-model factory goes through the base-class injector, since the field is declared
      // on BaseViewModelController. The controller-specific fields follow.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, themeFeedViewModelFactory());
      ChristmasFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      ChristmasFeedController_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      ChristmasFeedController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      ChristmasFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }

    @Override
    public void inject(ClimateFeedController controller) {
      injectClimateFeedController(controller);
    }

    @CanIgnoreReturnValue
    private ClimateFeedController injectClimateFeedController(ClimateFeedController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, themeFeedViewModelFactory());
      ClimateFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      ClimateFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }

    @Override
    public void inject(UkraineHelpController controller) {
      injectUkraineHelpController(controller);
    }

    @CanIgnoreReturnValue
    private UkraineHelpController injectUkraineHelpController(UkraineHelpController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, themeFeedViewModelFactory());
      UkraineHelpController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      UkraineHelpController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }
  }

  // Injects the settings-area controllers. View-model factories and use cases are rebuilt on every
  // injection, and nothing here is cached.
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl = this;

    private final MutedEntitiesModule mutedEntitiesModule;

    private SettingsComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      // Each SettingsComponentImpl owns its own MutedEntitiesModule, which is reused for every
      // muted-entities injection made through it.
      mutedEntitiesModule = new MutedEntitiesModule();

    }

    private HoodHoodViewModelFactory hoodHoodViewModelFactory() {
      return new HoodHoodViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideGoogleServicesAvailability()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private MutedEntitiesUseCaseImpl mutedEntitiesUseCaseImpl() {
      // A new MutedEntitiesUseCaseImpl is built on every call, from the parent's profile service
      // provider and null-checked app-component dependencies.
      return new MutedEntitiesUseCaseImpl(authenticatedApiComponentImpl.provideProfileServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    private MutedEntitiesUseCase mutedEntitiesUseCase() {
      return MutedEntitiesModule_ProvideMutedEntitiesUseCaseFactory.provideMutedEntitiesUseCase(mutedEntitiesModule, mutedEntitiesUseCaseImpl());
    }

    private MutedEntitiesViewModelFactory mutedEntitiesViewModelFactory() {
      // The dispatcher is taken from the parent's dispatcherModule. A muted-entities screen
      // therefore runs on the same dispatcher setup as the rest of the authenticated scope.
      return new MutedEntitiesViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), mutedEntitiesUseCase(), authenticatedApiComponentImpl.neighbourInteractor(), authenticatedApiComponentImpl.postInteractor(), authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider.get(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(authenticatedApiComponentImpl.dispatcherModule));
    }

    private NotificationPreferencesViewModelFactory notificationPreferencesViewModelFactory() {
      return new NotificationPreferencesViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationHelper()));
    }

    @Override
    public void inject(HoodHoodController controller) {
      injectHoodHoodController(controller);
    }

    @Override
    public void inject(MutedEntitiesController controller) {
      injectMutedEntitiesController(controller);
    }

    @Override
    public void inject(SettingsController controller) {
      injectSettingsController(controller);
    }

    @Override
    public void inject(NotificationPreferencesController controller) {
      injectNotificationPreferencesController(controller);
    }

    @CanIgnoreReturnValue
    private HoodHoodController injectHoodHoodController(HoodHoodController instance) {
      // HoodHoodController receives only its view-model factory, built freshly for each injection.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, hoodHoodViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private MutedEntitiesController injectMutedEntitiesController(MutedEntitiesController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, mutedEntitiesViewModelFactory());
      MutedEntitiesController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      MutedEntitiesController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsController injectSettingsController(SettingsController instance) {
      SettingsController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      SettingsController_MembersInjector.injectWebViewAvailability(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideIsWebViewSupported()));
      // A reporter is requested from the parent's trackingModule on each SettingsController
      // injection. Whether it is a shared instance depends on that module.
      SettingsController_MembersInjector.injectSnowplowEventsReporter(instance, TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule));
      return instance;
    }
  }
}
