package de.jalvarel.app.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.RegisterDeviceInteractor;
import de.jalvarel.app.business.notifications.DeviceRegistrationPrefs;
import de.jalvarel.app.di.modules.ActivityModule;
import de.jalvarel.app.di.modules.ControllerHostModule;
import de.jalvarel.app.di.modules.CreateThanksModule;
import de.jalvarel.app.di.modules.DeviceRegistrationModule;
import de.jalvarel.app.di.modules.DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory;
import de.jalvarel.app.di.modules.DeviceRegistrationModule_ProvidesRegisterInteractorFactory;
import de.jalvarel.app.di.modules.EditInfoModule;
import de.jalvarel.app.di.modules.EventsCalendarModule;
import de.jalvarel.app.di.modules.EventsFeedModule;
import de.jalvarel.app.di.modules.FordererModule;
import de.jalvarel.app.di.modules.GroupModule;
import de.jalvarel.app.di.modules.InviteModule;
import de.jalvarel.app.di.modules.MainModule;
import de.jalvarel.app.di.modules.MarketplaceModule;
import de.jalvarel.app.di.modules.OnboardingModule;
import de.jalvarel.app.di.modules.PartnerSearchModule;
import de.jalvarel.app.di.modules.PmListModule;
import de.jalvarel.app.di.modules.PoiModule;
import de.jalvarel.app.di.modules.PostActivityModule;
import de.jalvarel.app.di.modules.PrivacySettingsModule;
import de.jalvarel.app.di.modules.PrivateConversationModule;
import de.jalvarel.app.di.modules.ProfilePictureModule;
import de.jalvarel.app.di.modules.PublishContentModule;
import de.jalvarel.app.di.modules.PublishModule;
import de.jalvarel.app.di.modules.SearchModule;
import de.jalvarel.app.di.modules.ThemedFeedModule;
import de.jalvarel.app.ui.account.AccountActivity;
import de.jalvarel.app.ui.account.delete.DeleteAccountReasonController;
import de.jalvarel.app.ui.account.settings.AccountController;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.block.BanActivity;
import de.jalvarel.app.ui.block.BanActivity_MembersInjector;
import de.jalvarel.app.ui.block.BanPresenter;
import de.jalvarel.app.ui.block.CoreBlockActivity;
import de.jalvarel.app.ui.bookmarks.BookmarksMainController;
import de.jalvarel.app.ui.bookmarks.BookmarksTabController;
import de.jalvarel.app.ui.contact.ContactActivity;
import de.jalvarel.app.ui.contact.ContactActivity_MembersInjector;
import de.jalvarel.app.ui.contact.ContactPresenter;
import de.jalvarel.app.ui.emailverification.EmailVerificationController;
import de.jalvarel.app.ui.groups.create.GroupCreateEditActivity;
import de.jalvarel.app.ui.homefeed.HomeControllerNew;
import de.jalvarel.app.ui.info.BaseInfoHtmlActivity_MembersInjector;
import de.jalvarel.app.ui.info.JalvarelImprintActivity;
import de.jalvarel.app.ui.info.JalvarelInfoMenuController;
import de.jalvarel.app.ui.info.JalvarelInfoMenuController_MembersInjector;
import de.jalvarel.app.ui.info.JalvarelInfoPresenter;
import de.jalvarel.app.ui.info.JalvarelPrivacyPolicyActivity;
import de.jalvarel.app.ui.info.JalvarelPrivacyPolicyActivity_MembersInjector;
import de.jalvarel.app.ui.info.JalvarelTermsActivity;
import de.jalvarel.app.ui.info.RequestDownloadDataActivity;
import de.jalvarel.app.ui.invitations.InvitationsActivity;
import de.jalvarel.app.ui.login.ForgotPasswordEmailEntryActivity;
import de.jalvarel.app.ui.main.LoadAndRedirectActivity;
import de.jalvarel.app.ui.navigation.Navigator;
import de.jalvarel.app.ui.neighbour.hood.HoodNeighboursController;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterController;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedBizOrgUserCustomView;
import de.jalvarel.app.ui.ownfeed.OwnFeedController;
import de.jalvarel.app.ui.ownfeed.OwnFeedMainController;
import de.jalvarel.app.ui.pictures.attach.picker.MultiImagePicker;
import de.jalvarel.app.ui.pictures.attach.picker.PicturePickerActivity;
import de.jalvarel.app.ui.pictures.attach.picker.PicturePickerActivity_MembersInjector;
import de.jalvarel.app.ui.poi.ClaimBusinessInfoActivity;
import de.jalvarel.app.ui.post.reactions.ReactionSpecificController;
import de.jalvarel.app.ui.post.reactions.ReactionsMainController;
import de.jalvarel.app.ui.profile.ProfileController;
import de.jalvarel.app.ui.profile.menu.ProfileMenuController;
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicture;
import de.jalvarel.app.ui.profile.tag.ManageTagsController;
import de.jalvarel.app.ui.publish.SelectPostCategoryController;
import de.jalvarel.app.ui.report.redesign.ComplaintActivity;
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker;

/**
 * Holder for the authenticated-scope component; the nested implementation holds all state, so this
 * class keeps nothing of its own.
 */
public final class DaggerAuthenticatedApiComponent {
  /**
   * Serves the authenticated part of the app. App-wide objects come from appComponent, and every
   * child component created below is handed this same instance, so children resolve shared
   * bindings through it rather than building their own.
   */
  private static final class AuthenticatedApiComponentImpl implements AuthenticatedApiComponent {
    private final AppComponent appComponent;

    /**
     * Self reference passed to each child component constructor, so all children created from one
     * instance share the same parent.
     */
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl = this;

    private final DeviceRegistrationModule deviceRegistrationModule;

    /**
     * Read through get() at each injection. It must be assigned before injectPicturePickerActivity
     * runs, or get() on a null field throws NullPointerException.
     */
    private Provider<MultiImagePicker> multiImagePickerProvider;

    /**
     * Must be assigned before bizPostVisibilityTracker() is called, for the same
     * NullPointerException reason.
     */
    private Provider<BizPostVisibilityTracker> provideGetBizPostVisibilityTrackerProvider;

    @Override
    public RegisterDeviceInteractor getRegisterDeviceInteractor() {
      // The concrete interactor is built first and then passed through the module's provides
      // method, so the module decides what callers finally receive as RegisterDeviceInteractor.
      return DeviceRegistrationModule_ProvidesRegisterInteractorFactory.providesRegisterInteractor(deviceRegistrationModule, registerDeviceInteractorImpl());
    }

    public DeviceRegistrationPrefs deviceRegistrationPrefs() {
      return DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory.provideDeviceRegistrationPrefsImpl(deviceRegistrationModule, deviceRegistrationPrefsImpl());
    }

    @Override
    public BizPostVisibilityTracker bizPostVisibilityTracker() {
      return provideGetBizPostVisibilityTrackerProvider.get();
    }

    /**
     * Each inject overload only delegates to a private injectX method that fills the fields and
     * returns the same instance.
     */
    @Override
    public void inject(BanActivity activity) {
      injectBanActivity(activity);
    }

    @Override
    public void inject(PicturePickerActivity activity) {
      injectPicturePickerActivity(activity);
    }

    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }

    @Override
    public void inject(ContactActivity activity) {
      injectContactActivity(activity);
    }

    @Override
    public void inject(JalvarelInfoMenuController controller) {
      injectJalvarelInfoMenuController(controller);
    }

    @Override
    public void inject(JalvarelPrivacyPolicyActivity activity) {
      injectJalvarelPrivacyPolicyActivity(activity);
    }

    @Override
    public void inject(JalvarelTermsActivity activity) {
      injectJalvarelTermsActivity(activity);
    }

    @Override
    public void inject(JalvarelImprintActivity activity) {
      injectJalvarelImprintActivity(activity);
    }

    @Override
    public void inject(TipTeaserProfilePicture picture) {
      injectTipTeaserProfilePicture(picture);
    }

    @Override
    public void inject(AccountController controller) {
      injectAccountController(controller);
    }

    @Override
    public void inject(DeleteAccountReasonController controller) {
      injectDeleteAccountReasonController(controller);
    }

    @Override
    public void inject(RequestDownloadDataActivity activity) {
      injectRequestDownloadDataActivity(activity);
    }

    @Override
    public void inject(UnverifiedBizOrgUserCustomView view) {
      injectUnverifiedBizOrgUserCustomView(view);
    }

    @Override
    public void inject(ClaimBusinessInfoActivity activity) {
      injectClaimBusinessInfoActivity(activity);
    }

    @Override
    public void inject(BookmarksTabController controller) {
      injectBookmarksTabController(controller);
    }

    @Override
    public void inject(BookmarksMainController controller) {
      injectBookmarksMainController(controller);
    }

    @Override
    public void inject(CoreBlockActivity activity) {
      injectCoreBlockActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordEmailEntryActivity activity) {
      injectForgotPasswordEmailEntryActivity(activity);
    }

    @Override
    public void inject(SelectPostCategoryController controller) {
      injectSelectPostCategoryController(controller);
    }

    @Override
    public void inject(OwnFeedController controller) {
      injectOwnFeedController(controller);
    }

    @Override
    public void inject(OwnFeedMainController controller) {
      injectOwnFeedMainController(controller);
    }

    @Override
    public void inject(ProfileController controller) {
      injectProfileController(controller);
    }

    @Override
    public void inject(HoodNeighboursController controller) {
      injectHoodNeighboursController(controller);
    }

    @Override
    public void inject(ReactionsMainController controller) {
      injectReactionsMainController(controller);
    }

    @Override
    public void inject(ReactionSpecificController controller) {
      injectReactionSpecificController(controller);
    }

    @Override
    public void inject(LoadAndRedirectActivity activity) {
      injectLoadAndRedirectActivity(activity);
    }

    @Override
    public void inject(EmailVerificationController controller) {
      injectEmailVerificationController(controller);
    }

    @Override
    public void inject(ManageTagsController controller) {
      injectManageTagsController(controller);
    }

    @Override
    public void inject(ProfileMenuController controller) {
      injectProfileMenuController(controller);
    }

    @Override
    public void inject(NotificationCenterController controller) {
      injectNotificationCenterController(controller);
    }

    @Override
    public void inject(ComplaintActivity activity) {
      injectComplaintActivity(activity);
    }

    @Override
    public void inject(InvitationsActivity activity) {
      injectInvitationsActivity(activity);
    }

    @Override
    public void inject(GroupCreateEditActivity activity) {
      injectGroupCreateEditActivity(activity);
    }

    @Override
    public void inject(HomeControllerNew hcn) {
      injectHomeControllerNew(hcn);
    }

    @Override
    public Picasso getPicasso() {
      // checkNotNullFromComponent throws NullPointerException when the app component returns null.
      // A missing parent binding therefore fails here, at the point of lookup, instead of later at
      // first use.
      return Preconditions.checkNotNullFromComponent(appComponent.picasso());
    }

    @Override
    public Navigator getNavigator() {
      return Preconditions.checkNotNullFromComponent(appComponent.navigator());
    }

    @Override
    public ActivityComponent activityComponent(ActivityModule module) {
      // A null module fails at once with NullPointerException, before any child component is
      // built. The same check guards every factory below that takes a module.
      Preconditions.checkNotNull(module);
      return new ActivityComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public ControllerHostComponent controllerHostComponent(ControllerHostModule module) {
      Preconditions.checkNotNull(module);
      return new ControllerHostComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public MainComponent mainComponent(MainModule module) {
      Preconditions.checkNotNull(module);
      return new MainComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public PostDetailComponent postDetailComponent(PostActivityModule module) {
      Preconditions.checkNotNull(module);
      return new PostDetailComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public GroupComponent groupComponent(GroupModule module) {
      Preconditions.checkNotNull(module);
      return new GroupComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public PublishComponent publishComponent(PublishModule module) {
      Preconditions.checkNotNull(module);
      return new PublishComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public ConversationComponent conversationComponent(PrivateConversationModule module) {
      Preconditions.checkNotNull(module);
      return new ConversationComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public SearchComponent searchComponent(SearchModule module) {
      Preconditions.checkNotNull(module);
      return new SearchComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public MultiSearchComponent multiSearchComponent() {
      // This child component needs no module, so there is no argument to check.
      return new MultiSearchComponentImpl(authenticatedApiComponentImpl);
    }

    @Override
    public OnboardingComponent onboardingComponent(OnboardingModule module) {
      Preconditions.checkNotNull(module);
      return new OnboardingComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public EditInfoComponent editInfoComponent(EditInfoModule module) {
      Preconditions.checkNotNull(module);
      return new EditInfoComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public InviteComponent inviteComponent(InviteModule module) {
      Preconditions.checkNotNull(module);
      return new InviteComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public PartnerEditComponent partnerEditComponent() {
      // Also module-free, like multiSearchComponent.
      return new PartnerEditComponentImpl(authenticatedApiComponentImpl);
    }

    @Override
    public PartnerSearchComponent partnerSearchComponent(PartnerSearchModule module) {
      Preconditions.checkNotNull(module);
      return new PartnerSearchComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public ContentCreatorComponent publishContentComponent(PublishContentModule module) {
      Preconditions.checkNotNull(module);
      return new ContentCreatorComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public ProfilePictureComponent profilePictureUploadComponent(ProfilePictureModule module) {
      Preconditions.checkNotNull(module);
      return new ProfilePictureComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public MarketplaceComponent marketplaceComponent(MarketplaceModule module) {
      Preconditions.checkNotNull(module);
      return new MarketplaceComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public CreateThanksComponent createThanksComponent(CreateThanksModule module) {
      Preconditions.checkNotNull(module);
      return new CreateThanksComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public EventsFeedComponent eventsFeedComponent(EventsFeedModule module) {
      Preconditions.checkNotNull(module);
      return new EventsFeedComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public EventsCalendarComponent eventsCalendarComponent(EventsCalendarModule module) {
      Preconditions.checkNotNull(module);
      return new EventsCalendarComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public PmListComponent privateConversationsComponent(PmListModule module) {
      Preconditions.checkNotNull(module);
      return new PmListComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public ThemedFeedComponent themedFeedComponent(ThemedFeedModule module) {
      Preconditions.checkNotNull(module);
      return new ThemedFeedComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public FordererComponent fordererComponent(FordererModule module) {
      Preconditions.checkNotNull(module);
      return new FordererComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public PrivacySettingsComponent privacySettingsComponent(PrivacySettingsModule module) {
      Preconditions.checkNotNull(module);
      return new PrivacySettingsComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public SettingsComponent settingsComponent() {
      // Also module-free; only the parent reference is passed.
      return new SettingsComponentImpl(authenticatedApiComponentImpl);
    }

    @Override
    public PlacesComponent placesComponent(PoiModule module) {
      Preconditions.checkNotNull(module);
      return new PlacesComponentImpl(authenticatedApiComponentImpl, module);
    }

    @CanIgnoreReturnValue
    private BanPresenter injectBanPresenter(BanPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      // A null Firebase interactor from the app component throws here, so the presenter never
      // receives a null field.
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    /**
     * The ApiActivity base fields, Firebase and Picasso, are set first, then the BanActivity
     * fields. Every activity injector in this class follows that same base-then-subclass order.
     */
    @CanIgnoreReturnValue
    private BanActivity injectBanActivity(BanActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // The presenter is built and injected by banPresenter() before it is assigned, so
      // BanActivity receives a presenter whose base fields are already set.
      BanActivity_MembersInjector.injectPresenter(instance, banPresenter());
      BanActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PicturePickerActivity injectPicturePickerActivity(PicturePickerActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // Two picker sources come from the app component: a single-image observable and the legacy
      // multi-image observable. The newer MultiImagePicker comes from this component's own
      // provider instead.
      PicturePickerActivity_MembersInjector.injectSingleImagePickerObservable(instance, Preconditions.checkNotNullFromComponent(appComponent.singleImagePickerObservable()));
      PicturePickerActivity_MembersInjector.injectLegacyMultiImagePickerObservable(instance, Preconditions.checkNotNullFromComponent(appComponent.multiImagePickerObservable()));
      PicturePickerActivity_MembersInjector.injectMultiImagePicker(instance, multiImagePickerProvider.get());
      return instance;
    }

    /**
     * AccountActivity only receives the shared ApiActivity fields; nothing specific to its
     * subclass is injected here.
     */
    @CanIgnoreReturnValue
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      return instance;
    }

    /**
     * Same base-presenter wiring as injectBanPresenter: the errors processor first, then Firebase.
     */
    @CanIgnoreReturnValue
    private ContactPresenter injectContactPresenter(ContactPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactActivity injectContactActivity(ContactActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // Assigned only after the base activity fields are set, so the presenter is in place once
      // injection returns.
      ContactActivity_MembersInjector.injectPresenter(instance, contactPresenter());
      return instance;
    }

    /**
     * This is a controller, not an ApiActivity, so only its own injector is used and Picasso is
     * never set on it.
     */
    @CanIgnoreReturnValue
    private JalvarelInfoMenuController injectJalvarelInfoMenuController(
        JalvarelInfoMenuController instance) {
      JalvarelInfoMenuController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      // The web view support value comes from the app component; a null value throws instead of
      // being injected.
      JalvarelInfoMenuController_MembersInjector.injectWebViewAvailability(instance, Preconditions.checkNotNullFromComponent(appComponent.provideIsWebViewSupported()));
      return instance;
    }

    /**
     * Shared by the privacy policy, terms and imprint activities. Each of them obtains its
     * presenter through jalvarelInfoPresenter().
     */
    @CanIgnoreReturnValue
    private JalvarelInfoPresenter injectJalvarelInfoPresenter(JalvarelInfoPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private JalvarelPrivacyPolicyActivity injectJalvarelPrivacyPolicyActivity(
        JalvarelPrivacyPolicyActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // The privacy policy activity sets its presenter through its own injector, while Terms and
      // Imprint below use the BaseInfoHtmlActivity injector.
      JalvarelPrivacyPolicyActivity_MembersInjector.injectPresenter(instance, jalvarelInfoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private JalvarelTermsActivity injectJalvarelTermsActivity(JalvarelTermsActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // Presenter set through the BaseInfoHtmlActivity injector, the same path as
      // JalvarelImprintActivity uses.
      BaseInfoHtmlActivity_MembersInjector.injectPresenter(instance, jalvarelInfoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private JalvarelImprintActivity injectJalvarelImprintActivity(JalvarelImprintActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      BaseInfoHtmlActivity_MembersInjector.injectPresenter(instance, jalvarelInfoPresenter());
      return instance;
    }
  }
}
