/*
 * Builds the object graph for the login, sign-up, password-reset and email-confirmation screens
 * and injects it into their activities. A Builder takes the required Retrofit module and the
 * application-wide AppComponent, creates default instances of the other three modules, and passes
 * all five to AuthComponentImpl, whose constructor wires a set of providers once. Each inject call
 * then walks a chain of private factory methods that construct new presenters, view-model
 * factories, use cases and API services on every call. Only the Retrofit instance and the device
 * token manager are cached, once per component, and shared. Application-owned values such as
 * settings, schedulers and the navigator are read from AppComponent at each use and rejected with
 * a NullPointerException if null.
 */
package de.jalvarel.app.di.components;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.DeviceService;
import de.jalvarel.app.api.LoginService;
import de.jalvarel.app.api.ProfileService;
import de.jalvarel.app.api.RegistrationService;
import de.jalvarel.app.api.model.DeviceInfo;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.login.LoginInteractorImpl;
import de.jalvarel.app.business.notifications.DeviceRegistrationPrefsImpl;
import de.jalvarel.app.business.notifications.DeviceRegistrationPrefsImpl_Factory;
import de.jalvarel.app.business.notifications.DeviceTokenManager;
import de.jalvarel.app.business.notifications.NotificationManagerWrapper;
import de.jalvarel.app.business.notifications.RegisterDeviceInteractorImpl;
import de.jalvarel.app.business.notifications.RegisterDeviceInteractorImpl_Factory;
import de.jalvarel.app.business.onboarding.ConfirmEmailUseCase;
import de.jalvarel.app.business.onboarding.ReRequestEmailConfirmationLinkUseCase;
import de.jalvarel.app.business.profile.GetLandingScreenUseCase;
import de.jalvarel.app.business.profile.UpdateProfileUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;
import de.jalvarel.app.business.registration.GetPasswordStrengthUseCase;
import de.jalvarel.app.business.registration.PasswordStrengthChecker;
import de.jalvarel.app.business.registration.PasswordValidator;
import de.jalvarel.app.business.registration.RegisterUserUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.common.TokenProvider;
import de.jalvarel.app.di.ErrorsProcessorModule;
import de.jalvarel.app.di.ErrorsProcessorModule_ProvidesComposeErrorProcessorFactory;
import de.jalvarel.app.di.ErrorsProcessorModule_ProvidesErrorsProcessorFactory;
import de.jalvarel.app.di.modules.DeviceTokenModule_Companion_ProvidesDeviceServiceFactory;
import de.jalvarel.app.di.modules.DispatcherModule;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import de.jalvarel.app.di.modules.GsonModule;
import de.jalvarel.app.di.modules.GsonModule_ProvidesGsonFactory;
import de.jalvarel.app.notifications.DeviceTokenManagerImpl;
import de.jalvarel.app.notifications.DeviceTokenManagerImpl_Factory;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor;
import de.jalvarel.app.ui.login.LoginActivity;
import de.jalvarel.app.ui.login.LoginActivity_MembersInjector;
import de.jalvarel.app.ui.login.LoginPresenter;
import de.jalvarel.app.ui.login.LoginPresenter_Factory;
import de.jalvarel.app.ui.login.RequestPasswordOrLoginLinkActivity;
import de.jalvarel.app.ui.login.RequestPasswordOrLoginLinkActivity_MembersInjector;
import de.jalvarel.app.ui.login.RequestPasswordOrLoginLinkPresenter;
import de.jalvarel.app.ui.login.RequestPasswordOrLoginLinkPresenter_Factory;
import de.jalvarel.app.ui.login.ResetPasswordComposeActivity;
import de.jalvarel.app.ui.login.ResetPasswordComposeActivity_MembersInjector;
import de.jalvarel.app.ui.login.ResetPasswordViewModelFactory;
import de.jalvarel.app.ui.login.web.LoginFromLinkActivity;
import de.jalvarel.app.ui.login.web.LoginFromLinkActivity_MembersInjector;
import de.jalvarel.app.ui.login.web.LoginFromLinkFailedActivity;
import de.jalvarel.app.ui.login.web.LoginFromLinkFailedActivity_MembersInjector;
import de.jalvarel.app.ui.login.web.LoginFromLinkFailedViewModelFactory;
import de.jalvarel.app.ui.login.web.LoginFromLinkPresenter;
import de.jalvarel.app.ui.login.web.LoginFromLinkPresenter_Factory;
import de.jalvarel.app.ui.onboarding.emailverification.EmailConfirmationActivity;
import de.jalvarel.app.ui.onboarding.emailverification.EmailConfirmationActivity_MembersInjector;
import de.jalvarel.app.ui.onboarding.emailverification.EmailConfirmationVmFactory;
import de.jalvarel.app.ui.onboarding.signup.SignUpActivity;
import de.jalvarel.app.ui.onboarding.signup.SignUpActivity_MembersInjector;
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.AccountValidation;
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.SignUpEmailPasswordViewModelFactory;
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.AddressScreenViewModelFactory;
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search.SignUpAddressSearchViewModelFactory;
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameScreenViewModelFactory;

import io.reactivex.subjects.BehaviorSubject;

import retrofit2.Retrofit;

/**
 * Callers get a component only through builder(), because Builder's constructor is private.
 */
public final class DaggerAuthComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before build(). The two setters shown reject null at once with a
   * NullPointerException, so a bad argument fails at the call site rather than later inside
   * build().
   */
  public static final class Builder {
    /**
     * No setter assigns this field or the next two module fields, so build() always fills them
     * with a default instance.
     */
    private ErrorsProcessorModule errorsProcessorModule;

    private GsonModule gsonModule;

    private DispatcherModule dispatcherModule;

    private AuthRetrofitModule authRetrofitModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder authRetrofitModule(AuthRetrofitModule authRetrofitModule) {
      this.authRetrofitModule = Preconditions.checkNotNull(authRetrofitModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills in the three argument-free modules, then requires authRetrofitModule and appComponent;
     * if either setter was never called, checkBuilderRequirement throws IllegalStateException
     * naming the missing class. Calling build() twice reuses the module objects already stored,
     * but it returns two separate components, each with its own cached Retrofit and device token
     * manager.
     */
    public AuthComponent build() {
      if (errorsProcessorModule == null) {
        this.errorsProcessorModule = new ErrorsProcessorModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (dispatcherModule == null) {
        this.dispatcherModule = new DispatcherModule();
      }
      Preconditions.checkBuilderRequirement(authRetrofitModule, AuthRetrofitModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AuthComponentImpl(errorsProcessorModule, gsonModule, dispatcherModule, authRetrofitModule, appComponent);
    }
  }

  /**
   * Keeps the modules for methods that call module factories directly, and keeps the provider
   * graph built in initialize. Callers see it only through the AuthComponent interface.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    /**
     * Source of every application-wide dependency. Values are fetched through its accessors at
     * each use and never stored here, so whatever lifetime AppComponent gives them carries through
     * unchanged.
     */
    private final AppComponent appComponent;

    private final DispatcherModule dispatcherModule;

    private final GsonModule gsonModule;

    private final AuthRetrofitModule authRetrofitModule;

    private final ErrorsProcessorModule errorsProcessorModule;

    /**
     * This field and the provider fields after it are assigned only in initialize, which the
     * constructor calls, so they are all non-null once construction returns.
     */
    private Provider<Gson> providesGsonProvider;

    private Provider<TokenProvider> tokenProvider;

    private Provider<SettingsStorage> settingsProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds Retrofit and every later get() on this
     * component returns that same instance, even when called from several threads.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DeviceInfo> deviceInfoProvider;

    private Provider<FirebaseInteractor> firebaseInteractorProvider;

    private Provider<Context> contextProvider;

    private Provider<RxSchedulers2> rxSchedulers2Provider;

    private Provider<DeviceRegistrationPrefsImpl> deviceRegistrationPrefsImplProvider;

    private Provider<DeviceService> providesDeviceServiceProvider;

    private Provider<NotificationManagerWrapper> notificationManagerWrapperProvider;

    private Provider<RegisterDeviceInteractorImpl> registerDeviceInteractorImplProvider;

    private Provider<BehaviorSubject<String>> deviceTokenProvider;

    /**
     * Unscoped, so each get() would build a new DeviceTokenManagerImpl; the shown code uses it
     * only as the source wrapped by provideDeviceTokenManagerImplProvider.
     */
    private Provider<DeviceTokenManagerImpl> deviceTokenManagerImplProvider;

    /**
     * Cached form of the token manager. LoginInteractorImpl reads this one, so every login
     * interactor built by one component shares a single DeviceTokenManager.
     */
    private Provider<DeviceTokenManager> provideDeviceTokenManagerImplProvider;

    /**
     * Stores the modules first, because factory methods such as errorsProcessor and
     * registerUserUseCase read these fields. It then runs initialize, which uses only its
     * parameters.
     */
    private AuthComponentImpl(ErrorsProcessorModule errorsProcessorModuleParam, GsonModule gsonModuleParam, DispatcherModule dispatcherModuleParam, AuthRetrofitModule authRetrofitModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.dispatcherModule = dispatcherModuleParam;
      this.gsonModule = gsonModuleParam;
      this.authRetrofitModule = authRetrofitModuleParam;
      this.errorsProcessorModule = errorsProcessorModuleParam;
      initialize(errorsProcessorModuleParam, gsonModuleParam, dispatcherModuleParam, authRetrofitModuleParam, appComponentParam);

    }

    /**
     * Returns a new LoginService on each call, built on the one cached Retrofit. Services
     * therefore differ in identity but share that Retrofit's configuration.
     */
    private LoginService loginService() {
      return AuthModule_Companion_ProvidesLoginServiceFactory.providesLoginService(provideRetrofitProvider.get());
    }

    /**
     * Builds a new interactor with a new LoginService on each call; only the DeviceTokenManager
     * argument is shared across calls. If any AppComponent accessor used here returns null, this
     * throws NullPointerException.
     */
    private LoginInteractorImpl loginInteractorImpl() {
      return new LoginInteractorImpl(this.loginService(), Preconditions.checkNotNullFromComponent(this.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(this.appComponent.settings()), provideDeviceTokenManagerImplProvider.get(), Preconditions.checkNotNullFromComponent(this.appComponent.brazeWrapper()), Preconditions.checkNotNullFromComponent(this.appComponent.tokenProvider()));
    }

    /**
     * Calls the Gson module method directly instead of going through providesGsonProvider, so each
     * ErrorsProcessor makes its own providesGson call. Connectivity and Firebase inputs come from
     * AppComponent.
     */
    private ErrorsProcessor errorsProcessor() {
      return ErrorsProcessorModule_ProvidesErrorsProcessorFactory.providesErrorsProcessor(errorsProcessorModule, GsonModule_ProvidesGsonFactory.providesGson(gsonModule), Preconditions.checkNotNullFromComponent(this.appComponent.connectivityChecker()), Preconditions.checkNotNullFromComponent(this.appComponent.firebaseInteractor()));
    }

    /**
     * Constructs the presenter and then passes it through injectLoginPresenter. Until that second
     * step runs, the presenter has no errors processor or Firebase interactor set.
     */
    private LoginPresenter loginPresenter() {
      return injectLoginPresenter(LoginPresenter_Factory.newInstance(loginInteractorImpl()));
    }

    private ProfileService profileService() {
      return AuthModule_Companion_ProvidesProfileServiceFactory.providesProfileService(provideRetrofitProvider.get());
    }

    /**
     * Calls loginInteractorImpl and profileService anew, so each presenter gets its own interactor
     * and services rather than sharing them with other screens.
     */
    private LoginFromLinkPresenter loginFromLinkPresenter() {
      return injectLoginFromLinkPresenter(LoginFromLinkPresenter_Factory.newInstance(loginInteractorImpl(), profileService(), Preconditions.checkNotNullFromComponent(this.appComponent.settings()), Preconditions.checkNotNullFromComponent(this.appComponent.rxSchedulers2())));
    }

    /**
     * Each call yields a separate use case and ProfileService. Injecting SignUpActivity calls it
     * twice, once for the name screen and once for the address screen, which gives two independent
     * instances.
     */
    private UpdateProfileUseCase updateProfileUseCase() {
      return new UpdateProfileUseCase(profileService(), Preconditions.checkNotNullFromComponent(this.appComponent.cache()));
    }

    /**
     * Wraps a new ErrorsProcessor on each call. Every view-model factory that needs one calls this
     * method, so no two factories share an instance.
     */
    private ComposeErrorProcessor composeErrorProcessor() {
      return ErrorsProcessorModule_ProvidesComposeErrorProcessorFactory.providesComposeErrorProcessor(errorsProcessorModule, errorsProcessor());
    }

    private SignUpNameScreenViewModelFactory signUpNameScreenViewModelFactory() {
      return new SignUpNameScreenViewModelFactory(updateProfileUseCase(), Preconditions.checkNotNullFromComponent(this.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(this.appComponent.settings()), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(dispatcherModule), composeErrorProcessor());
    }

    /**
     * Like loginService, this creates a new service on each call over the cached Retrofit.
     * Injecting SignUpActivity reaches it three times: through the cities use case, the streets
     * use case and the register-user use case.
     */
    private RegistrationService registrationService() {
      return AuthModule_Companion_ProvidesRegistrationServiceFactory.providesRegistrationService(provideRetrofitProvider.get());
    }

    private CitiesForZipCodeUseCaseImpl citiesForZipCodeUseCaseImpl() {
      return new CitiesForZipCodeUseCaseImpl(registrationService(), Preconditions.checkNotNullFromComponent(this.appComponent.rxSchedulers2()));
    }

    private AddressScreenViewModelFactory addressScreenViewModelFactory() {
      return new AddressScreenViewModelFactory(updateProfileUseCase(), citiesForZipCodeUseCaseImpl(), Preconditions.checkNotNullFromComponent(this.appComponent.settings()), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(dispatcherModule), composeErrorProcessor());
    }

    private StreetsForZipCodeUseCaseImpl streetsForZipCodeUseCaseImpl() {
      return new StreetsForZipCodeUseCaseImpl(registrationService(), Preconditions.checkNotNullFromComponent(this.appComponent.rxSchedulers2()));
    }

    private SignUpAddressSearchViewModelFactory signUpAddressSearchViewModelFactory() {
      return new SignUpAddressSearchViewModelFactory(streetsForZipCodeUseCaseImpl(), composeErrorProcessor());
    }

    /**
     * providesZxcvbn takes no module instance, and it is called again each time the password chain
     * is built.
     */
    private PasswordStrengthChecker passwordStrengthChecker() {
      return new PasswordStrengthChecker(AuthModule_Companion_ProvidesZxcvbnFactory.providesZxcvbn());
    }

    private GetPasswordStrengthUseCase getPasswordStrengthUseCase() {
      return new GetPasswordStrengthUseCase(passwordStrengthChecker());
    }

    /**
     * The chain runs PasswordStrengthChecker, then GetPasswordStrengthUseCase, then
     * PasswordValidator, and every call rebuilds all three links. accountValidation and
     * resetPasswordViewModelFactory each start their own chain.
     */
    private PasswordValidator passwordValidator() {
      return new PasswordValidator(getPasswordStrengthUseCase());
    }

    private AccountValidation accountValidation() {
      return new AccountValidation(passwordValidator());
    }

    /**
     * The user agent comes straight from the Retrofit module method, so that method runs on each
     * call instead of being provided once. All other inputs are AppComponent values checked for
     * null.
     */
    private RegisterUserUseCase registerUserUseCase() {
      return new RegisterUserUseCase(registrationService(), Preconditions.checkNotNullFromComponent(this.appComponent.settings()), Preconditions.checkNotNullFromComponent(this.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(this.appComponent.attributionReporter()), Preconditions.checkNotNullFromComponent(this.appComponent.deviceInfo()), Preconditions.checkNotNullFromComponent(this.appComponent.remoteConfig()), AuthRetrofitModule_ProvideUserAgentFactory.provideUserAgent(authRetrofitModule));
    }

    /**
     * Each call builds its own validation chain, its own RegisterUserUseCase with a new
     * RegistrationService, and its own ComposeErrorProcessor.
     */
    private SignUpEmailPasswordViewModelFactory signUpEmailPasswordViewModelFactory() {
      return new SignUpEmailPasswordViewModelFactory(accountValidation(), registerUserUseCase(), Preconditions.checkNotNullFromComponent(this.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(this.appComponent.attributionReporter()), Preconditions.checkNotNullFromComponent(this.appComponent.settings()), composeErrorProcessor(), Preconditions.checkNotNullFromComponent(this.appComponent.remoteConfig()));
    }

    /**
     * Builds its own LoginInteractorImpl, separate from the interactor of any presenter.
     */
    private LoginFromLinkFailedViewModelFactory loginFromLinkFailedViewModelFactory() {
      return new LoginFromLinkFailedViewModelFactory(composeErrorProcessor(), loginInteractorImpl());
    }

    private RequestPasswordOrLoginLinkPresenter requestPasswordOrLoginLinkPresenter() {
      return injectRequestPasswordOrLoginLinkPresenter(RequestPasswordOrLoginLinkPresenter_Factory.newInstance(loginInteractorImpl()));
    }

    /**
     * Brings together a new interactor, a new password validator chain and a new ProfileService.
     * The IO dispatcher is taken directly from DispatcherModule on each call.
     */
    private ResetPasswordViewModelFactory resetPasswordViewModelFactory() {
      return new ResetPasswordViewModelFactory(composeErrorProcessor(), loginInteractorImpl(), passwordValidator(), profileService(), Preconditions.checkNotNullFromComponent(this.appComponent.settings()), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(dispatcherModule));
    }

    private ConfirmEmailUseCase confirmEmailUseCase() {
      return new ConfirmEmailUseCase(Preconditions.checkNotNullFromComponent(this.appComponent.settings()), profileService());
    }

    private ReRequestEmailConfirmationLinkUseCase reRequestEmailConfirmationLinkUseCase() {
      return new ReRequestEmailConfirmationLinkUseCase(Preconditions.checkNotNullFromComponent(this.appComponent.settings()), profileService());
    }

    private GetLandingScreenUseCase getLandingScreenUseCase() {
      return new GetLandingScreenUseCase(profileService(), Preconditions.checkNotNullFromComponent(this.appComponent.settings()));
    }

    /**
     * Gathers four use cases that each build their own ProfileService: confirm, re-request, update
     * profile and landing screen. One EmailConfirmationActivity injection therefore creates four
     * ProfileService objects over the same Retrofit.
     */
    private EmailConfirmationVmFactory emailConfirmationVmFactory() {
      return new EmailConfirmationVmFactory(confirmEmailUseCase(), reRequestEmailConfirmationLinkUseCase(), composeErrorProcessor(), Preconditions.checkNotNullFromComponent(this.appComponent.settings()), updateProfileUseCase(), getLandingScreenUseCase());
    }

    /**
     * Order matters here, because each create call captures the provider objects passed to it. A
     * provider field must be assigned before it is used as an argument. For example, moving the
     * Retrofit assignment above the Gson one would hand the factory a null provider. Unchecked
     * warnings from the raw Provider casts are suppressed for the whole method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ErrorsProcessorModule errorsProcessorModuleParam,
        final GsonModule gsonModuleParam, final DispatcherModule dispatcherModuleParam,
        final AuthRetrofitModule authRetrofitModuleParam, final AppComponent appComponentParam) {
      this.providesGsonProvider = GsonModule_ProvidesGsonFactory.create(gsonModuleParam);
      // The adapter providers read AppComponent only when get() is called, so nothing is fetched
      // from AppComponent while the component is being constructed.
      this.tokenProvider = new TokenProviderProvider(appComponentParam);
      this.settingsProvider = new SettingsProvider(appComponentParam);
      // Retrofit depends on the Gson, token and settings providers. DoubleCheck delays building it
      // until the first get(), which the first service method or device-service request triggers.
      this.provideRetrofitProvider = DoubleCheck.provider(AuthRetrofitModule_ProvideRetrofitFactory.create(authRetrofitModuleParam, providesGsonProvider, tokenProvider, settingsProvider));
      this.deviceInfoProvider = new DeviceInfoProvider(appComponentParam);
      this.firebaseInteractorProvider = new FirebaseInteractorProvider(appComponentParam);
      this.contextProvider = new ContextProvider(appComponentParam);
      this.rxSchedulers2Provider = new RxSchedulers2Provider(appComponentParam);
      // Takes the Context provider, so the prefs object is created only when something calls get()
      // on this provider.
      this.deviceRegistrationPrefsImplProvider = DeviceRegistrationPrefsImpl_Factory.create(contextProvider);
      // Built from the cached Retrofit provider, so the device service shares its Retrofit with
      // the login, profile and registration services.
      this.providesDeviceServiceProvider = DeviceTokenModule_Companion_ProvidesDeviceServiceFactory.create(provideRetrofitProvider);
      this.notificationManagerWrapperProvider = new NotificationManagerWrapperProvider(appComponentParam);
      // The raw cast lets the provider typed by the prefs implementation be passed where the
      // factory's parameter is typed differently. The factory takes nine providers, and each one
      // listed here must already be assigned.
      this.registerDeviceInteractorImplProvider = RegisterDeviceInteractorImpl_Factory.create(contextProvider, rxSchedulers2Provider, (javax.inject.Provider) deviceRegistrationPrefsImplProvider, providesDeviceServiceProvider, settingsProvider, deviceInfoProvider, firebaseInteractorProvider, tokenProvider, notificationManagerWrapperProvider);
      // Adapts AppComponent's device-token subject for the token manager factory in the next
      // statement.
      this.deviceTokenProvider = new DeviceTokenProvider(appComponentParam);
      this.deviceTokenManagerImplProvider = DeviceTokenManagerImpl_Factory.create(settingsProvider, deviceInfoProvider, firebaseInteractorProvider, (javax.inject.Provider) registerDeviceInteractorImplProvider, notificationManagerWrapperProvider, deviceTokenProvider);
      // Casting to raw Provider lets the DeviceTokenManagerImpl provider stand in for a provider
      // of DeviceTokenManager. DoubleCheck then keeps the first instance for the component's
      // lifetime.
      this.provideDeviceTokenManagerImplProvider = DoubleCheck.provider((Provider) deviceTokenManagerImplProvider);
    }

    /**
     * The public inject methods each fill the fields of the given activity. Those fields stay
     * unset until the matching method is called.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(LoginFromLinkActivity loginFromLinkActivity) {
      injectLoginFromLinkActivity(loginFromLinkActivity);
    }

    @Override
    public void inject(SignUpActivity signUpActivity) {
      // One call builds four view-model factories, each with its own dependencies.
      // composeErrorProcessor runs four times and registrationService three times, so a single
      // injection creates four ErrorsProcessors and three RegistrationServices.
      injectSignUpActivity(signUpActivity);
    }

    @Override
    public void inject(LoginFromLinkFailedActivity loginFromLinkFailedActivity) {
      injectLoginFromLinkFailedActivity(loginFromLinkFailedActivity);
    }

    @Override
    public void inject(RequestPasswordOrLoginLinkActivity requestPasswordOrLoginLinkActivity) {
      injectRequestPasswordOrLoginLinkActivity(requestPasswordOrLoginLinkActivity);
    }

    @Override
    public void inject(ResetPasswordComposeActivity resetPasswordComposeActivity) {
      injectResetPasswordComposeActivity(resetPasswordComposeActivity);
    }

    @Override
    public void inject(EmailConfirmationActivity emailConfirmationActivity) {
      injectEmailConfirmationActivity(emailConfirmationActivity);
    }

    /**
     * Setter injection into BasePresenter happens after construction, so the presenter's
     * constructor cannot see these two values.
     */
    @CanIgnoreReturnValue
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(this.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Building the presenter here also builds a new LoginInteractorImpl and LoginService. The
      // navigator comes from AppComponent and is checked for null.
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      LoginActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginFromLinkPresenter injectLoginFromLinkPresenter(LoginFromLinkPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(this.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginFromLinkActivity injectLoginFromLinkActivity(LoginFromLinkActivity instance) {
      // Sets the settings, then the presenter, then the navigator. Building the presenter creates
      // a new LoginInteractorImpl, a LoginService and a ProfileService.
      LoginFromLinkActivity_MembersInjector.injectSettingsStorage(instance, Preconditions.checkNotNullFromComponent(this.appComponent.settings()));
      LoginFromLinkActivity_MembersInjector.injectPresenter(instance, loginFromLinkPresenter());
      LoginFromLinkActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      // Each of the four setters receives a factory built just for this call. If any AppComponent
      // value it needs is null, injection stops with a NullPointerException partway through.
      SignUpActivity_MembersInjector.injectSignUpNameScreenViewModelFactory(instance, signUpNameScreenViewModelFactory());
      SignUpActivity_MembersInjector.injectAddressScreenViewModelFactory(instance, addressScreenViewModelFactory());
      SignUpActivity_MembersInjector.injectSignUpAddressSearchViewModelFactory(instance, signUpAddressSearchViewModelFactory());
      SignUpActivity_MembersInjector.injectSignUpEmailPasswordViewModelFactory(instance, signUpEmailPasswordViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginFromLinkFailedActivity injectLoginFromLinkFailedActivity(
        LoginFromLinkFailedActivity instance) {
      // The view-model factory receives a new ComposeErrorProcessor and a new LoginInteractorImpl.
      LoginFromLinkFailedActivity_MembersInjector.injectViewModelFactory(instance, loginFromLinkFailedViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private RequestPasswordOrLoginLinkPresenter injectRequestPasswordOrLoginLinkPresenter(
        RequestPasswordOrLoginLinkPresenter instance) {
      // Same two BasePresenter setters as for the other presenters, each with its own new
      // ErrorsProcessor.
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(this.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private RequestPasswordOrLoginLinkActivity injectRequestPasswordOrLoginLinkActivity(
        RequestPasswordOrLoginLinkActivity instance) {
      // The presenter gets its own LoginInteractorImpl, built in
      // requestPasswordOrLoginLinkPresenter.
      RequestPasswordOrLoginLinkActivity_MembersInjector.injectPresenter(instance, requestPasswordOrLoginLinkPresenter());
      RequestPasswordOrLoginLinkActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ResetPasswordComposeActivity injectResetPasswordComposeActivity(
        ResetPasswordComposeActivity instance) {
      // Injects two AppComponent values directly. It then injects a view-model factory that builds
      // a new interactor, a new password validator chain and a new ProfileService.
      ResetPasswordComposeActivity_MembersInjector.injectFirebaseInteractor(instance, Preconditions.checkNotNullFromComponent(this.appComponent.firebaseInteractor()));
      ResetPasswordComposeActivity_MembersInjector.injectSettingsStorage(instance, Preconditions.checkNotNullFromComponent(this.appComponent.settings()));
      ResetPasswordComposeActivity_MembersInjector.injectResetPasswordViewModelFactory(instance, resetPasswordViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailConfirmationActivity injectEmailConfirmationActivity(
        EmailConfirmationActivity instance) {
      // A single injection builds the whole use-case set described at emailConfirmationVmFactory.
      EmailConfirmationActivity_MembersInjector.injectViewModelFactory(instance, emailConfirmationVmFactory());
      return instance;
    }

    /**
     * Adapts one AppComponent accessor to a Provider so the factories in initialize can accept it.
     * Its get() calls the accessor each time and throws NullPointerException if the accessor
     * returns null. The adapter classes below follow the same pattern for their own accessors.
     */
    private static final class TokenProviderProvider implements Provider<TokenProvider> {
      private final AppComponent appComponent;

      TokenProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TokenProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.tokenProvider());
      }
    }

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

    private static final class DeviceInfoProvider implements Provider<DeviceInfo> {
      private final AppComponent appComponent;

      DeviceInfoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DeviceInfo get() {
        return Preconditions.checkNotNullFromComponent(appComponent.deviceInfo());
      }
    }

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
     * Supplies the Context used to build DeviceRegistrationPrefsImpl and
     * RegisterDeviceInteractorImpl.
     */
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

    private static final class NotificationManagerWrapperProvider implements Provider<NotificationManagerWrapper> {
      private final AppComponent appComponent;

      NotificationManagerWrapperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NotificationManagerWrapper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.notificationManagerWrapper());
      }
    }

    /**
     * Passes AppComponent's device-token subject through on each get(). DeviceTokenManagerImpl
     * receives it through this provider.
     */
    private static final class DeviceTokenProvider implements Provider<BehaviorSubject<String>> {
      private final AppComponent appComponent;

      DeviceTokenProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BehaviorSubject<String> get() {
        return Preconditions.checkNotNullFromComponent(appComponent.deviceToken());
      }
    }
  }
}
