/*
 * A MutableLiveData that delivers each set value at most once. setValue raises one shared pending
 * flag. Each wrapping observer passes a value on only if it manages to clear that flag, so with
 * several observers only the first to run receives it.
 */
package de.jalvarel.app.ui.base.viewmodel

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {

    /**
     * One flag for all observers; true means the latest value has not been delivered yet.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    fun observeSingle(owner: LifecycleOwner, observer: Observer<T>) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple Observers registered, only one will be notified")
        }

        // Example: after setValue(x) the observer gets x. If the owner subscribes again later,
        // LiveData replays x, but pending is now false, so x is dropped.
        super.observe(owner, Observer { data ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(data)
            }
        })
    }

    @MainThread
    fun observeSingleForever(observer: Observer<T>): Observer<T> {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple Observers registered, only one will be notified")
        }

        val internalObserver = Observer<T> { data ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(data)
            }
        }
        super.observeForever(internalObserver)
        // The wrapper is returned because removeObserver must be given this instance, not the
        // caller's observer, to detach it.
        return internalObserver
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is set before super.setValue because that call dispatches to observers at once,
        // and they must see the flag.
        pending.set(true)
        super.setValue(value)
    }
}
