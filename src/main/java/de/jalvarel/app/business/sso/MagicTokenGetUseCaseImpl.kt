/*
 * Asks the service for a magic token and, if one arrives, rewrites the link into a "/magic" login
 * URL via setupWithToken. Otherwise it emits the original link. Errors are reported to Firebase
 * and still passed on, and applySchedulers sets the threads.
 */
package de.jalvarel.app.business.sso

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.MagicTokenResponse
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class MagicTokenGetUseCaseImpl(
    private val service: JalvarelService,
    private val firebase: FirebaseInteractor,
    private val schedulers: RxSchedulers2
) : MagicTokenGetUseCase {
    override fun magicToken(link: String): Single<String> {
        return service.magicToken()
            .map { response: MagicTokenResponse ->
                if (response.success == true) {
                    // A null or empty token also falls back to the plain link instead of building
                    // a URL.
                    response.token.takeUnless { it.isNullOrEmpty() }
                        ?.let { link.setupWithToken(it) }
                        ?: link
                } else {
                    link
                }
            }
            .doOnError { e: Throwable -> firebase.report(e) }
            .applySchedulers(schedulers)
    }
}
