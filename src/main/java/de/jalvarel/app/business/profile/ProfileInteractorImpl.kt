/*
 * Implements the profile interactor over the profile repository and the login, profile and feature
 * services, mixing RxJava, Flow and suspend APIs. Most Rx results get the shared schedulers
 * through applySchedulers. Several calls write derived values, such as the landing screen, token
 * and feature flags, into settings storage as a side effect. Edits and partner actions push the
 * resulting profile into one StateFlow that getProfileUpdates exposes read-only. Failures come
 * back in different shapes per method: Resource errors, Result failures, PasswordChangeResult
 * cases or Rx errors.
 */
package de.jalvarel.app.business.profile

import de.jalvarel.app.api.setup.FeatureSettings
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.api.LoginService
import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.api.callApi
import de.jalvarel.app.api.NetworkResult
import de.jalvarel.app.api.model.CounterStats
import de.jalvarel.app.api.model.PartnerRequestBody
import de.jalvarel.app.api.model.PartnerRequestUser
import de.jalvarel.app.api.model.ResetPasswordProfile
import de.jalvarel.app.api.model.SendVerificationEmailResult
import de.jalvarel.app.api.model.User
import de.jalvarel.app.api.model.UserCredentials
import de.jalvarel.app.api.model.UserPetCreateInput
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.api.model.UserProfileInput
import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.api.model.ValidatePasswordInput
import de.jalvarel.app.api.setup.FeaturesService
import de.jalvarel.app.business.AppsFlyer
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.PasswordChangeResult
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.common.requestWithExceptionCheck
import de.jalvarel.app.business.login.getBlockedUserType
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.UserStatusValue
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.repository.ProfileRepository
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.common.TokenProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/**
 * Scans enabled in order and passes the first name equal to some FeedTheme input to parseInput, or
 * null when none matches; with enabled = [x, b, a], where a and b are theme inputs and x is not,
 * parseInput receives b.
 */
internal fun FeatureSettings.feedTheme(): FeedTheme? =
    FeedTheme.parseInput(enabled.firstOrNull { it in FeedTheme.entries.map(FeedTheme::input) })

/**
 * The constructor profileId is read only by setProfilePicture.
 */
class ProfileInteractorImpl(
    private val repository: ProfileRepository,
    private val loginService: LoginService,
    private val profileService: ProfileService,
    private val featuresService: FeaturesService,
    private val tokenProvider: TokenProvider,
    private val schedulers2: RxSchedulers2,
    private val cache: Cache,
    private val appsFlyer: AppsFlyer,
    private val settingsStorage: SettingsStorage,
    private val validReactionsRepository: ValidReactionsRepository,
    private val firebase: FirebaseInteractor,
    private val profileId: String,
) : ProfileInteractor {
    // Starts as null and holds only the latest profile from a successful edit or partner action;
    // StateFlow drops an update equal to the current value.
    private val profileUpdates = MutableStateFlow<ProfileValue?>(null)

    // Every emission becomes Success when the chosen source has a profile, otherwise Error with
    // IllegalStateException; a Success carrying null data does not try the cache. Upstream work
    // runs on the IO dispatcher.
    override fun fetchProfileFallbackToCache(): Flow<Resource<ProfileValue>> {
        return repository.fetchProfile()
            .transform { resource ->
                requestWithExceptionCheck(this) {
                    // On error fall back to the cached profile
                    when (resource) {
                        is Resource.Error -> cache.profile
                        is Resource.Success -> resource.data
                    }?.let { profile -> emit(Resource.Success(profile)) }
                        ?: emit(Resource.Error(IllegalStateException("Profile should not be null!")))
                }
            }
            .flowOn(Dispatchers.IO)
    }

    override fun getProfile(): Flowable<ProfileValue> {
        return repository.loadAndFetch().applySchedulers(schedulers2)
    }

    // The landing screen is written only when the fetch succeeds; an error leaves settings
    // untouched.
    override fun getProfileWithStatus(): Single<Pair<ProfileValue, UserStatusValue>> {
        return repository
            .fetchProfileWithStatus()
            .applySchedulers(schedulers2)
            .doOnSuccess { (_, status) ->
                settingsStorage.landingScreen = status.userStatus.getBlockedUserType()
            }
    }

    // true reads through repository.load, false through repository.fetch.
    override fun getProfileSingle(fromCache: Boolean): Single<ProfileValue> {
        return when (fromCache) {
            true -> repository.load().applySchedulers(schedulers2)
            else -> repository.fetch().applySchedulers(schedulers2)
        }
    }

    // Same mapping as getProfileSingle, with the branches written in the other order.
    override suspend fun getProfileSuspend(fromCache: Boolean): Result<ProfileValue> {
        return when (fromCache) {
            false -> repository.fetchSuspend()
            else -> repository.loadSuspend()
        }
    }

    override suspend fun loadProfileWithTags(): Result<ProfileValue> {
        return repository.loadWithTags()
    }

    // andThen subscribes to the fetch only after sign-in completes, so the login writes to
    // settings happen first and a sign-in error skips the fetch.
    override fun loginAndGetProfileSingle(password: String): Single<ProfileValue> {
        return login(settingsStorage.email, password)
            .andThen(repository.fetch())
            .applySchedulers(schedulers2)
    }

    override suspend fun verifyPassword(password: String): Resource<Unit> {
        return try {
            // The response body tells whether the password is valid
            val response = profileService.validatePassword(ValidatePasswordInput(password))
            // A successful response whose body or validPassword is null falls through to the
            // HttpException branch, just like an HTTP failure.
            when {
                response.isSuccessful && response.body()?.validPassword == true -> Resource.Success(Unit)
                response.isSuccessful && response.body()?.validPassword == false -> Resource.Error(WrongPasswordException())
                else -> Resource.Error(HttpException(response))
            }
        } catch (e: Exception) {
            // Thrown exceptions are returned as an Error, never rethrown.
            Resource.Error(e)
        }
    }

    // The response profile is discarded, so profileUpdates is not changed by an email edit.
    override fun changeEmail(email: String, verifiedPassword: String): Completable {
        return profileService.putProfile(UserProfileInput(UserProfileEditRequest(email = email, currentPassword = verifiedPassword)))
            .ignoreElement()
            .applySchedulers(schedulers2)
    }

    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): PasswordChangeResult {
        return try {
            val response = loginService.resetCurrentPasswordProfile(ResetPasswordProfile(oldPassword, newPassword))
            // Cases are checked in order; a body with success false or null gives Failed. On
            // success the token provider gets the token or an empty string, while settings receive
            // the nullable token as is.
            when {
                !response.isSuccessful -> PasswordChangeResult.Failed
                response.body() == null -> PasswordChangeResult.InvalidResponse
                response.body()?.success == true -> {
                    tokenProvider.token = response.body()?.token.orEmpty()
                    settingsStorage.storeToken(response.body()?.token)
                    PasswordChangeResult.Success
                }
                else -> PasswordChangeResult.Failed
            }
        } catch (e: Exception) {
            PasswordChangeResult.Error(e)
        }
    }

    // The token provider and profile id are set only when their values are present, but storeToken
    // is called even with a null token; the status is then reduced to completion.
    private fun login(username: String, password: String): Completable {
        return loginService.signIn(UserCredentials.create(User.create(username, password)))
            .doOnSuccess { status: UserStatus ->
                status.authenticationToken?.let { tokenProvider.token = it }
                status.id?.let { settingsStorage.profileId = it }
                settingsStorage.storeToken(status.authenticationToken)
                settingsStorage.landingScreen = status.getBlockedUserType()
            }
            .ignoreElement()
    }

    // Passing through sendUpdate makes the updated profile reach profileUpdates too.
    override fun editProfile(updatedProfile: UserProfileEditRequest): Single<ProfileValue> {
        return sendUpdate(repository.update(updatedProfile)).applySchedulers(schedulers2)
    }

    // profileUpdates changes only on success; a failure is returned unchanged.
    override suspend fun editProfileSuspend(request: UserProfileEditRequest): Result<ProfileValue> {
        return repository.updateSuspend(request).onSuccess { newProfile ->
            profileUpdates.update { newProfile }
        }
    }

    override fun getCounterStats(): Single<CounterStats> {
        return profileService.getCounterStats().applySchedulers(schedulers2)
    }

    // Settings and the AppsFlyer customer id are written only when the user status is non-null,
    // with an empty hood id when there is no hood; the mapping to UserStatusValue runs in both
    // cases.
    override fun getUserStatus(): Single<UserStatusValue> {
        return profileService.getProfile()
            .doOnSuccess { profile ->
                with(profile.userStatus) {
                    if (this != null) {
                        settingsStorage.landingScreen = getBlockedUserType()
                        settingsStorage.trackingId = profile.trackingId
                        settingsStorage.hoodId = profile.hood?.id ?: ""
                        hashId?.let { appsFlyer.setCustomerId(it) }
                        Unit
                    }
                }
            }
            .map { profile -> profile.toUserStatusValue() }
            .applySchedulers(schedulers2)
    }

    // Any successful response maps to true; failures arrive as Rx errors, so false is never
    // emitted.
    override fun setProfilePicture(pictureId: String?): Single<Boolean> {
        return profileService.setProfilePicture(profileId, pictureId)
            .map { true }
            .applySchedulers(schedulers2)
    }

    // After the request succeeds the profile is fetched again, and that profile is emitted and
    // pushed to profileUpdates.
    override fun sendPartnerRequest(id: String): Single<ProfileValue> {
        return sendUpdate(
            profileService.postPartnerRequest(PartnerRequestBody.create(PartnerRequestUser.create(id)))
                .flatMap { repository.fetch() },
        ).applySchedulers(schedulers2)
    }

    override fun acceptPartnerRequest(id: String): Single<ProfileValue> {
        return sendUpdate(
            profileService.acceptPartnerRequest(id)
                .flatMap { repository.fetch() },
        ).applySchedulers(schedulers2)
    }

    // Each successful profile replaces the profileUpdates value; errors pass through without
    // touching it.
    private fun sendUpdate(source: Single<ProfileValue>): Single<ProfileValue> {
        return source.doOnSuccess { profile ->
            profileUpdates.update { profile }
        }
    }

    // Chained with andThen, so the fetch starts only after the request completes.
    override fun rejectPartnerRequest(id: String): Single<ProfileValue> {
        return sendUpdate(
            profileService.rejectPartnerRequest(id)
                .andThen(repository.fetch()),
        ).applySchedulers(schedulers2)
    }

    override fun deletePartner(): Single<ProfileValue> {
        return sendUpdate(
            profileService.deletePartner()
                .andThen(repository.fetch()),
        ).applySchedulers(schedulers2)
    }

    // Read-only view, null until the first successful edit or partner action.
    override fun getProfileUpdates() = profileUpdates.asStateFlow()

    // Returned without applySchedulers, so the caller's subscription decides the threads.
    override fun sendVerificationEmail(email: String): Single<SendVerificationEmailResult> {
        return profileService.sendVerificationEmail(
            UserProfileInput(UserProfileEditRequest(email = email)),
        )
    }

    override fun deletePet(id: String): Completable {
        return profileService.deletePet(id).applySchedulers(schedulers2)
    }

    override fun addPet(userPetCreateInput: UserPetCreateInput): Completable {
        return profileService.addPet(userPetCreateInput)
            .applySchedulers(schedulers2)
    }

    // Writes every derived flag and the enabled list, then emits one Unit. An IOException is
    // retried up to three times, 250 ms apart; if the fourth attempt also fails, it is reported
    // and Unit is still emitted. Other exceptions are not retried and reach the collector. Values
    // written before a failing step stay stored until a retry rewrites them.
    override fun fetchToggleableFeatures(): Flow<Unit> {
        return flow {
            val settings = featuresService.togglableFeatures()
            settingsStorage.feedTheme = settings.feedTheme()
            settingsStorage.supporterXmasBanner = settings.isSupporterBannerXmas2023()
            settingsStorage.isAgeTargetingEnabled = settings.isAgeTargetingEnabled()
            settingsStorage.isInterestBasedTargetingEnabled = settings.isInterestsTargetingEnabled()
            settingsStorage.isNewBenCriteriaEnabled = settings.isNewBenCriteriaEnabled()
            validReactionsRepository.update(settings.enabled)
            emit(Unit)
        }.retry(3) {
            (it is IOException).also { if (it) delay(250) }
        }.catch {
            if (it !is IOException) throw it
            firebase.report(it)
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun fetchAbTestVariants() {
        // The stored variant name changes only on NetworkResult.Success; any other result leaves
        // the previous value in place.
        when (val ab = callApi { featuresService.abTestVariant("20240619-hpa_android") }) {
            is NetworkResult.Success -> settingsStorage.hpaTestVariant = ab.data.variantName
            else -> Unit // do nothing
        }
    }

    // Returns the value last stored by fetchToggleableFeatures.
    override fun isNewBenCriteriaEnabled() = settingsStorage.isNewBenCriteriaEnabled

    // Returned by verifyPassword when the server reports the password as invalid.
    class WrongPasswordException : IllegalStateException()
}
