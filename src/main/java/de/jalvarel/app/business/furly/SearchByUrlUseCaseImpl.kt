/*
 * Watches text as it is typed, finds the first URL in it and fetches a preview from FurlyService,
 * emitting a list with zero or one EmbeddedUrl. Each text is debounced, reduced to a URL string
 * that is empty when none is found or the text is skipped, and deduplicated. It is then switched
 * to a lookup, so a newer URL cancels an older request. If the text changes but its first URL
 * stays the same, no new request is made. The skipInitial flag is set by editModeSkipInitial and
 * cleared by the first debounced text that follows.
 */
package de.jalvarel.app.business.furly

import android.util.Log
import com.linkedin.urls.detection.UrlDetector
import com.linkedin.urls.detection.UrlDetectorOptions
import de.jalvarel.app.api.FurlyService
import de.jalvarel.app.business.common.safeDetect
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class SearchByUrlUseCaseImpl(
    private val furlyService: FurlyService,
    private val schedulers2: RxSchedulers2
) : SearchByUrlUseCase {

    // When set, the next detected text is ignored once (e.g. the body of a post being edited)
    private var skipInitial = false

    override fun editModeSkipInitial() {
        skipInitial = true
    }

    override fun getEmbeddablesFromUrl(bodyObservable: Observable<CharSequence>): Flowable<List<EmbeddedUrl>> {
        return bodyObservable
            .debounce(URL_DEBOUNCE_DELAY_MS, TimeUnit.MILLISECONDS, schedulers2.ui)
            .map {
                val detectedUrl = UrlDetector(it.toString(), UrlDetectorOptions.Default).safeDetect()

                var result = ""
                if (skipInitial) {
                    Log.d(LOG_TAG, "skiping url")
                    // Cleared here so that only one text is ignored. That text maps to "", and
                    // later texts are detected normally.
                    skipInitial = false
                } else if (detectedUrl.isNotEmpty()) {
                    val detectedUrlFirst = detectedUrl.first()
                    result = detectedUrlFirst.fullUrl
                    Log.d(LOG_TAG, "url: $result")
                }
                result
            }
            .onErrorResumeNext(Observable.just(""))
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers2.io)
            .switchMap {
                val url = it
                // Blank means no URL or a skipped text. An empty list clears any shown preview
                // without calling the service.
                if (url.isBlank()) {
                    Log.d(LOG_TAG, "NO URLS DETECTED")
                    Flowable.just(listOf<EmbeddedUrl>())
                } else {
                    Log.d(LOG_TAG, "searching Furly by url: $url")
                    // A failed lookup becomes an empty list inside switchMap, so the outer stream
                    // keeps running for later texts.
                    searchByUrl(it).toFlowable()
                }.onErrorResumeNext(Flowable.just(listOf<EmbeddedUrl>()))
            }
            .applySchedulers(schedulers2)
    }

    /**
     * Returns an empty list when toEmbeddedUrl rejects the response for missing fields.
     */
    private fun searchByUrl(url: String): Single<List<EmbeddedUrl>> {
        return furlyService.getMediaRx(url)
            .flatMap {
                Log.d(LOG_TAG, "furlyResponse: ${it.url}")
                Log.d(LOG_TAG, "searching for place")
                val embeddedUrl = it.toEmbeddedUrl()
                if (embeddedUrl != null) {
                    Log.d(LOG_TAG, "embeddedUrl: ${embeddedUrl.url}")
                    Single.just(listOf(embeddedUrl))
                } else {
                    Single.just(listOf())
                }
            }
    }

    companion object {
        private const val URL_DEBOUNCE_DELAY_MS = 500L
        private const val LOG_TAG = "SearchByUrlUseCase"
    }
}
