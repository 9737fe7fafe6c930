/*
 * A ViewModelProvider factory builds HomeViewModelNew with its no-argument constructor, so the
 * view model receives no dependencies from here.
 */
package de.jalvarel.app.ui.homefeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeViewModelNewFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds HomeViewModelNew.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return HomeViewModelNew() as T
    }
}
