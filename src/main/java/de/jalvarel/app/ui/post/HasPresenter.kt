package de.jalvarel.app.ui.post

interface HasPresenter {

    /**
     * Generic so callers can pass any PostPresenter subtype without casting.
     */
    fun <P : PostPresenter<*>> setPresenter(presenter: P)
}
