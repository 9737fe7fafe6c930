package de.jalvarel.app.di.components;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.model.ParcelablePostValue;
import de.jalvarel.app.business.search.SearchMarketplaceUseCase;
import de.jalvarel.app.business.search.SearchMarketplaceUseCaseImpl;
import de.jalvarel.app.business.search.SearchPostsUseCase;
import de.jalvarel.app.business.search.SearchPostsUseCaseImpl;
import de.jalvarel.app.business.search.SearchUsersUseCase;
import de.jalvarel.app.business.search.SearchUsersUseCaseImpl;
import de.jalvarel.app.business.tags.SearchTagUseCase;
import de.jalvarel.app.business.tags.SearchTagUseCaseImpl;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule_ProvideUploadsDelegateFactory;
import de.jalvarel.app.di.modules.ProfilePictureModule;
import de.jalvarel.app.di.modules.ProfilePictureModule_ProvideUploadPresenterFactory;
import de.jalvarel.app.di.modules.PublishModule;
import de.jalvarel.app.di.modules.PublishModule_ProvideActivityContextFactory;
import de.jalvarel.app.di.modules.PublishModule_ProvidePictureUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PublishModule_ProvidePostFactory;
import de.jalvarel.app.di.modules.PublishModule_ProvideUploadsPresenterFactory;
import de.jalvarel.app.di.modules.PublishModule_ProvideWrapAdapterFactory;
import de.jalvarel.app.di.modules.SearchModule;
import de.jalvarel.app.di.modules.SearchModule_ProvideSearchMarketplaceUseCaseFactory;
import de.jalvarel.app.di.modules.SearchModule_ProvideSearchPostsUseCaseFactory;
import de.jalvarel.app.di.modules.SearchModule_ProvideSearchTagUseCaseFactory;
import de.jalvarel.app.di.modules.SearchModule_ProvideSearchUsersUseCaseFactory;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController_MembersInjector;
import de.jalvarel.app.ui.mentions.UserMentionAutocompleteAdapter;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListAdapter;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListFooter;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListFooter_Factory;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListFooter_MembersInjector;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListView;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListViewDelegate;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl_Factory;
import de.jalvarel.app.ui.pictures.attach.single.AttachPictureClickActions;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadView;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate_Factory;
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadPresenter;
import de.jalvarel.app.ui.profile.tag.TagSearchController;
import de.jalvarel.app.ui.profile.tag.TagSearchController_MembersInjector;
import de.jalvarel.app.ui.publish.PublishActivity_MembersInjector;
import de.jalvarel.app.ui.publish.event.PublishEventActivity;
import de.jalvarel.app.ui.publish.event.PublishEventPresenter;
import de.jalvarel.app.ui.publish.event.PublishEventPresenter_Factory;
import de.jalvarel.app.ui.search.marketplace.SearchMarketplaceController;
import de.jalvarel.app.ui.search.marketplace.SearchMarketplaceController_MembersInjector;
import de.jalvarel.app.ui.search.post.SearchPostsController;
import de.jalvarel.app.ui.search.post.SearchPostsController_MembersInjector;
import de.jalvarel.app.ui.search.users.SearchUsersController;
import de.jalvarel.app.ui.search.users.SearchUsersController_MembersInjector;
import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesController;
import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesController_MembersInjector;

public final class DaggerAuthenticatedApiComponent {
  private static final class SettingsComponentImpl implements SettingsComponent {
    /**
     * Returns the same instance it was given so injection can be chained; callers may ignore the
     * result.
     */
    @CanIgnoreReturnValue
    private NotificationPreferencesController injectNotificationPreferencesController(
        NotificationPreferencesController instance) {
      // A new view-model factory is requested on every injection of this controller.
      NotificationPreferencesController_MembersInjector.injectViewModelFactory(
          instance, notificationPreferencesViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for the search screens. It reads parent bindings through
   * authenticatedApiComponentImpl and its appComponent.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final SearchModule searchModule;

    private SearchComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl, SearchModule searchModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.searchModule = searchModule;
    }

    /**
     * SearchComponentImpl caches nothing: each call builds a new use case, so every controller
     * injection gets its own use case and view-model factory.
     */
    private SearchUsersUseCaseImpl searchUsersUseCaseImpl() {
      return new SearchUsersUseCaseImpl(
          authenticatedApiComponentImpl.searchInteractor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private SearchUsersUseCase searchUsersUseCase() {
      return SearchModule_ProvideSearchUsersUseCaseFactory.provideSearchUsersUseCase(
          searchModule, searchUsersUseCaseImpl());
    }

    /**
     * The argument order is errors processor, Firebase interactor, schedulers, notification bus,
     * post update stream, then the use case. The four paginated factories in this class differ
     * only in the last argument.
     */
    private BasePaginatedViewModelFactory<SearchUsersUseCase>
        basePaginatedViewModelFactoryOfSearchUsersUseCase() {
      return new BasePaginatedViewModelFactory<SearchUsersUseCase>(
          authenticatedApiComponentImpl.errorsProcessor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()),
          authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(),
          searchUsersUseCase());
    }

    private SearchTagUseCaseImpl searchTagUseCaseImpl() {
      return new SearchTagUseCaseImpl(
          authenticatedApiComponentImpl.neighbourInteractor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private SearchTagUseCase searchTagUseCase() {
      return SearchModule_ProvideSearchTagUseCaseFactory.provideSearchTagUseCase(
          searchModule, searchTagUseCaseImpl());
    }

    private BasePaginatedViewModelFactory<SearchTagUseCase>
        basePaginatedViewModelFactoryOfSearchTagUseCase() {
      return new BasePaginatedViewModelFactory<SearchTagUseCase>(
          authenticatedApiComponentImpl.errorsProcessor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()),
          authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(),
          searchTagUseCase());
    }

    /**
     * Unlike SearchUsersUseCaseImpl, this constructor takes the schedulers first and the search
     * interactor second.
     */
    private SearchPostsUseCaseImpl searchPostsUseCaseImpl() {
      return new SearchPostsUseCaseImpl(
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          authenticatedApiComponentImpl.searchInteractor());
    }

    private SearchPostsUseCase searchPostsUseCase() {
      return SearchModule_ProvideSearchPostsUseCaseFactory.provideSearchPostsUseCase(
          searchModule, searchPostsUseCaseImpl());
    }

    private BasePaginatedViewModelFactory<SearchPostsUseCase>
        basePaginatedViewModelFactoryOfSearchPostsUseCase() {
      return new BasePaginatedViewModelFactory<SearchPostsUseCase>(
          authenticatedApiComponentImpl.errorsProcessor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()),
          authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(),
          searchPostsUseCase());
    }

    private SearchMarketplaceUseCaseImpl searchMarketplaceUseCaseImpl() {
      return new SearchMarketplaceUseCaseImpl(
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          authenticatedApiComponentImpl.searchInteractor());
    }

    private SearchMarketplaceUseCase searchMarketplaceUseCase() {
      return SearchModule_ProvideSearchMarketplaceUseCaseFactory.provideSearchMarketplaceUseCase(
          searchModule, searchMarketplaceUseCaseImpl());
    }

    private BasePaginatedViewModelFactory<SearchMarketplaceUseCase>
        basePaginatedViewModelFactoryOfSearchMarketplaceUseCase() {
      return new BasePaginatedViewModelFactory<SearchMarketplaceUseCase>(
          authenticatedApiComponentImpl.errorsProcessor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()),
          authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(),
          searchMarketplaceUseCase());
    }

    @Override
    public void inject(SearchUsersController searchUsersController) {
      injectSearchUsersController(searchUsersController);
    }

    @Override
    public void inject(TagSearchController tagSearchController) {
      injectTagSearchController(tagSearchController);
    }

    @Override
    public void inject(SearchPostsController searchPostsController) {
      injectSearchPostsController(searchPostsController);
    }

    @Override
    public void inject(SearchMarketplaceController marketplaceController) {
      injectSearchMarketplaceController(marketplaceController);
    }

    /**
     * The view-model factory is injected first, then Picasso and the navigator. All three are
     * looked up again on each call.
     */
    @CanIgnoreReturnValue
    private SearchUsersController injectSearchUsersController(SearchUsersController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(
          instance, basePaginatedViewModelFactoryOfSearchUsersUseCase());
      SearchUsersController_MembersInjector.injectPicasso(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      SearchUsersController_MembersInjector.injectNavigator(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TagSearchController injectTagSearchController(TagSearchController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(
          instance, basePaginatedViewModelFactoryOfSearchTagUseCase());
      TagSearchController_MembersInjector.injectPicasso(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      TagSearchController_MembersInjector.injectNavigator(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchPostsController injectSearchPostsController(SearchPostsController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(
          instance, basePaginatedViewModelFactoryOfSearchPostsUseCase());
      SearchPostsController_MembersInjector.injectPicasso(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      SearchPostsController_MembersInjector.injectNavigator(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchMarketplaceController injectSearchMarketplaceController(
        SearchMarketplaceController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(
          instance, basePaginatedViewModelFactoryOfSearchMarketplaceUseCase());
      SearchMarketplaceController_MembersInjector.injectPicasso(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      SearchMarketplaceController_MembersInjector.injectNavigator(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }
  }

  /**
   * Subcomponent for publishing an event. Its providers are built once in initialize and live as
   * long as this instance.
   */
  private static final class PublishComponentImpl implements PublishComponent {
    private final PublishComponentImpl publishComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PictureUploadDelegateModule pictureUploadDelegateModule;

    private final PublishModule publishModule;

    private Provider<SinglePictureUploader<AttachmentsListView>> provideUploadsDelegateProvider;

    private Provider<MultiPictureUploaderImpl> multiPictureUploaderImplProvider;

    private Provider<MultiPictureUploader> providePictureUploadsDelegateProvider;

    private Provider<ParcelablePostValue> providePostProvider;

    private Provider<PublishEventPresenter> publishEventPresenterProvider;

    /**
     * The delegate module is created inside the constructor rather than passed in, so each
     * PublishComponentImpl owns its own PictureUploadDelegateModule. All fields are assigned
     * before initialize runs because initialize reads pictureUploadDelegateModule and
     * authenticatedApiComponentImpl.
     */
    private PublishComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl, PublishModule publishModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.pictureUploadDelegateModule = new PictureUploadDelegateModule();
      this.publishModule = publishModule;
      initialize(publishModule);
    }

    /**
     * This runs once per attachmentsListAdapter call and resolves to the memoized presenter, so
     * adapter clicks reach the presenter the activity holds.
     */
    private AttachMultiplePicturesClickActions attachMultiplePicturesClickActions() {
      return PublishModule_ProvideUploadsPresenterFactory.provideUploadsPresenter(
          publishModule, publishEventPresenterProvider.get());
    }

    private AttachmentsListAdapter attachmentsListAdapter() {
      return new AttachmentsListAdapter(
          attachMultiplePicturesClickActions(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
    }

    /**
     * The footer is constructed with the activity context from the module and only then
     * member-injected. The picker observable is therefore not yet set while its constructor runs.
     */
    private AttachmentsListFooter attachmentsListFooter() {
      return injectAttachmentsListFooter(
          AttachmentsListFooter_Factory.newInstance(
              PublishModule_ProvideActivityContextFactory.provideActivityContext(publishModule)));
    }

    private WrapAdapterProvider wrapAdapterProvider() {
      return PublishModule_ProvideWrapAdapterFactory.provideWrapAdapter(
          publishModule, new WrapAdapterProviderImpl());
    }

    /**
     * Each call builds a fresh adapter, footer and wrap-adapter provider, so every injection of
     * PublishEventActivity gets its own view delegate.
     */
    private AttachmentsListViewDelegate attachmentsListViewDelegate() {
      return new AttachmentsListViewDelegate(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.isLowEndDevice()),
          attachmentsListAdapter(),
          attachmentsListFooter(),
          wrapAdapterProvider());
    }

    private UserMentionAutocompleteAdapter userMentionAutocompleteAdapter() {
      return new UserMentionAutocompleteAdapter(
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.context()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()),
          authenticatedApiComponentImpl.providesProfileInteractorProvider.get(),
          authenticatedApiComponentImpl.neighbourInteractor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
    }

    /**
     * Providers are wired in dependency order. Each create call stores the provider reference it
     * is handed, so a provider must be assigned before any later create call that takes it.
     * Reordering these steps would leave the dependent factory holding null.
     */
    private void initialize(final PublishModule publishModule) {
      // The parent's providers are passed here rather than instances, so the parent's objects are
      // looked up only when an uploader is actually built.
      this.provideUploadsDelegateProvider =
          PictureUploadDelegateModule_ProvideUploadsDelegateFactory.create(
              pictureUploadDelegateModule,
              authenticatedApiComponentImpl.providesPictureAttachInteractorProvider,
              authenticatedApiComponentImpl.providesErrorsProcessorProvider,
              authenticatedApiComponentImpl.firebaseInteractorProvider);
      this.multiPictureUploaderImplProvider =
          MultiPictureUploaderImpl_Factory.create(provideUploadsDelegateProvider);
      // This one is not memoized, so every get() builds a new MultiPictureUploaderImpl. The shown
      // code reads it only through the memoized presenter, which therefore keeps a single
      // uploader.
      this.providePictureUploadsDelegateProvider =
          PublishModule_ProvidePictureUploadsDelegateFactory.create(
              publishModule, multiPictureUploaderImplProvider);
      // Memoized for the same reason, so the presenter and any other consumer share one
      // ParcelablePostValue per component instance.
      this.providePostProvider =
          DoubleCheck.provider(PublishModule_ProvidePostFactory.create(publishModule));
      // DoubleCheck memoizes the presenter. Within one PublishComponentImpl, the activity's
      // presenter field and the click actions of every attachments adapter are therefore the same
      // instance.
      this.publishEventPresenterProvider =
          DoubleCheck.provider(
              PublishEventPresenter_Factory.create(
                  authenticatedApiComponentImpl.providesPostInteractorProvider,
                  authenticatedApiComponentImpl.provideGetPostCategoryUseCaseProvider,
                  authenticatedApiComponentImpl.providesProfileInteractorProvider,
                  providePictureUploadsDelegateProvider,
                  authenticatedApiComponentImpl.settingsProvider,
                  authenticatedApiComponentImpl.brazeWrapperProvider,
                  providePostProvider,
                  authenticatedApiComponentImpl.providesErrorsProcessorProvider,
                  authenticatedApiComponentImpl.firebaseInteractorProvider));
    }

    @Override
    public void inject(PublishEventActivity publishEventActivity) {
      injectPublishEventActivity(publishEventActivity);
    }

    @CanIgnoreReturnValue
    private AttachmentsListFooter injectAttachmentsListFooter(AttachmentsListFooter instance) {
      AttachmentsListFooter_MembersInjector.injectLegacyMultiImagePickerObservable(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.multiImagePickerObservable()));
      return instance;
    }

    /**
     * Fields are set in this order. The presenter is resolved first, and
     * attachmentsListViewDelegate() resolves it again through the same memoized provider, giving
     * the same instance.
     */
    @CanIgnoreReturnValue
    private PublishEventActivity injectPublishEventActivity(PublishEventActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      // Picasso and the Firebase interactor come from the app component and are null-checked on
      // each injection.
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      PublishActivity_MembersInjector.injectPresenter(
          instance, publishEventPresenterProvider.get());
      PublishActivity_MembersInjector.injectNavigator(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      PublishActivity_MembersInjector.injectLegacyMultiImagePickerObservable(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.multiImagePickerObservable()));
      PublishActivity_MembersInjector.injectPictureUploadsView(
          instance, attachmentsListViewDelegate());
      PublishActivity_MembersInjector.injectUserMentionAdapter(
          instance, userMentionAutocompleteAdapter());
      return instance;
    }
  }

  private static final class ProfilePictureComponentImpl implements ProfilePictureComponent {
    private final ProfilePictureComponentImpl profilePictureComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PictureUploadDelegateModule pictureUploadDelegateModule;

    private final ProfilePictureModule profilePictureModule;

    private Provider<ProfilePictureUploadPresenter> profilePictureUploadPresenterProvider;

    private Provider<SinglePictureUploader<PictureUploadView>> provideUploadDelegateProvider;

    private ProfilePictureComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        ProfilePictureModule profilePictureModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      // As in PublishComponentImpl, each instance owns a new PictureUploadDelegateModule, and the
      // fields are set before initialize reads them.
      this.pictureUploadDelegateModule = new PictureUploadDelegateModule();
      this.profilePictureModule = profilePictureModule;
      initialize(profilePictureModule);
    }

    /**
     * Passes the presenter from its provider through the module to expose it as
     * AttachPictureClickActions.
     */
    private AttachPictureClickActions attachPictureClickActions() {
      return ProfilePictureModule_ProvideUploadPresenterFactory.provideUploadPresenter(
          profilePictureModule, profilePictureUploadPresenterProvider.get());
    }

    /**
     * Builds the delegate from the single-image picker observable and Picasso, then member-injects
     * it before returning it.
     */
    private PictureUploadViewDelegate pictureUploadViewDelegate() {
      return injectPictureUploadViewDelegate(
          PictureUploadViewDelegate_Factory.newInstance(
              Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.singleImagePickerObservable()),
              Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso())));
    }

  }
}
