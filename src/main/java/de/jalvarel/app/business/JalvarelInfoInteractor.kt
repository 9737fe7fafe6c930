/*
 * Contract that fetches an HTML response for a query string.
 */
package de.jalvarel.app.business

import de.jalvarel.app.api.model.HtmlResponse

import io.reactivex.Single

interface JalvarelInfoInteractor {
    fun getHtml(query: String): Single<HtmlResponse>
}
