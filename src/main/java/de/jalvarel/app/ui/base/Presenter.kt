package de.jalvarel.app.ui.base

import io.reactivex.disposables.Disposable

/**
 * Presenter which is connected to a [BaseView].
 *
 * @param V The view
 */
interface Presenter<V : BaseView> {

	/**
	 * View connected to this presenter.
	 *
	 * @return View connected to this presenter or null if no view is present.
	 */
	val view: V?

	/**
	 * Attaches the given [BaseView] to this presenter.
	 */
	fun attachView(view: V)

	/**
	 * Detaches the current [BaseView] from this presenter.
	 */
	fun detachView()

	/**
	 * Adds a [Disposable] to the subscriptions of this presenter.
	 *
	 * @param subscription The [Disposable] which shall be added to this presenter.
	 */
	fun addSubscription(subscription: Disposable)

	/**
	 * Does error processing and displays errors in the respective view
	 *
	 * @param e the error to process
	 * @param showSnackbar true, if the error should be displayed in a snackbar
	 */
	fun processError(e: Throwable, showSnackbar: Boolean)
}
