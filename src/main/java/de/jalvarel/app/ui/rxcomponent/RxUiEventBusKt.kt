/*
 * Emits Unit once and completes when the owner is stopped, or at once when the owner is null or
 * already destroyed. The observer is added on subscribe and removed on dispose. Because
 * BaseRxLifecycleController sends ON_STOP from preDestroyView, this fires when its view is torn
 * down.
 */
@file:JvmName("RxUiEventBusKt")

package de.jalvarel.app.ui.rxcomponent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

fun LifecycleOwner?.viewDestroyedObservable(): Observable<Unit> = Observable.create { emitter ->
  val owner: LifecycleOwner? = this

  if (owner == null || owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
    emitter.onNext(Unit)
    emitter.onComplete()
  } else {
    val observer = object : DefaultLifecycleObserver {
      override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (!emitter.isDisposed) {
          emitter.onNext(Unit)
          emitter.onComplete()
        }
      }
    }

    owner.lifecycle.addObserver(observer)
    emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
  }
}
