/*
 * Fetches start data from the service, stores it in the cache, then hands its profile to the
 * profile repository, exposing the whole chain as one Completable.
 */
package de.jalvarel.app.business.main

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.repository.ProfileRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class LoadStartResultUseCaseImpl(
    private val jalvarelService: JalvarelService,
    private val profileRepository: ProfileRepository,
    private val cache: Cache,
    private val schedulers: RxSchedulers2
) : LoadStartResultUseCase {

    override fun loadStartResult(): Completable {
        // Nothing runs until subscribed. The cache store always happens before the profile update
        // starts.
        return jalvarelService.getStartData()
            .flatMap { startResult ->
                cache.store(startResult)
                // The suspending repository call is bridged into a Single on the IO dispatcher.
                // ignoreElement drops its result, so callers see only completion or an error.
                return@flatMap rxSingle(Dispatchers.IO) {
                    profileRepository.onProfileFetched(startResult.profile)
                }
            }.ignoreElement()
            .applySchedulers(schedulers)
    }

}
