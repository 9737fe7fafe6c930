/*
 * Reassigns a MutableLiveData's value to itself so its observers are notified again.
 */
package de.jalvarel.app.ui.common.livedata

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}
