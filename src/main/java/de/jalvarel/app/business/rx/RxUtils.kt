/*
 * Kotlin helpers that shape Rx streams. Each applySchedulers variant does upstream work on io and
 * hands results to ui; applySchedulersNewThread uses newThread instead of io. toQuery turns a
 * subject of search text into a debounced, trimmed Flowable, and withLoadingStates reports a busy
 * flag around a subscription.
 */
package de.jalvarel.app.business.rx

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

fun <T> maybe(call: () -> T?): Maybe<T> {
  // A null result from call completes the Maybe empty instead of emitting.
  return Maybe.fromCallable(call)
}

fun <T> Flowable<T>.applySchedulers(schedulers: RxSchedulers2): Flowable<T> {
  return compose { it.subscribeOn(schedulers.io).observeOn(schedulers.ui) }
}

fun <T> Observable<T>.applySchedulers(schedulers: RxSchedulers2): Observable<T> {
  return compose { it.subscribeOn(schedulers.io).observeOn(schedulers.ui) }
}

fun <T> Single<T>.applySchedulers(schedulers: RxSchedulers2): Single<T> {
  return compose { it.subscribeOn(schedulers.io).observeOn(schedulers.ui) }
}

fun <T> Single<T>.applySchedulersNewThread(schedulers: RxSchedulers2): Single<T> {
  return compose { it.subscribeOn(schedulers.newThread).observeOn(schedulers.ui) }
}

fun <T> Maybe<T>.applySchedulers(schedulers: RxSchedulers2): Maybe<T> {
  return compose { it.subscribeOn(schedulers.io).observeOn(schedulers.ui) }
}

fun Completable.applySchedulers(schedulers: RxSchedulers2): Completable {
  return compose { it.subscribeOn(schedulers.io).observeOn(schedulers.ui) }
}

fun PublishSubject<String>.toQuery(timeout: Long, schedulers: RxSchedulers2): Flowable<String> =
  this
    .debounce(timeout, TimeUnit.MILLISECONDS, schedulers.computation)
    .map { newQuery -> newQuery.trim() }
    .toFlowable(BackpressureStrategy.LATEST)
    .onErrorResumeNext(Flowable.empty<String>())

fun <T> Single<T>.withLoadingStates(loadObservable: (Boolean) -> Unit): Single<T> {
  return this
    .doOnSubscribe { loadObservable(true) }
    .doFinally { loadObservable(false) }
}

fun Completable.withLoadingStates(loadObservable: (Boolean) -> Unit): Completable {
  return this
    .doOnSubscribe { loadObservable(true) }
    .doFinally { loadObservable(false) }
}
