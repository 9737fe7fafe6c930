package de.jalvarel.app.ui.base

/**
 * A controller which defines the visibility of the bottom bar.
 */
interface JalvarelController {
	/**
	 * BaseController leaves this UNSPECIFIED unless a subclass overrides it.
	 */
	val bottomBarVisibility: AppBarVisibility
}
