package de.jalvarel.app.ui.contentcreator

/**
 * Suspends until the InitRootControllerForEditing event has been emitted to the view model's
 * _events.
 */
private suspend fun ContentCreatorViewModel.emitInitRootControllerForEditing() {
    _events.emit(ContentCreatorEvents.InitRootControllerForEditing)
}
