/*
 * Fetches an HTML response for a query from the service and passes it through applySchedulers with
 * the injected RxSchedulers2; nothing is cached or mapped here.
 */
package de.jalvarel.app.business.info

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.HtmlResponse
import de.jalvarel.app.business.JalvarelInfoInteractor
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class JalvarelInfoInteractorImpl(
    private val service: JalvarelService,
    private val schedulers: RxSchedulers2
) : JalvarelInfoInteractor {

    override fun getHtml(query: String): Single<HtmlResponse> =
        service.getHtml(query)
            .applySchedulers(schedulers)
}
