/*
 * Builds the up button's content description from the screen below the current one, or uses a
 * generic string.
 */
@file:JvmName("JalvarelControllerKt")

package de.jalvarel.app.ui.base

import android.content.Context

import com.bluelinelabs.conductor.Router

import de.jalvarel.app.R

fun Router.lastActionBarDescription(context: Context): String {
	// Index backstackSize - 2 is the screen beneath the top one; with fewer than two entries
	// getOrNull returns null.
	val previousController = backstack.getOrNull(backstackSize - 2)?.controller
	val supportActionBarUpDescription = if (previousController is HasAccessibility) {
		previousController.getSupportActionBarUpDescription()
	} else null
	return if (supportActionBarUpDescription != null) {
		context.getString(R.string.content_description_go_back, supportActionBarUpDescription)
	} else context.getString(R.string.content_description_go_back_generic)
}
