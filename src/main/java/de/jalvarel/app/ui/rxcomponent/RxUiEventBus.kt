/*
 * Keeps one event bus per LifecycleOwner, each holding one serialized PublishSubject per event
 * class, created lazily on the first emit or subscribe. When the owner reaches ON_DESTROY, every
 * subject completes and the bus leaves the shared map, so a later get for the same owner builds a
 * fresh bus.
 */
package de.jalvarel.app.ui.rxcomponent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RxUiEventBus private constructor(val eventBusOwner: LifecycleOwner) {

  val map: HashMap<Class<*>, Subject<*>> = hashMapOf()

  internal val observer: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
      super.onDestroy(owner)
      map.forEach { it.value.onComplete() }
      buses.remove(eventBusOwner)
    }
  }

  private fun <T : Any> create(clazz: Class<T>): Subject<T> {
    // toSerialized lets onNext be called from several threads without emissions overlapping.
    return PublishSubject.create<T>().toSerialized().also {
      map[clazz] = it
    }
  }

  /**
   * PublishSubject keeps no history, so an event emitted before anyone subscribes is dropped.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T : RxComponentEvent> emit(clazz: Class<T>, event: T) {
    ((map[clazz] ?: create(clazz)) as Subject<T>).onNext(event)
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : RxComponentEvent> getSafeManagedObservable(clazz: Class<T>): Observable<T> = map[clazz] as Observable<T>?
    ?: create(clazz)

  companion object Factory {

    private val buses = mutableMapOf<LifecycleOwner, RxUiEventBus>()

    fun get(lifecycleOwner: LifecycleOwner): RxUiEventBus {
      val eventBus = buses[lifecycleOwner] ?: RxUiEventBus(lifecycleOwner).also {
        buses[lifecycleOwner] = it
        lifecycleOwner.lifecycle.addObserver(it.observer)
      }
      return eventBus
    }
  }
}
