package de.jalvarel.app.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;
import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCase;
import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCaseImpl;
import de.jalvarel.app.business.forderer.GetSubscriptionsUsecase;
import de.jalvarel.app.business.forderer.GetSubscriptionsUsecaseImpl;
import de.jalvarel.app.business.forderer.VerifySubscriptionsUsecase;
import de.jalvarel.app.business.forderer.VerifySubscriptionsUsecaseImpl;
import de.jalvarel.app.business.groups.GroupInvitableNeighboursUseCase;
import de.jalvarel.app.business.groups.GroupInvitableNeighboursUseCaseImpl;
import de.jalvarel.app.di.modules.EventsFeedModule;
import de.jalvarel.app.di.modules.EventsFeedModule_ProvideEventsFeedUseCaseFactory;
import de.jalvarel.app.di.modules.FordererModule;
import de.jalvarel.app.di.modules.FordererModule_ProvideGetSubscriptionsUsecaseFactory;
import de.jalvarel.app.di.modules.FordererModule_ProvideVerifySubscriptionsUsecaseFactory;
import de.jalvarel.app.di.modules.GroupModule;
import de.jalvarel.app.di.modules.GroupModule_ProvideGroupInvitableNeighboursUseCaseFactory;
import de.jalvarel.app.di.modules.GsonModule_ProvidesGsonFactory;
import de.jalvarel.app.di.modules.TrackingModule_ProvideSnowplowEventsReporterFactory;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory;
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController_MembersInjector;
import de.jalvarel.app.ui.eventsfeed.EventsFeedController;
import de.jalvarel.app.ui.eventsfeed.EventsFeedController_MembersInjector;
import de.jalvarel.app.ui.eventsfeed.EventsFeedViewModelFactory;
import de.jalvarel.app.ui.forderer.FordererActivity;
import de.jalvarel.app.ui.forderer.FordererActivity_MembersInjector;
import de.jalvarel.app.ui.forderer.FordererDeeplinkFragment;
import de.jalvarel.app.ui.forderer.FordererDeeplinkFragment_MembersInjector;
import de.jalvarel.app.ui.forderer.FordererFaqFragment;
import de.jalvarel.app.ui.forderer.FordererFaqFragment_MembersInjector;
import de.jalvarel.app.ui.forderer.FordererLandingPageFragment;
import de.jalvarel.app.ui.forderer.FordererLandingPageFragment_MembersInjector;
import de.jalvarel.app.ui.forderer.FordererStatusFragment;
import de.jalvarel.app.ui.forderer.FordererStatusFragment_MembersInjector;
import de.jalvarel.app.ui.forderer.FordererViewModelFactory;
import de.jalvarel.app.ui.groups.detail.GroupDetailController;
import de.jalvarel.app.ui.groups.detail.GroupDetailController_MembersInjector;
import de.jalvarel.app.ui.groups.groupfeed.GroupFeedController;
import de.jalvarel.app.ui.groups.groupfeed.GroupFeedController_MembersInjector;
import de.jalvarel.app.ui.groups.invite.GroupInviteController;
import de.jalvarel.app.ui.groups.invite.GroupInviteController_MembersInjector;
import de.jalvarel.app.ui.groups.invite.GroupInviteViewModelFactory;
import de.jalvarel.app.ui.groups.manage.ManageMembersController;
import de.jalvarel.app.ui.groups.manage.ManageMembersController_MembersInjector;
import de.jalvarel.app.ui.groups.manage.ManageMembersViewModelFactory;
import de.jalvarel.app.ui.groups.members.GroupMembersController;
import de.jalvarel.app.ui.groups.members.GroupMembersController_MembersInjector;
import de.jalvarel.app.ui.groups.members.GroupMembersViewModelFactory;
import de.jalvarel.app.ui.groups.overview.GroupsListController;
import de.jalvarel.app.ui.groups.overview.GroupsListController_MembersInjector;
import de.jalvarel.app.ui.groups.profile.GroupProfileController;
import de.jalvarel.app.ui.groups.profile.GroupProfileController_MembersInjector;
import de.jalvarel.app.ui.groups.profile.GroupProfileViewModelFactory;
import de.jalvarel.app.ui.groups.requests.ManageRequestsController;
import de.jalvarel.app.ui.groups.requests.ManageRequestsController_MembersInjector;

// Nested implementations for the groups, forderer and events feed components, which build their
// view model factories and inject members into their controllers and activities.
public final class DaggerAuthenticatedApiComponent {
  /**
   * Wiring for the group screens. The only state is the parent component and the module. Every
   * private builder below constructs new objects on each call, so each injected controller gets
   * its own view model factory and use-case chain. Values taken from the app component go through
   * checkNotNullFromComponent, so a null fails with a NullPointerException during injection rather
   * than later inside the controller.
   */
  private static final class GroupComponentImpl implements GroupComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final GroupModule groupModule;

    private GroupComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        GroupModule groupModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.groupModule = groupModule;
    }

    /**
     * Built before the module is consulted. The module's provide method receives this finished
     * instance, and whatever it returns is what consumers of the interface get.
     */
    private GroupInvitableNeighboursUseCaseImpl groupInvitableNeighboursUseCaseImpl() {
      return new GroupInvitableNeighboursUseCaseImpl(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.groupsInteractor());
    }

    private GroupInvitableNeighboursUseCase groupInvitableNeighboursUseCase() {
      return GroupModule_ProvideGroupInvitableNeighboursUseCaseFactory.provideGroupInvitableNeighboursUseCase(groupModule, groupInvitableNeighboursUseCaseImpl());
    }

    /**
     * Paginated factory typed to the invitable-neighbours use case. Each call builds a new use
     * case and a new impl beneath it.
     */
    private BasePaginatedViewModelFactory<GroupInvitableNeighboursUseCase> basePaginatedViewModelFactoryOfGroupInvitableNeighboursUseCase() {
      // The post-update stream comes from a Provider obtained through get() on each call. Whether
      // repeated calls share one instance depends on that provider, not on this method.
      return new BasePaginatedViewModelFactory<>(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), groupInvitableNeighboursUseCase());
    }

    private GroupInviteViewModelFactory groupInviteViewModelFactory() {
      return new GroupInviteViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.groupsInteractor());
    }

    private ManageMembersViewModelFactory manageMembersViewModelFactory() {
      return new ManageMembersViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    private GroupMembersViewModelFactory groupMembersViewModelFactory() {
      return new GroupMembersViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    private GroupProfileViewModelFactory groupProfileViewModelFactory() {
      // The Snowplow reporter is obtained from the parent's tracking module on each call. It is
      // the only group factory here that takes a tracking reporter.
      return new GroupProfileViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    @Override
    public void inject(GroupsListController controller) {
      injectGroupsListController(controller);
    }

    @Override
    public void inject(GroupFeedController controller) {
      injectGroupFeedController(controller);
    }

    @Override
    public void inject(GroupDetailController controller) {
      injectGroupDetailController(controller);
    }

    @Override
    public void inject(ManageRequestsController controller) {
      injectManageRequestsController(controller);
    }

    @Override
    public void inject(GroupInviteController controller) {
      injectGroupInviteController(controller);
    }

    @Override
    public void inject(ManageMembersController controller) {
      injectManageMembersController(controller);
    }

    @Override
    public void inject(GroupMembersController controller) {
      injectGroupMembersController(controller);
    }

    @Override
    public void inject(GroupProfileController controller) {
      injectGroupProfileController(controller);
    }

    /**
     * Unlike the other controllers in this component, GroupsListController receives its view model
     * factory through its own injector, not the BaseViewModelController one.
     */
    @CanIgnoreReturnValue
    private GroupsListController injectGroupsListController(GroupsListController instance) {
      GroupsListController_MembersInjector.injectViewModelFactory(instance, groupsListViewModelFactory());
      GroupsListController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupFeedController injectGroupFeedController(GroupFeedController instance) {
      // The base-class field is set first and the subclass fields after it. The same order is used
      // for every controller below that extends BaseViewModelController.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, groupFeedViewModelFactory());
      GroupFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      GroupFeedController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupDetailController injectGroupDetailController(GroupDetailController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, groupDetailViewModelFactory());
      GroupDetailController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      GroupDetailController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageRequestsController injectManageRequestsController(
        ManageRequestsController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, manageRequestsViewModelFactory());
      ManageRequestsController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      ManageRequestsController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupInviteController injectGroupInviteController(GroupInviteController instance) {
      // GroupInviteController receives two separate factories. The paginated one fills the base
      // viewModelFactory field, and GroupInviteViewModelFactory goes into its own field. Each is
      // built fresh for this injection.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfGroupInvitableNeighboursUseCase());
      GroupInviteController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      GroupInviteController_MembersInjector.injectGroupInviteViewModelFactory(instance, groupInviteViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageMembersController injectManageMembersController(
        ManageMembersController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, manageMembersViewModelFactory());
      ManageMembersController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      ManageMembersController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupMembersController injectGroupMembersController(GroupMembersController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, groupMembersViewModelFactory());
      GroupMembersController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      GroupMembersController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupProfileController injectGroupProfileController(GroupProfileController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, groupProfileViewModelFactory());
      GroupProfileController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      GroupProfileController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }
  }

  /**
   * Wiring for the Forderer activity and fragments. As in the group component, nothing is cached:
   * every builder call constructs a new chain.
   */
  private static final class FordererComponentImpl implements FordererComponent {
    private final FordererComponentImpl fordererComponentImpl;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final FordererModule fordererModule;

    private FordererComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        FordererModule fordererModule) {
      this.fordererComponentImpl = this;
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.fordererModule = fordererModule;
    }

    /**
     * Not memoised. fordererViewModelFactory calls this directly, and
     * verifySubscriptionsUsecaseImpl calls it again, so one view model factory ends up holding two
     * unrelated GetSubscriptionsUsecase chains.
     */
    private GetSubscriptionsUsecase getSubscriptionsUsecase() {
      return FordererModule_ProvideGetSubscriptionsUsecaseFactory.provideGetSubscriptionsUsecase(fordererModule, getSubscriptionsUsecaseImpl());
    }

    private GetSubscriptionsUsecaseImpl getSubscriptionsUsecaseImpl() {
      return new GetSubscriptionsUsecaseImpl(authenticatedApiComponentImpl.provideSubscriptionServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private VerifySubscriptionsUsecase verifySubscriptionsUsecase() {
      return FordererModule_ProvideVerifySubscriptionsUsecaseFactory.provideVerifySubscriptionsUsecase(fordererModule, verifySubscriptionsUsecaseImpl());
    }

    private VerifySubscriptionsUsecaseImpl verifySubscriptionsUsecaseImpl() {
      // Gson is requested from the parent's Gson module on every call. The subscription service
      // Provider is also asked again here, separately from the nested getSubscriptionsUsecase
      // call.
      return new VerifySubscriptionsUsecaseImpl(authenticatedApiComponentImpl.provideSubscriptionServiceProvider.get(), getSubscriptionsUsecase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), GsonModule_ProvidesGsonFactory.providesGson(authenticatedApiComponentImpl.gsonModule));
    }

    /**
     * Worked count for one call: two GetSubscriptionsUsecaseImpl and one
     * VerifySubscriptionsUsecaseImpl are constructed. provideSubscriptionServiceProvider.get() is
     * invoked three times, and rxSchedulers2 is read and null-checked three times. Adding another
     * use-case argument multiplies this per injection.
     */
    private FordererViewModelFactory fordererViewModelFactory() {
      return new FordererViewModelFactory(getSubscriptionsUsecase(), verifySubscriptionsUsecase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.billingClientLifecycle()), authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.magicTokenGetUseCase(), authenticatedApiComponentImpl.providesProfileInteractorProvider.get());
    }

    @Override
    public void inject(FordererActivity view) {
      injectFordererActivity(view);
    }

    @Override
    public void inject(FordererFaqFragment fragment) {
      injectFordererFaqFragment(fragment);
    }

    @Override
    public void inject(FordererStatusFragment fragment) {
      injectFordererStatusFragment(fragment);
    }

    @Override
    public void inject(FordererLandingPageFragment fragment) {
      injectFordererLandingPageFragment(fragment);
    }

    @Override
    public void inject(FordererDeeplinkFragment fragment) {
      injectFordererDeeplinkFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FordererActivity injectFordererActivity(FordererActivity instance) {
      // The ApiActivity base fields (firebase, picasso) are set before the Forderer-specific view
      // model factory.
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      FordererActivity_MembersInjector.injectViewModelFactory(instance, fordererViewModelFactory());
      return instance;
    }

    /**
     * The fragments in this component receive only app-level dependencies such as settings and
     * firebase. None of them gets a view model factory from here.
     */
    @CanIgnoreReturnValue
    private FordererFaqFragment injectFordererFaqFragment(FordererFaqFragment instance) {
      FordererFaqFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FordererStatusFragment injectFordererStatusFragment(FordererStatusFragment instance) {
      FordererStatusFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      FordererStatusFragment_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FordererLandingPageFragment injectFordererLandingPageFragment(
        FordererLandingPageFragment instance) {
      FordererLandingPageFragment_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FordererDeeplinkFragment injectFordererDeeplinkFragment(
        FordererDeeplinkFragment instance) {
      FordererDeeplinkFragment_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }
  }

  /**
   * Wiring for the events feed controller. It follows the same per-call construction: every
   * injection builds a new use case and view model factory.
   */
  private static final class EventsFeedComponentImpl implements EventsFeedComponent {
    private final EventsFeedComponentImpl eventsFeedComponentImpl;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final EventsFeedModule eventsFeedModule;

    private EventsFeedComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        EventsFeedModule eventsFeedModule) {
      this.eventsFeedComponentImpl = this;
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.eventsFeedModule = eventsFeedModule;
    }

    private GetEventsFeedUseCase getEventsFeedUseCase() {
      return EventsFeedModule_ProvideEventsFeedUseCaseFactory.provideEventsFeedUseCase(eventsFeedModule, getEventsFeedUseCaseImpl());
    }

    /**
     * The seven constructor arguments mix three sources. The service comes from a parent Provider,
     * validReactionsRepository is built by the parent, and the rest are null-checked app-component
     * values. A null from any app-component value aborts the whole injection.
     */
    private GetEventsFeedUseCaseImpl getEventsFeedUseCaseImpl() {
      return new GetEventsFeedUseCaseImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
    }

    /**
     * Each call creates a new GetEventsFeedUseCaseImpl through getEventsFeedUseCase, a new
     * Snowplow reporter lookup and a new ad server use case from the parent.
     */
    private EventsFeedViewModelFactory eventsFeedViewModelFactory() {
      return new EventsFeedViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), getEventsFeedUseCase(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), authenticatedApiComponentImpl.adServerUseCase());
    }

    @Override
    public void inject(EventsFeedController controller) {
      injectEventsFeedController(controller);
    }

    @CanIgnoreReturnValue
    private EventsFeedController injectEventsFeedController(EventsFeedController instance) {
      // The view model factory is set through the base-class injector first. Picasso, navigator
      // and remote config go through the controller's own injector afterwards.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, eventsFeedViewModelFactory());
      EventsFeedController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      EventsFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      EventsFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }
  }
}
