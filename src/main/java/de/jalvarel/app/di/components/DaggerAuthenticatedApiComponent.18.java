package de.jalvarel.app.di.components;

import android.util.DisplayMetrics;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.common.TokenProvider;
import de.jalvarel.app.ui.account.delete.DeleteAccountReasonController;
import de.jalvarel.app.ui.account.delete.DeleteAccountReasonController_MembersInjector;
import de.jalvarel.app.ui.account.delete.DeleteAccountReasonPresenter;
import de.jalvarel.app.ui.account.settings.AccountController;
import de.jalvarel.app.ui.account.settings.AccountController_MembersInjector;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.SplashActivity_MembersInjector;
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController_MembersInjector;
import de.jalvarel.app.ui.block.CoreBlockActivity;
import de.jalvarel.app.ui.block.CoreBlockActivity_MembersInjector;
import de.jalvarel.app.ui.block.SoftBlockPresenter;
import de.jalvarel.app.ui.bookmarks.BookmarksMainController;
import de.jalvarel.app.ui.bookmarks.BookmarksTabController;
import de.jalvarel.app.ui.bookmarks.BookmarksTabController_MembersInjector;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;
import de.jalvarel.app.ui.emailverification.EmailVerificationController;
import de.jalvarel.app.ui.emailverification.EmailVerificationController_MembersInjector;
import de.jalvarel.app.ui.groups.create.GroupCreateEditActivity;
import de.jalvarel.app.ui.groups.create.GroupCreateEditActivity_MembersInjector;
import de.jalvarel.app.ui.homefeed.HomeControllerNew;
import de.jalvarel.app.ui.homefeed.HomeControllerNew_MembersInjector;
import de.jalvarel.app.ui.homefeed.HomeViewModelNewFactory;
import de.jalvarel.app.ui.info.RequestDownloadDataActivity;
import de.jalvarel.app.ui.info.RequestDownloadDataActivity_MembersInjector;
import de.jalvarel.app.ui.invitations.InvitationsActivity;
import de.jalvarel.app.ui.invitations.InvitationsActivity_MembersInjector;
import de.jalvarel.app.ui.login.ForgotPasswordEmailEntryActivity;
import de.jalvarel.app.ui.login.ForgotPasswordEmailEntryActivity_MembersInjector;
import de.jalvarel.app.ui.main.LoadAndRedirectActivity;
import de.jalvarel.app.ui.main.LoadAndRedirectActivity_MembersInjector;
import de.jalvarel.app.ui.neighbour.hood.HoodNeighboursController;
import de.jalvarel.app.ui.neighbour.hood.HoodNeighboursController_MembersInjector;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterController;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterController_MembersInjector;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterViewModelFactory;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedBizOrgUserCustomView;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedBizOrgUserCustomView_MembersInjector;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedBizOrgUserPresenter;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedPresenter;
import de.jalvarel.app.ui.ownfeed.OwnFeedController;
import de.jalvarel.app.ui.ownfeed.OwnFeedController_MembersInjector;
import de.jalvarel.app.ui.ownfeed.OwnFeedMainController;
import de.jalvarel.app.ui.poi.ClaimBusinessInfoActivity;
import de.jalvarel.app.ui.poi.ClaimBusinessInfoActivity_MembersInjector;
import de.jalvarel.app.ui.poi.ClaimBusinessInfoPresenter;
import de.jalvarel.app.ui.post.reactions.ReactionSpecificController;
import de.jalvarel.app.ui.post.reactions.ReactionSpecificController_MembersInjector;
import de.jalvarel.app.ui.post.reactions.ReactionsMainController;
import de.jalvarel.app.ui.profile.ProfileController;
import de.jalvarel.app.ui.profile.ProfileController_MembersInjector;
import de.jalvarel.app.ui.profile.menu.ProfileMenuController;
import de.jalvarel.app.ui.profile.menu.ProfileMenuController_MembersInjector;
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicture;
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicturePresenter;
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicture_MembersInjector;
import de.jalvarel.app.ui.profile.tag.ManageTagsController;
import de.jalvarel.app.ui.publish.SelectPostCategoryController;
import de.jalvarel.app.ui.report.redesign.ComplaintActivity;
import de.jalvarel.app.ui.report.redesign.ComplaintActivity_MembersInjector;

/**
 * Holds the implementation of AuthenticatedApiComponent. Everything it hands out either comes from
 * the parent AppComponent or is built by the factory methods of the implementation.
 */
public final class DaggerAuthenticatedApiComponent {
  /**
   * Builds on an AppComponent. Each inject method sets the fields of an instance created elsewhere
   * and returns that same instance, so callers may chain the call or ignore the result.
   */
  private static final class AuthenticatedApiComponentImpl implements AuthenticatedApiComponent {
    /**
     * This field is not final, so it is assigned after construction. It must be set before
     * injectNotificationCenterController runs, or the get() call there throws
     * NullPointerException.
     */
    private Provider<NotificationCenterViewModelFactory> notificationCenterViewModelFactoryProvider;

    /**
     * The parent component supplies shared objects such as Picasso, the navigator, settings and
     * the Firebase interactor. Every value read from it goes through checkNotNullFromComponent. A
     * null from the parent therefore fails with NullPointerException while injecting, instead of
     * leaving a null field behind.
     */
    private final AppComponent appComponent;

    @CanIgnoreReturnValue
    private UnverifiedFeedPresenter injectUnverifiedFeedPresenter(UnverifiedFeedPresenter instance) {
      // These two lines set the members declared on BasePresenter. All six presenters in this
      // class repeat the same two steps, so a new BasePresenter member has to be added to each of
      // them.
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TipTeaserProfilePicturePresenter injectTipTeaserProfilePicturePresenter(
        TipTeaserProfilePicturePresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TipTeaserProfilePicture injectTipTeaserProfilePicture(TipTeaserProfilePicture instance) {
      // The presenter comes back from tipTeaserProfilePicturePresenter() before the view receives
      // it.
      TipTeaserProfilePicture_MembersInjector.injectPresenter(instance, tipTeaserProfilePicturePresenter());
      TipTeaserProfilePicture_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountController injectAccountController(AccountController instance) {
      // Members of the superclass BaseViewModelController are set before those declared on
      // AccountController, following the class hierarchy from the base down.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, accountViewModelFactory());
      AccountController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      AccountController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DeleteAccountReasonPresenter injectDeleteAccountReasonPresenter(
        DeleteAccountReasonPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DeleteAccountReasonController injectDeleteAccountReasonController(
        DeleteAccountReasonController instance) {
      DeleteAccountReasonController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      // The presenter is obtained from deleteAccountReasonPresenter() before the controller stores
      // it.
      DeleteAccountReasonController_MembersInjector.injectPresenter(instance, deleteAccountReasonPresenter());
      DeleteAccountReasonController_MembersInjector.injectSettingsStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      DeleteAccountReasonController_MembersInjector.injectMagicTokenGetUseCase(instance, magicTokenGetUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private RequestDownloadDataActivity injectRequestDownloadDataActivity(
        RequestDownloadDataActivity instance) {
      // Members of the ApiActivity superclass come first. The activities here that skip these two
      // lines (ClaimBusinessInfoActivity, ComplaintActivity, InvitationsActivity,
      // GroupCreateEditActivity) get no Firebase interactor or Picasso from this component.
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      RequestDownloadDataActivity_MembersInjector.injectViewModelFactory(instance, requestDataViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private UnverifiedBizOrgUserPresenter injectUnverifiedBizOrgUserPresenter(
        UnverifiedBizOrgUserPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UnverifiedBizOrgUserCustomView injectUnverifiedBizOrgUserCustomView(
        UnverifiedBizOrgUserCustomView instance) {
      UnverifiedBizOrgUserCustomView_MembersInjector.injectPresenter(instance, unverifiedBizOrgUserPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClaimBusinessInfoPresenter injectClaimBusinessInfoPresenter(
        ClaimBusinessInfoPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ClaimBusinessInfoActivity injectClaimBusinessInfoActivity(
        ClaimBusinessInfoActivity instance) {
      // Only the presenter is set. No ApiActivity members are injected for this activity here.
      ClaimBusinessInfoActivity_MembersInjector.injectPresenter(instance, claimBusinessInfoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookmarksTabController injectBookmarksTabController(BookmarksTabController instance) {
      // BookmarksMainController below takes its factory from the same bookmarksViewModelFactory()
      // method. Only this tab controller also receives Picasso.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, bookmarksViewModelFactory());
      BookmarksTabController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BookmarksMainController injectBookmarksMainController(BookmarksMainController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, bookmarksViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private SoftBlockPresenter injectSoftBlockPresenter(SoftBlockPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CoreBlockActivity injectCoreBlockActivity(CoreBlockActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // The presenter comes from softBlockPresenter(), which is obtained before it is stored.
      // Settings are set after the presenter.
      CoreBlockActivity_MembersInjector.injectPresenter(instance, softBlockPresenter());
      CoreBlockActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ForgotPasswordEmailEntryActivity injectForgotPasswordEmailEntryActivity(
        ForgotPasswordEmailEntryActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      ForgotPasswordEmailEntryActivity_MembersInjector.injectViewModelFactory(instance, forgotPasswordEmailEntryViewModelFactory());
      ForgotPasswordEmailEntryActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectPostCategoryController injectSelectPostCategoryController(
        SelectPostCategoryController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, postCategoryViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private OwnFeedController injectOwnFeedController(OwnFeedController instance) {
      // OwnFeedMainController below uses the same ownFeedViewModelFactory() method, but it gets
      // neither Picasso nor the navigator.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, ownFeedViewModelFactory());
      OwnFeedController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      OwnFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private OwnFeedMainController injectOwnFeedMainController(OwnFeedMainController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, ownFeedViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileController injectProfileController(ProfileController instance) {
      // ProfileController receives no BaseViewModelController injection here. Its view-model
      // factory is set through its own injector, last.
      ProfileController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      ProfileController_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      ProfileController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      ProfileController_MembersInjector.injectViewModelFactory(instance, profileViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private HoodNeighboursController injectHoodNeighboursController(HoodNeighboursController instance) {
      // This is the generic paginated view-model factory, parameterised by
      // GetNeighboursListUseCase. ReactionSpecificController uses the same factory type with
      // GetReactionsUseCase.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfGetNeighboursListUseCase());
      HoodNeighboursController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ReactionsMainController injectReactionsMainController(ReactionsMainController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, mainReactionViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReactionSpecificController injectReactionSpecificController(
        ReactionSpecificController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfGetReactionsUseCase());
      ReactionSpecificController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoadAndRedirectActivity injectLoadAndRedirectActivity(LoadAndRedirectActivity instance) {
      // The SplashActivity superclass member is set first, then the use case declared on
      // LoadAndRedirectActivity.
      SplashActivity_MembersInjector.injectSettingsStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      LoadAndRedirectActivity_MembersInjector.injectLoadStartResultUseCase(instance, loadStartResultUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailVerificationController injectEmailVerificationController(
        EmailVerificationController instance) {
      // Base member first. Firebase and settings follow as members of EmailVerificationController
      // itself.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, emailVerificationViewModelFactory());
      EmailVerificationController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      EmailVerificationController_MembersInjector.injectSettingsStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageTagsController injectManageTagsController(ManageTagsController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, manageTagsViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileMenuController injectProfileMenuController(ProfileMenuController instance) {
      // Only the more-screen factory is set. ProfileMenuController gets no BaseViewModelController
      // injection from this method.
      ProfileMenuController_MembersInjector.injectMoreScreenViewModelFactory(instance, moreScreenViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationCenterController injectNotificationCenterController(
        NotificationCenterController instance) {
      // This is the only injection that reads through a stored Provider; every other factory comes
      // from a direct method call. How often a new factory is produced depends on how that
      // Provider was built.
      NotificationCenterController_MembersInjector.injectNotificationCenterViewModelFactory(instance, notificationCenterViewModelFactoryProvider.get());
      NotificationCenterController_MembersInjector.injectVotePoisViewModelFactory(instance, votePoisViewModelFactory());
      NotificationCenterController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      NotificationCenterController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ComplaintActivity injectComplaintActivity(ComplaintActivity instance) {
      ComplaintActivity_MembersInjector.injectViewModelFactory(instance, complaintViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private InvitationsActivity injectInvitationsActivity(InvitationsActivity instance) {
      InvitationsActivity_MembersInjector.injectViewModelFactory(instance, invitationsViewModelFactory());
      InvitationsActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupCreateEditActivity injectGroupCreateEditActivity(GroupCreateEditActivity instance) {
      GroupCreateEditActivity_MembersInjector.injectViewModelFactory(instance, createEditGroupViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeControllerNew injectHomeControllerNew(HomeControllerNew instance) {
      // A new HomeViewModelNewFactory is created on every injection, so two HomeControllerNew
      // instances never share a factory object.
      HomeControllerNew_MembersInjector.injectHomeViewModelFactory(instance, new HomeViewModelNewFactory());
      return instance;
    }

    /**
     * Wraps appComponent.tokenProvider() as a Provider. get() asks the parent on every call and
     * caches nothing, so whether the same TokenProvider is returned depends entirely on
     * AppComponent.
     */
    private static final class TokenProviderProvider implements Provider<TokenProvider> {
      private final AppComponent appComponent;

      TokenProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TokenProvider get() {
        // Throws NullPointerException if the parent returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.tokenProvider());
      }
    }

    /**
     * Same pattern for settings: each get() reads appComponent.settings() again, checks it for
     * null and keeps no copy.
     */
    private static final class SettingsProvider implements Provider<SettingsStorage> {
      private final AppComponent appComponent;

      SettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SettingsStorage get() {
        return Preconditions.checkNotNullFromComponent(appComponent.settings());
      }
    }

    /**
     * Each get() reads the schedulers from the parent again, with no caching in this class.
     */
    private static final class RxSchedulers2Provider implements Provider<RxSchedulers2> {
      private final AppComponent appComponent;

      RxSchedulers2Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxSchedulers2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2());
      }
    }

    /**
     * Each get() fetches the remote configuration object from the parent again. Nothing is stored
     * in this wrapper.
     */
    private static final class RemoteConfigProvider implements Provider<RemoteConfig> {
      private final AppComponent appComponent;

      RemoteConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(appComponent.remoteConfig());
      }
    }

    /**
     * Wraps provideGoogleServicesAvailability() from the parent. A null result fails with
     * NullPointerException rather than being handed on.
     */
    private static final class ProvideGoogleServicesAvailabilityProvider implements Provider<GoogleServicesAvailability> {
      private final AppComponent appComponent;

      ProvideGoogleServicesAvailabilityProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GoogleServicesAvailability get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideGoogleServicesAvailability());
      }
    }

    /**
     * This Provider form of the Firebase interactor serves consumers that take a Provider. The
     * inject methods above call appComponent.firebaseInteractor() directly instead.
     */
    private static final class FirebaseInteractorProvider implements Provider<FirebaseInteractor> {
      private final AppComponent appComponent;

      FirebaseInteractorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirebaseInteractor get() {
        return Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor());
      }
    }

    /**
     * DisplayMetrics is read from the parent on every get(). Any caching happens in AppComponent,
     * not here.
     */
    private static final class DisplayMetricsProvider implements Provider<DisplayMetrics> {
      private final AppComponent appComponent;

      DisplayMetricsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DisplayMetrics get() {
        return Preconditions.checkNotNullFromComponent(appComponent.displayMetrics());
      }
    }
  }
}
