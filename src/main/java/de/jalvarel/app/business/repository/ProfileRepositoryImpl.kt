/*
 * Gives a single source for the user profile, serving cached values where possible and otherwise
 * fetching from ProfileService in either RxJava or coroutine style. Every fetch path runs the
 * response through onProfileFetched before mapping it to a ProfileValue, so the cache, settings
 * and analytics are updated before any caller sees the result. Both update paths store the
 * returned profile in the cache, but they skip the settings and analytics sync. Rx paths do the
 * suspend side effects on Dispatchers.IO via rxSingle and then map on the computation scheduler.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.api.model.UserProfileInput
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.common.getBodyOrThrow
import de.jalvarel.app.business.common.requestWithExceptionCheck
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.UserStatusValue
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.profile.toProfileValue
import de.jalvarel.app.business.profile.toUserStatusValue
import de.jalvarel.app.business.rx.maybe
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.settings.SettingsStorage

import io.reactivex.Flowable
import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.rxSingle

class ProfileRepositoryImpl(
    private val cache: Cache,
    private val service: ProfileService,
    private val settingsStorage: SettingsStorage,
    private val schedulers: RxSchedulers2,
    private val firebase: FirebaseInteractor
) : ProfileRepository {

    override fun loadAndFetch(): Flowable<ProfileValue> {
        // concat subscribes to the fetch only after the cache source completes, so a cache hit is
        // emitted first and then replaced by fresh data.
        return Flowable.concat(
            maybe { cache.profile }.toFlowable(),
            fetch().toFlowable()
        )
    }

    override fun load(): Single<ProfileValue> {
        // The network is used only when the cache source completes empty.
        return maybe { cache.profile }.switchIfEmpty(fetch())
    }

    override suspend fun loadSuspend(): Result<ProfileValue> {
        val cached = cache.profile
        if (cached != null) return Result.success(cached)

        return fetchSuspend()
    }

    override suspend fun fetchSuspend(): Result<ProfileValue> {
        // runCatching turns network errors and getBodyOrThrow failures into Result.failure instead
        // of throwing.
        return runCatching {
            service.getProfileResponse().getBodyOrThrow()
                .also { onProfileFetched(it) }
                .toProfileValue()
        }
    }

    override suspend fun loadWithTags(): Result<ProfileValue> {
        val cached = cache.profile
        // Tags are merged only on a cache hit. A fresh fetch is returned as mapped, without
        // cache.profileTags.
        if (cached != null) return Result.success(cached.copy(tags = cache.profileTags))

        return fetchSuspend()
    }

    override fun fetch(): Single<ProfileValue> {
        return service.getProfile()
            .flatMap {
                // Running the side effects inside flatMap makes the Single fail if storing or
                // syncing throws.
                rxSingle(Dispatchers.IO) {
                    onProfileFetched(it)
                    it
                }
            }
            .observeOn(schedulers.computation)
            .map { it.toProfileValue() }
    }

    /**
     * Stores the fetched profile and syncs settings and analytics user properties with it
     */
    override suspend fun onProfileFetched(profileDto: ProfileDto) {
        cache.store(profileDto)
        // A null email keeps the previously stored value, while trackingId and hoodId are always
        // overwritten.
        profileDto.email?.let { settingsStorage.email = it }
        settingsStorage.trackingId = profileDto.trackingId
        // hoodId gets a fallback when the profile has no hood or the hood has no id.
        settingsStorage.hoodId = profileDto.hood?.id ?: ""
        firebase.setUserProperties(profileDto.hashId, profileDto.hood?.title)
    }

    override fun fetchProfile(): Flow<Resource<ProfileValue>> = flow {
        // The FlowCollector is passed in so the helper can handle request exceptions for this
        // flow.
        requestWithExceptionCheck(this) {
            service.getProfileResponse().getBodyOrThrow()
                .also {
                    onProfileFetched(it)
                }
                .let {
                    // On success, the flow emits exactly one Resource.Success.
                    emit(Resource.Success(it.toProfileValue()))
                }
        }
    }.flowOn(Dispatchers.IO)

    override fun fetchProfileWithStatus(): Single<Pair<ProfileValue, UserStatusValue>> {
        return service.getProfile()
            .flatMap {
                rxSingle(Dispatchers.IO) {
                    onProfileFetched(it)
                    it
                }
            }
            .observeOn(schedulers.computation)
            .map { it.toProfileValue() to it.toUserStatusValue() }
    }

    override fun update(profile: UserProfileEditRequest): Single<ProfileValue> {
        return service.putProfile(UserProfileInput(profile))
            .flatMap {
                rxSingle(Dispatchers.IO) {
                    // Only the cache is refreshed here, and settings and analytics are left
                    // unchanged.
                    cache.store(it)
                    it
                }
            }
            .observeOn(schedulers.computation)
            .map { it.toProfileValue() }
    }

    override suspend fun updateSuspend(profile: UserProfileEditRequest): Result<ProfileValue> {
        return runCatching {
            service.putProfileSuspend(UserProfileInput(profile))
                .getBodyOrThrow()
                .also { cache.store(it) }
                .toProfileValue()
        }
    }
}
