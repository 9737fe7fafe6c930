package de.jalvarel.app.ui.base

/**
 * lastActionBarDescription checks this on the previous backstack controller. Controllers without
 * it get the generic text.
 */
interface HasAccessibility {

	/**
	 * Returns the description of this screen used in the content description of the up button
	 * of the following screen.
	 *
	 * @return The description of this screen
	 *     or null if the generic description should be used
	 */
	fun getSupportActionBarUpDescription(): String?
}
