/*
 * Fetches HTML for a query through the interactor, forwards the response body to the attached
 * view, drops it when no view is attached, and passes failures to processError.
 */
package de.jalvarel.app.ui.info

import de.jalvarel.app.business.JalvarelInfoInteractor
import de.jalvarel.app.ui.base.BasePresenter

class JalvarelInfoPresenter(
    private val interactor: JalvarelInfoInteractor
) : BasePresenter<JalvarelInfoView>() {

    fun loadHtml(query: String) {
        val html = interactor.getHtml(query)
        addSubscription(html.subscribe(
                { response -> onHtmlLoaded(response.body) },
                { e -> processError(e) }
        ))
    }

    private fun onHtmlLoaded(htmlBody: String) {
        view?.displayHtml(htmlBody)
    }
}
