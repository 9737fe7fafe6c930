/*
 * Exposes a fixed HomeViewData through a read-only StateFlow, and keeps the mutable flow private
 * so only this view model can emit new states.
 */
package de.jalvarel.app.ui.homefeed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeViewModelNew : ViewModel() {

    private val _state: MutableStateFlow<HomeViewData> = MutableStateFlow(
        HomeViewData("hello")
    )

    val state: StateFlow<HomeViewData> = _state.asStateFlow()
}
