package de.jalvarel.app.di.components;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.api.OnboardingService;
import de.jalvarel.app.business.OnboardingInteractor;
import de.jalvarel.app.business.onboarding.OnboardingInteractorImpl;
import de.jalvarel.app.business.profile.SearchPartnerUseCase;
import de.jalvarel.app.business.profile.SearchPartnerUseCaseImpl;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;
import de.jalvarel.app.di.modules.GsonModule_ProvidesGsonFactory;
import de.jalvarel.app.di.modules.OnboardingModule;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideCitiesForZipCodeUseCaseFactory;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideFusedLocationProviderClientFactory;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideOnboardingInteractorFactory;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideOnboardingServiceFactory;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideSettingsClientFactory;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideStreetsForZipCodeUseCaseFactory;
import de.jalvarel.app.di.modules.PartnerSearchModule;
import de.jalvarel.app.di.modules.PartnerSearchModule_ProvideSearchPartnerUseCaseFactory;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory;
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController_MembersInjector;
import de.jalvarel.app.ui.block.BanController;
import de.jalvarel.app.ui.block.BlockActionRequiredActivity;
import de.jalvarel.app.ui.block.BlockActionRequiredPresenter;
import de.jalvarel.app.ui.block.BlockActionRequiredPresenter_Factory;
import de.jalvarel.app.ui.block.BlockReviewActivity;
import de.jalvarel.app.ui.block.BlockReviewPresenter;
import de.jalvarel.app.ui.block.BlockReviewPresenter_Factory;
import de.jalvarel.app.ui.block.details.BlockChangeDetailsActivity;
import de.jalvarel.app.ui.block.details.BlockChangeDetailsController;
import de.jalvarel.app.ui.block.details.BlockChangeDetailsViewModelFactory;
import de.jalvarel.app.ui.onboarding.code.CodeActivity;
import de.jalvarel.app.ui.onboarding.code.CodePresenter;
import de.jalvarel.app.ui.onboarding.code.CodePresenter_Factory;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedActivity;
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity;
import de.jalvarel.app.ui.onboarding.verification.VerificationMethodsActivity;
import de.jalvarel.app.ui.onboarding.verification.location.LocationVerificationController;
import de.jalvarel.app.ui.onboarding.verification.location.LocationVerificationController_MembersInjector;
import de.jalvarel.app.ui.onboarding.verification.location.LocationVerificationPresenter;
import de.jalvarel.app.ui.onboarding.verification.location.LocationVerificationPresenter_Factory;
import de.jalvarel.app.ui.onboarding.verification.methods.MethodsListController;
import de.jalvarel.app.ui.onboarding.verification.methods.MethodsListController_MembersInjector;
import de.jalvarel.app.ui.onboarding.verification.methods.MethodsListPresenter;
import de.jalvarel.app.ui.onboarding.verification.methods.MethodsListPresenter_Factory;
import de.jalvarel.app.ui.onboarding.verification.postcard.preview.PostcardPreviewController;
import de.jalvarel.app.ui.onboarding.verification.postcard.preview.PostcardPreviewController_MembersInjector;
import de.jalvarel.app.ui.onboarding.verification.postcard.preview.PostcardPreviewPresenter;
import de.jalvarel.app.ui.onboarding.verification.postcard.preview.PostcardPreviewPresenter_Factory;
import de.jalvarel.app.ui.onboarding.verification.sms.SmsVerificationController;
import de.jalvarel.app.ui.onboarding.verification.sms.SmsVerificationViewModelFactory;
import de.jalvarel.app.ui.onboarding.verification.sms.VerifySmsCodeController;
import de.jalvarel.app.ui.onboarding.verification.sms.VerifySmsCodeViewModelFactory;
import de.jalvarel.app.ui.profile.edit.partner.edit.PartnerEditController;
import de.jalvarel.app.ui.profile.edit.partner.edit.PartnerEditController_MembersInjector;
import de.jalvarel.app.ui.profile.edit.partner.edit.PartnerEditViewModelFactory;
import de.jalvarel.app.ui.profile.edit.partner.search.PartnerSearchController;
import de.jalvarel.app.ui.profile.edit.partner.search.PartnerSearchController_MembersInjector;
import de.jalvarel.app.ui.profile.edit.partner.search.PartnerSearchViewModelFactory;

/**
 * Holds the subcomponents that inject the partner-search, partner-edit and onboarding screens.
 * Each one reads its shared dependencies from its parent AuthenticatedApiComponentImpl and,
 * through it, from appComponent.
 */
public final class DaggerAuthenticatedApiComponent {
  /**
   * Builds every object on request. Nothing is cached here, so each injection gets its own use
   * case and view-model factories.
   */
  private static final class PartnerSearchComponentImpl implements PartnerSearchComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PartnerSearchModule partnerSearchModule;

    /**
     * Takes the module as given. A null module would only fail later, inside
     * searchPartnerUseCase().
     */
    private PartnerSearchComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        PartnerSearchModule partnerSearchModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.partnerSearchModule = partnerSearchModuleParam;
    }

    private SearchPartnerUseCaseImpl searchPartnerUseCaseImpl() {
      // checkNotNullFromComponent makes a null from appComponent fail here with a
      // NullPointerException instead of reaching the constructor.
      return new SearchPartnerUseCaseImpl(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.neighbourInteractor());
    }

    /**
     * The module wraps the concrete impl, so any decoration or replacement it does applies to
     * every consumer of SearchPartnerUseCase.
     */
    private SearchPartnerUseCase searchPartnerUseCase() {
      return PartnerSearchModule_ProvideSearchPartnerUseCaseFactory.provideSearchPartnerUseCase(partnerSearchModule, searchPartnerUseCaseImpl());
    }

    /**
     * Builds the paginated list factory that the base controller uses. Its last argument is a new
     * SearchPartnerUseCase, so two injected controllers never share one.
     */
    private BasePaginatedViewModelFactory<SearchPartnerUseCase> basePaginatedViewModelFactoryOfSearchPartnerUseCase(
        ) {
      return new BasePaginatedViewModelFactory<SearchPartnerUseCase>(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), searchPartnerUseCase());
    }

    /**
     * A second view-model factory for the same controller, for the profile side of the screen
     * rather than the paginated list.
     */
    private PartnerSearchViewModelFactory partnerSearchViewModelFactory() {
      return new PartnerSearchViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get());
    }

    @Override
    public void inject(PartnerSearchController controller) {
      injectPartnerSearchController(controller);
    }

    @CanIgnoreReturnValue
    private PartnerSearchController injectPartnerSearchController(PartnerSearchController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfSearchPartnerUseCase());
      PartnerSearchController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      PartnerSearchController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      PartnerSearchController_MembersInjector.injectPartnerSearchViewModelFactory(instance, partnerSearchViewModelFactory());
      return instance;
    }
  }

  /**
   * Has no module and no cached providers. Every injection builds a new
   * PartnerEditViewModelFactory.
   */
  private static final class PartnerEditComponentImpl implements PartnerEditComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PartnerEditComponentImpl partnerEditComponentImpl = this;

    private PartnerEditComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
    }

    private PartnerEditViewModelFactory partnerEditViewModelFactory() {
      return new PartnerEditViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get());
    }

    @Override
    public void inject(PartnerEditController controller) {
      injectPartnerEditController(controller);
    }

    @CanIgnoreReturnValue
    private PartnerEditController injectPartnerEditController(PartnerEditController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, partnerEditViewModelFactory());
      PartnerEditController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      PartnerEditController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }
  }

  /**
   * Caches only the SettingsClient and the FusedLocationProviderClient, for the lifetime of this
   * instance. Every other object, including OnboardingService and OnboardingInteractor, is built
   * anew on each call.
   */
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final OnboardingComponentImpl onboardingComponentImpl = this;

    /**
     * Not final, because initialize() assigns it after the fields are set. It is null until the
     * constructor finishes.
     */
    private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

    private Provider<SettingsClient> provideSettingsClientProvider;

    private final OnboardingModule onboardingModule;

    private OnboardingComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        OnboardingModule onboardingModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.onboardingModule = onboardingModuleParam;
      // Must stay the last constructor step, before any inject method runs. The injectors call
      // get() on both providers, and those are null until this returns.
      initialize(onboardingModuleParam);

    }

    /**
     * Constructor arguments come first. The errors processor and Firebase are set afterwards by
     * injectMethodsListPresenter, so they are not yet available while the presenter's constructor
     * runs.
     */
    private MethodsListPresenter methodsListPresenter() {
      return injectMethodsListPresenter(MethodsListPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideGoogleServicesAvailability())));
    }

    private OnboardingService onboardingService() {
      return OnboardingModule_ProvideOnboardingServiceFactory.provideOnboardingService(onboardingModule, authenticatedApiComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Builds a new Retrofit-backed OnboardingService for every interactor. Two presenters injected
     * from this component therefore hold separate interactors.
     */
    private OnboardingInteractorImpl onboardingInteractorImpl() {
      return new OnboardingInteractorImpl(onboardingService(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.attributionReporter()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    /**
     * Callers receive whatever the module returns for the concrete impl, not necessarily that impl
     * itself.
     */
    private OnboardingInteractor onboardingInteractor() {
      return OnboardingModule_ProvideOnboardingInteractorFactory.provideOnboardingInteractor(onboardingModule, onboardingInteractorImpl());
    }

    /**
     * Gets its own OnboardingInteractor. State held in one interactor is not seen by the
     * interactor of another screen.
     */
    private PostcardPreviewPresenter postcardPreviewPresenter() {
      return injectPostcardPreviewPresenter(PostcardPreviewPresenter_Factory.newInstance(onboardingInteractor(), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings())));
    }

    private LocationVerificationPresenter locationVerificationPresenter() {
      // The location client comes from the cached provider, so every LocationVerificationPresenter
      // from this component shares one FusedLocationProviderClient.
      return injectLocationVerificationPresenter(LocationVerificationPresenter_Factory.newInstance(provideFusedLocationProviderClientProvider.get(), onboardingInteractor()));
    }

    private CodePresenter codePresenter() {
      // The Gson instance is requested from gsonModule on each call rather than kept in a field.
      return injectCodePresenter(CodePresenter_Factory.newInstance(onboardingInteractor(), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideGoogleServicesAvailability()), GsonModule_ProvidesGsonFactory.providesGson(authenticatedApiComponentImpl.gsonModule)));
    }

    private BlockActionRequiredPresenter blockActionRequiredPresenter() {
      return injectBlockActionRequiredPresenter(BlockActionRequiredPresenter_Factory.newInstance(authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), onboardingInteractor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.attributionReporter())));
    }

    private CitiesForZipCodeUseCaseImpl citiesForZipCodeUseCaseImpl() {
      // Both the cities and the streets use case read the same registration service provider. Only
      // the surrounding impl is new per call.
      return new CitiesForZipCodeUseCaseImpl(authenticatedApiComponentImpl.provideRegistrationServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private CitiesForZipCodeUseCase citiesForZipCodeUseCase() {
      return OnboardingModule_ProvideCitiesForZipCodeUseCaseFactory.provideCitiesForZipCodeUseCase(onboardingModule, citiesForZipCodeUseCaseImpl());
    }

    private StreetsForZipCodeUseCaseImpl streetsForZipCodeUseCaseImpl() {
      return new StreetsForZipCodeUseCaseImpl(authenticatedApiComponentImpl.provideRegistrationServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private StreetsForZipCodeUseCase streetsForZipCodeUseCase() {
      return OnboardingModule_ProvideStreetsForZipCodeUseCaseFactory.provideStreetsForZipCodeUseCase(onboardingModule, streetsForZipCodeUseCaseImpl());
    }

    private BlockChangeDetailsViewModelFactory blockChangeDetailsViewModelFactory() {
      // This one factory needs seven collaborators. It creates its own onboarding interactor and
      // both zip-code use cases each time it is called.
      return new BlockChangeDetailsViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), onboardingInteractor(), authenticatedApiComponentImpl.logoutInteractorImpl(), citiesForZipCodeUseCase(), streetsForZipCodeUseCase());
    }

    private BlockReviewPresenter blockReviewPresenter() {
      return injectBlockReviewPresenter(BlockReviewPresenter_Factory.newInstance(authenticatedApiComponentImpl.providesProfileInteractorProvider.get()));
    }

    private SmsVerificationViewModelFactory smsVerificationViewModelFactory() {
      return new SmsVerificationViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), onboardingInteractor());
    }

    private VerifySmsCodeViewModelFactory verifySmsCodeViewModelFactory() {
      return new VerifySmsCodeViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), onboardingInteractor());
    }

    /**
     * DoubleCheck memoizes the module factory. The first get() creates the client, and later
     * calls, from any thread, return that same object.
     */
    private void initialize(OnboardingModule onboardingModuleParam) {
      this.provideSettingsClientProvider = DoubleCheck.provider(OnboardingModule_ProvideSettingsClientFactory.create(onboardingModuleParam));
      this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(OnboardingModule_ProvideFusedLocationProviderClientFactory.create(onboardingModuleParam));
    }

    @Override
    public void inject(VerificationMethodsActivity activity) {
      injectVerificationMethodsActivity(activity);
    }

    @Override
    public void inject(MethodsListController controller) {
      injectMethodsListController(controller);
    }

    @Override
    public void inject(PostcardPreviewController controller) {
      injectPostcardPreviewController(controller);
    }

    @Override
    public void inject(LocationVerificationController controller) {
      injectLocationVerificationController(controller);
    }

    @Override
    public void inject(UnverifiedFeedActivity activity) {
      injectUnverifiedFeedActivity(activity);
    }

    @Override
    public void inject(OnboardingOptionsActivity activity) {
      injectOnboardingOptionsActivity(activity);
    }

    @Override
    public void inject(CodeActivity activity) {
      injectCodeActivity(activity);
    }

    @Override
    public void inject(BlockActionRequiredActivity activity) {
      injectBlockActionRequiredActivity(activity);
    }

    @Override
    public void inject(BlockChangeDetailsActivity activity) {
      injectBlockChangeDetailsActivity(activity);
    }

    @Override
    public void inject(BlockChangeDetailsController controller) {
      injectBlockChangeDetailsController(controller);
    }

    @Override
    public void inject(BlockReviewActivity activity) {
      injectBlockReviewActivity(activity);
    }

    @Override
    public void inject(BanController controller) {
      injectBanController(controller);
    }

    @Override
    public void inject(SmsVerificationController controller) {
      injectSmsVerificationController(controller);
    }

    @Override
    public void inject(VerifySmsCodeController controller) {
      injectVerifySmsCodeController(controller);
    }

    /**
     * Only the ApiActivity base fields are set. The subclass receives nothing from this component.
     */
    @CanIgnoreReturnValue
    private VerificationMethodsActivity injectVerificationMethodsActivity(
        VerificationMethodsActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MethodsListPresenter injectMethodsListPresenter(MethodsListPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, authenticatedApiComponentImpl.errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MethodsListController injectMethodsListController(MethodsListController instance) {
      // Each controller injection creates a fresh presenter. A re-injected controller does not
      // keep its old presenter.
      MethodsListController_MembersInjector.injectPresenter(instance, methodsListPresenter());
      MethodsListController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      MethodsListController_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PostcardPreviewPresenter injectPostcardPreviewPresenter(PostcardPreviewPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, authenticatedApiComponentImpl.errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PostcardPreviewController injectPostcardPreviewController(
        PostcardPreviewController instance) {
      PostcardPreviewController_MembersInjector.injectPresenter(instance, postcardPreviewPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationVerificationPresenter injectLocationVerificationPresenter(
        LocationVerificationPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, authenticatedApiComponentImpl.errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationVerificationController injectLocationVerificationController(
        LocationVerificationController instance) {
      LocationVerificationController_MembersInjector.injectSettingsClient(instance, provideSettingsClientProvider.get());
      LocationVerificationController_MembersInjector.injectLocationVerificationPresenter(instance, locationVerificationPresenter());
      return instance;
    }
  }
}
