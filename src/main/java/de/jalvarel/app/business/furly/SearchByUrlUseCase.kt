/*
 * Turns a stream of typed text into previews of a URL found in that text.
 */
package de.jalvarel.app.business.furly

import de.jalvarel.app.business.model.EmbeddedUrl
import io.reactivex.Flowable
import io.reactivex.Observable

interface SearchByUrlUseCase {

    fun getEmbeddablesFromUrl(bodyObservable: Observable<CharSequence>): Flowable<List<EmbeddedUrl>>

    fun editModeSkipInitial()

}
