package de.jalvarel.app.ui.base

/**
 * Defines the contract between presenters and their views.
 */
interface BaseView {

	/**
	 * Displays an error message.
	 *
	 * @param messageId Resource id of the message to be shown.
	 * @param iconId Resource id of the image to be shown in the error message.
	 * @param showSnackbar If true, a snackbar, if false, a dialog should be shown.
	 */
	fun displayError(messageId: Int, iconId: Int, showSnackbar: Boolean)

	/**
	 * ApiActivity and BaseController both always return true here.
	 */
	val isRootView: Boolean
}
