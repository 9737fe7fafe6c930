/*
 * Returns a function that gives null for any item passed to it.
 */
package de.jalvarel.app.ui.homefeed.aggregated

@Suppress("FunctionName")
private fun NullItemKey(): (Any?) -> Nothing? = { null }
