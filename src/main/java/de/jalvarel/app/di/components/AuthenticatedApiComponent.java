/*
 * Declares the contract through which screens and controllers receive their dependencies, and from
 * which narrower feature components are obtained. It holds three kinds of method: void inject
 * overloads that each take one target, factory methods that return another component interface
 * (most of them taking a module object the caller builds first), and accessors that return shared
 * objects such as the Picasso image loader, the Navigator and the RegisterDeviceInteractor. A
 * target not listed here is reached in order: obtain this component, call the matching factory
 * with its module, then call inject on the result.
 */
package de.jalvarel.app.di.components;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.RegisterDeviceInteractor;
import de.jalvarel.app.di.modules.ActivityModule;
import de.jalvarel.app.di.modules.ControllerHostModule;
import de.jalvarel.app.di.modules.CreateThanksModule;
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
import de.jalvarel.app.ui.block.BanActivity;
import de.jalvarel.app.ui.block.CoreBlockActivity;
import de.jalvarel.app.ui.bookmarks.BookmarksMainController;
import de.jalvarel.app.ui.bookmarks.BookmarksTabController;
import de.jalvarel.app.ui.contact.ContactActivity;
import de.jalvarel.app.ui.emailverification.EmailVerificationController;
import de.jalvarel.app.ui.groups.create.GroupCreateEditActivity;
import de.jalvarel.app.ui.homefeed.HomeControllerNew;
import de.jalvarel.app.ui.info.JalvarelImprintActivity;
import de.jalvarel.app.ui.info.JalvarelInfoMenuController;
import de.jalvarel.app.ui.info.JalvarelPrivacyPolicyActivity;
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
import de.jalvarel.app.ui.pictures.attach.picker.PicturePickerActivity;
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

import org.jetbrains.annotations.NotNull;

/**
 * Every inject method shares one name, so Java picks the overload from the compile-time type of
 * the argument. A target held in a variable of a supertype that is not listed matches no overload
 * and fails to compile without a cast.
 */
public interface AuthenticatedApiComponent {

    void inject(AccountActivity accountActivity);

    void inject(DeleteAccountReasonController deleteAccountReasonController);

    void inject(AccountController accountController);

    void inject(BanActivity banActivity);

    /**
     * The org.jetbrains NotNull annotation only documents that callers must pass a real instance.
     * An interface method has no body, so nothing in this declaration checks the argument at run
     * time.
     */
    void inject(@NotNull CoreBlockActivity blockActivity);

    void inject(@NotNull BookmarksMainController bookmarksMainController);

    void inject(@NotNull BookmarksTabController bookmarksTabController);

    void inject(ContactActivity contactActivity);

    void inject(@NotNull EmailVerificationController emailVerificationController);

    void inject(@NotNull GroupCreateEditActivity groupCreateEditActivity);

    void inject(@NotNull HomeControllerNew homeControllerNew);

    void inject(JalvarelImprintActivity jalvarelImprintActivity);

    void inject(JalvarelInfoMenuController jalvarelInfoMenuController);

    void inject(JalvarelPrivacyPolicyActivity jalvarelPrivacyPolicyActivity);

    void inject(JalvarelTermsActivity jalvarelTermsActivity);

    void inject(@NotNull RequestDownloadDataActivity requestDownloadDataActivity);

    void inject(@NotNull InvitationsActivity invitationsActivity);

    void inject(@NotNull ForgotPasswordEmailEntryActivity forgotPasswordEmailEntryActivity);

    /**
     * LoadAndRedirectActivity is injected from this interface, while LaunchActivity has its own
     * LaunchComponent. The two launch-related screens therefore draw their dependencies from
     * different interfaces.
     */
    void inject(@NotNull LoadAndRedirectActivity launchActivity);

    void inject(@NotNull HoodNeighboursController hoodNeighboursController);

    void inject(@NotNull NotificationCenterController notificationCenterController);

    void inject(@NotNull UnverifiedBizOrgUserCustomView unverifiedBizOrgUserCustomView);

    void inject(@NotNull OwnFeedController ownFeedController);

    void inject(@NotNull OwnFeedMainController ownFeedMainController);

    void inject(PicturePickerActivity picturePickerActivity);

    void inject(@NotNull ClaimBusinessInfoActivity claimBusinessInfoActivity);

    void inject(@NotNull ReactionSpecificController reactionSpecificController);

    void inject(@NotNull ReactionsMainController reactionsMainController);

    void inject(@NotNull ProfileController profileController);

    void inject(@NotNull ProfileMenuController profileMenuController);

    void inject(TipTeaserProfilePicture tipTeaserProfilePicture);

    void inject(@NotNull ManageTagsController manageTagsController);

    void inject(@NotNull SelectPostCategoryController controller);

    void inject(ComplaintActivity activity);

    /**
     * The factory methods start here. Those without parameters (multiSearchComponent,
     * partnerEditComponent, settingsComponent) need nothing from the caller. The rest require a
     * module instance, so the caller must build the right module before it can reach that
     * feature's inject methods.
     */
    MultiSearchComponent multiSearchComponent();

    /**
     * The PublishComponent returned here serves only PublishEventActivity. Other publishing
     * screens, such as SelectPostCategoryController, are injected directly on this interface
     * instead.
     */
    PublishComponent publishComponent(PublishModule publishModule);

    /**
     * The method is named publishContentComponent but returns a ContentCreatorComponent. That
     * interface injects the content-creator activity and its category-menu and details
     * controllers.
     */
    ContentCreatorComponent publishContentComponent(PublishContentModule publishContentModule);

    GroupComponent groupComponent(GroupModule groupModule);

    PartnerEditComponent partnerEditComponent();

    SettingsComponent settingsComponent();

    PlacesComponent placesComponent(PoiModule poiModule);

    PartnerSearchComponent partnerSearchComponent(PartnerSearchModule partnerSearchModule);

    /**
     * Here privateConversationsComponent returns a PmListComponent and takes a PmListModule. The
     * chat-room targets come from conversationComponent just below, which needs a separate
     * PrivateConversationModule.
     */
    PmListComponent privateConversationsComponent(PmListModule pmListModule);

    ConversationComponent conversationComponent(PrivateConversationModule privateConversationModule);

    /**
     * PostDetailComponent, ControllerHostComponent and MainComponent each expose postComponent().
     * A BasePostLayout can therefore be injected from whichever of those three the caller already
     * holds.
     */
    PostDetailComponent postDetailComponent(PostActivityModule postActivityModule);

    ThemedFeedComponent themedFeedComponent(ThemedFeedModule themeFeedModule);

    MarketplaceComponent marketplaceComponent(MarketplaceModule marketplaceModule);

    ActivityComponent activityComponent(ActivityModule eventBasedActivityModule);

    MainComponent mainComponent(MainModule mainModule);

    InviteComponent inviteComponent(InviteModule inviteModule);

    PrivacySettingsComponent privacySettingsComponent(PrivacySettingsModule privacySettingsModule);

    ProfilePictureComponent profilePictureUploadComponent(ProfilePictureModule profilePictureModule);

    EditInfoComponent editInfoComponent(EditInfoModule editInfoModule);

    ControllerHostComponent controllerHostComponent(ControllerHostModule controllerHostModule);

    /**
     * OnboardingComponent covers the verification and block-related screens. BanActivity and
     * CoreBlockActivity are injected directly on this interface instead, so block screens are
     * split between the two interfaces.
     */
    OnboardingComponent onboardingComponent(OnboardingModule onboardingModule);

    CreateThanksComponent createThanksComponent(CreateThanksModule createThanksModule);

    EventsFeedComponent eventsFeedComponent(EventsFeedModule eventsFeedModule);

    EventsCalendarComponent eventsCalendarComponent(EventsCalendarModule eventsCalendarModule);

    FordererComponent fordererComponent(FordererModule fordererModule);

    SearchComponent searchComponent(SearchModule searchModule);

    /**
     * From here on, the methods return single objects rather than components. Code that already
     * holds this interface can fetch them without being an inject target.
     */
    BizPostVisibilityTracker bizPostVisibilityTracker();

    /**
     * Returns the Picasso image loader this component provides, for callers that load images
     * outside an inject target.
     */
    Picasso getPicasso();

    Navigator getNavigator();

    RegisterDeviceInteractor getRegisterDeviceInteractor();
}
