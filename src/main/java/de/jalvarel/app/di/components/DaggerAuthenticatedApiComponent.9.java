package de.jalvarel.app.di.components;

import android.app.Activity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.HomeFeedInteractor;
import de.jalvarel.app.business.aggregate.AggregateFeedUseCase;
import de.jalvarel.app.business.aggregate.AggregateFeedUseCaseImpl;
import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecase;
import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecaseImpl;
import de.jalvarel.app.business.groups.GroupFeedUseCase;
import de.jalvarel.app.business.groups.GroupFeedUseCaseImpl;
import de.jalvarel.app.business.homefeed.HomeFeedInteractorImpl;
import de.jalvarel.app.business.neighbour.GetInvitableNeighboursUseCase;
import de.jalvarel.app.business.neighbour.GetInvitableNeighboursUseCaseImpl;
import de.jalvarel.app.business.push.PushNotificationUseCase;
import de.jalvarel.app.business.push.PushNotificationUseCaseImpl;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesMainDispatcherFactory;
import de.jalvarel.app.di.modules.GroupModule;
import de.jalvarel.app.di.modules.GroupModule_ProvideGroupFeedUseCaseFactory;
import de.jalvarel.app.di.modules.HomeFeedModule;
import de.jalvarel.app.di.modules.HomeFeedModule_ProvideNotifyFordererModalClosedFactory;
import de.jalvarel.app.di.modules.HomeFeedModule_ProvidesAggregateFeedUseCaseFactory;
import de.jalvarel.app.di.modules.HomeFeedModule_ProvidesHomeFeedInteractorFactory;
import de.jalvarel.app.di.modules.InviteModule;
import de.jalvarel.app.di.modules.InviteModule_ProvideGetInvitableNeighboursUseCaseFactory;
import de.jalvarel.app.di.modules.MainModule;
import de.jalvarel.app.di.modules.MainModule_ProvideActivityFactory;
import de.jalvarel.app.di.modules.PushNotificationsModule;
import de.jalvarel.app.di.modules.PushNotificationsModule_ProvidePushNotificationUseCaseFactory;
import de.jalvarel.app.di.modules.RatingModule_ProvideRatingParamsFactory;
import de.jalvarel.app.di.modules.TrackingModule_ProvideSnowplowEventsReporterFactory;
import de.jalvarel.app.di.modules.UserModule_GetProfileIdFactory;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory;
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController_MembersInjector;
import de.jalvarel.app.ui.groups.detail.GroupDetailViewModelFactory;
import de.jalvarel.app.ui.groups.groupfeed.GroupFeedViewModelFactory;
import de.jalvarel.app.ui.groups.overview.GroupsListViewModelFactory;
import de.jalvarel.app.ui.groups.requests.ManageRequestsViewModelFactory;
import de.jalvarel.app.ui.homefeed.HomeFeedController;
import de.jalvarel.app.ui.homefeed.HomeFeedController_MembersInjector;
import de.jalvarel.app.ui.homefeed.HomeFeedTabsController;
import de.jalvarel.app.ui.homefeed.HomeFeedTabsController_MembersInjector;
import de.jalvarel.app.ui.homefeed.HomeFeedTabsViewModelFactory;
import de.jalvarel.app.ui.homefeed.HomeFeedViewModelFactory;
import de.jalvarel.app.ui.main.MainActivity;
import de.jalvarel.app.ui.main.MainActivity_MembersInjector;
import de.jalvarel.app.ui.neighbour.invite.InviteNeighboursController;
import de.jalvarel.app.ui.neighbour.invite.InviteNeighboursController_MembersInjector;
import de.jalvarel.app.ui.neighbour.invite.InviteNeighboursViewModelFactory;

public final class DaggerAuthenticatedApiComponent {

  /**
   * Graph for the main screen. It reaches bindings that live longer than the screen through
   * authenticatedApiComponentImpl and its appComponent, and adds the home feed and push
   * notification bindings that only this screen needs.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    /**
     * Self reference handed to child components such as dnadc2_PostComponentImpl so they can
     * resolve bindings declared at this level.
     */
    private final MainComponentImpl mainComponentImpl = this;

    private Provider<Activity> provideActivityProvider;

    private final HomeFeedModule homeFeedModule;

    private final PushNotificationsModule pushNotificationsModule;

    private void initialize(final MainModule mainModuleParam) {
      // DoubleCheck wraps the factory so the Activity is created at most once per
      // MainComponentImpl and then cached. Every later get() returns that same instance, even
      // under concurrent access.
      this.provideActivityProvider = DoubleCheck.provider(MainModule_ProvideActivityFactory.create(mainModuleParam));
    }

    /**
     * Builds a new interactor on every call; nothing here caches it. Each view model factory
     * therefore gets its own instance. GroupComponentImpl builds the same object with the same
     * argument list, so a change to this constructor must be made in both places.
     */
    private HomeFeedInteractorImpl homeFeedInteractorImpl() {
      // Every value taken from appComponent goes through checkNotNullFromComponent. A null from
      // the parent component fails here with a NullPointerException that names the component
      // method, not later inside the interactor.
      return new HomeFeedInteractorImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), UserModule_GetProfileIdFactory.getProfileId(authenticatedApiComponentImpl.userModule), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), authenticatedApiComponentImpl.profileRepositoryImpl(), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    /**
     * The concrete class is passed through the HomeFeedModule provides method, so the module
     * decides what is bound to the HomeFeedInteractor interface.
     */
    private HomeFeedInteractor homeFeedInteractor() {
      return HomeFeedModule_ProvidesHomeFeedInteractorFactory.providesHomeFeedInteractor(homeFeedModule, homeFeedInteractorImpl());
    }

    private PushNotificationUseCaseImpl pushNotificationUseCaseImpl() {
      return new PushNotificationUseCaseImpl(authenticatedApiComponentImpl.providePushNotificationsServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private PushNotificationUseCase pushNotificationUseCase() {
      return PushNotificationsModule_ProvidePushNotificationUseCaseFactory.providePushNotificationUseCase(pushNotificationsModule, pushNotificationUseCaseImpl());
    }

    private AggregateFeedUseCaseImpl aggregateFeedUseCaseImpl() {
      return new AggregateFeedUseCaseImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
    }

    private AggregateFeedUseCase aggregateFeedUseCase() {
      return HomeFeedModule_ProvidesAggregateFeedUseCaseFactory.providesAggregateFeedUseCase(homeFeedModule, aggregateFeedUseCaseImpl());
    }

    private NotifyFordererModalClosedUsecaseImpl notifyFordererModalClosedUsecaseImpl() {
      return new NotifyFordererModalClosedUsecaseImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private NotifyFordererModalClosedUsecase notifyFordererModalClosedUsecase() {
      return HomeFeedModule_ProvideNotifyFordererModalClosedFactory.provideNotifyFordererModalClosed(homeFeedModule, notifyFordererModalClosedUsecaseImpl());
    }

    /**
     * Assembles the full home feed dependency set each time it is called. Several arguments come
     * from the *Impl() helpers above, so each call also creates new interactor and use-case
     * instances.
     */
    private HomeFeedViewModelFactory homeFeedViewModelFactory() {
      // displayMetricsDensity() is null-checked before floatValue() unboxes it, so a null value
      // surfaces as the component's NullPointerException and not as an anonymous unboxing failure.
      return new HomeFeedViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.adServerUseCase(), homeFeedInteractor(), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(authenticatedApiComponentImpl.dispatcherModule), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(authenticatedApiComponentImpl.dispatcherModule), authenticatedApiComponentImpl.logoutInteractorImpl(), pushNotificationUseCase(), aggregateFeedUseCase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), RatingModule_ProvideRatingParamsFactory.provideRatingParams(authenticatedApiComponentImpl.ratingModule), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationHelper()), authenticatedApiComponentImpl.magicTokenGetUseCase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideGoogleServicesAvailability()), notifyFordererModalClosedUsecase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideIsWebViewSupported()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.googleAdViewsCache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.displayMetricsDensity()).floatValue(), authenticatedApiComponentImpl.provideGetBizPostVisibilityTrackerProvider.get());
    }

    /**
     * Smaller graph than the home feed factory: it needs only error handling, tracking, profile
     * and remote config bindings.
     */
    private HomeFeedTabsViewModelFactory homeFeedTabsViewModelFactory() {
      return new HomeFeedTabsViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
    }

    @Override
    public void inject(final MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(final HomeFeedController homeFeedController) {
      injectHomeFeedController(homeFeedController);
    }

    @Override
    public void inject(final HomeFeedTabsController homeFeedTabsController) {
      injectHomeFeedTabsController(homeFeedTabsController);
    }

    /**
     * A new child component is returned on every call. It shares this component and the
     * authenticated component, so bindings held by those two are the same across all post
     * components.
     */
    @Override
    public PostComponent postComponent() {
      return new dnadc2_PostComponentImpl(authenticatedApiComponentImpl, mainComponentImpl);
    }

    /**
     * Returns the instance only so calls can be chained; inject() ignores the result.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // Fields declared in the ApiActivity base class are set before those of MainActivity, so
      // base-class members are available to anything that runs during subclass injection.
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      MainActivity_MembersInjector.injectMainViewModelFactory(instance, mainViewModelFactory());
      MainActivity_MembersInjector.injectStreamPostActions(instance, authenticatedApiComponentImpl.provideFlowProvider.get());
      MainActivity_MembersInjector.injectNotificationCenterViewModelFactory(instance, authenticatedApiComponentImpl.notificationCenterViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectUpdater(instance, updater());
      MainActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFeedController injectHomeFeedController(HomeFeedController instance) {
      // The view model factory is injected through the BaseViewModelController base class first,
      // then the controller's own fields. A fresh factory is built for every injected controller.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, homeFeedViewModelFactory());
      HomeFeedController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      HomeFeedController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      HomeFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      HomeFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFeedTabsController injectHomeFeedTabsController(HomeFeedTabsController instance) {
      // Same order as the home feed controller: base-class factory first, then navigator and
      // remote config.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, homeFeedTabsViewModelFactory());
      HomeFeedTabsController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      HomeFeedTabsController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }
  }

  /**
   * Graph for the invite neighbours screen, layered on the authenticated component. The supplied
   * InviteModule selects the GetInvitableNeighboursUseCase binding.
   */
  private static final class InviteComponentImpl implements InviteComponent {
    private final InviteModule inviteModule;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final InviteComponentImpl inviteComponentImpl = this;

    /**
     * Both arguments are stored as given; a null module only fails once a use case is requested
     * through it.
     */
    private InviteComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        InviteModule inviteModuleParam) {
      this.inviteModule = inviteModuleParam;
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
    }

    private GetInvitableNeighboursUseCaseImpl getInvitableNeighboursUseCaseImpl() {
      return new GetInvitableNeighboursUseCaseImpl(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.neighbourInteractor());
    }

    private GetInvitableNeighboursUseCase getInvitableNeighboursUseCase() {
      return InviteModule_ProvideGetInvitableNeighboursUseCaseFactory.provideGetInvitableNeighboursUseCase(inviteModule, getInvitableNeighboursUseCaseImpl());
    }

    /**
     * Separate from the paginated factory below. The controller receives both, one as its base
     * view model factory and one through its own field.
     */
    private InviteNeighboursViewModelFactory inviteNeighboursViewModelFactory() {
      return new InviteNeighboursViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.neighbourInteractor());
    }

    /**
     * The type argument ties this paginated factory to the invitable-neighbours use case. It also
     * receives the notification bus and post update stream, which the invite view model factory
     * does not.
     */
    private BasePaginatedViewModelFactory<GetInvitableNeighboursUseCase> basePaginatedViewModelFactoryOfGetInvitableNeighboursUseCase(
        ) {
      return new BasePaginatedViewModelFactory<GetInvitableNeighboursUseCase>(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), getInvitableNeighboursUseCase());
    }

    @Override
    public void inject(final InviteNeighboursController inviteNeighboursController) {
      injectInviteNeighboursController(inviteNeighboursController);
    }

    @CanIgnoreReturnValue
    private InviteNeighboursController injectInviteNeighboursController(
        InviteNeighboursController instance) {
      // The paginated factory fills the base controller slot. The invite-specific factory is
      // injected last into the controller's own field.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfGetInvitableNeighboursUseCase());
      InviteNeighboursController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      InviteNeighboursController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      InviteNeighboursController_MembersInjector.injectInviteNeighboursViewModelFactory(instance, inviteNeighboursViewModelFactory());
      return instance;
    }
  }

  /**
   * Graph for the group screens. It reuses the home feed interactor so that a group feed is loaded
   * through the same code path as the home feed.
   */
  private static final class GroupComponentImpl implements GroupComponent {
    private final GroupModule groupModule;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final GroupComponentImpl groupComponentImpl = this;

    private final HomeFeedModule homeFeedModule;

    private GroupComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        GroupModule groupModuleParam) {
      this.groupModule = groupModuleParam;
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      // This component creates its own HomeFeedModule with the no-argument constructor instead of
      // receiving one. Its interactor binding comes from a separate module instance, not the one
      // in MainComponentImpl.
      this.homeFeedModule = new HomeFeedModule();
    }

    private GroupsListViewModelFactory groupsListViewModelFactory() {
      return new GroupsListViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    /**
     * Same arguments as MainComponentImpl.homeFeedInteractorImpl(); both must change together if
     * the HomeFeedInteractorImpl constructor changes.
     */
    private HomeFeedInteractorImpl homeFeedInteractorImpl() {
      return new HomeFeedInteractorImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), UserModule_GetProfileIdFactory.getProfileId(authenticatedApiComponentImpl.userModule), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), authenticatedApiComponentImpl.profileRepositoryImpl(), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    private HomeFeedInteractor homeFeedInteractor() {
      return HomeFeedModule_ProvidesHomeFeedInteractorFactory.providesHomeFeedInteractor(homeFeedModule, homeFeedInteractorImpl());
    }

    /**
     * GroupFeedUseCaseImpl depends only on the home feed interactor, so each call builds a new
     * interactor as well.
     */
    private GroupFeedUseCaseImpl groupFeedUseCaseImpl() {
      return new GroupFeedUseCaseImpl(homeFeedInteractor());
    }

    private GroupFeedUseCase groupFeedUseCase() {
      return GroupModule_ProvideGroupFeedUseCaseFactory.provideGroupFeedUseCase(groupModule, groupFeedUseCaseImpl());
    }

    private GroupFeedViewModelFactory groupFeedViewModelFactory() {
      // Each group view model factory takes a new groupsInteractor() result and the shared post
      // update stream from the authenticated component.
      return new GroupFeedViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), groupFeedUseCase(), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    private GroupDetailViewModelFactory groupDetailViewModelFactory() {
      return new GroupDetailViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    private ManageRequestsViewModelFactory manageRequestsViewModelFactory() {
      return new ManageRequestsViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }
  }
}
