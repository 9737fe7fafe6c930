/*
 * Turns an item-based key function into one taking list indices.
 */
package de.jalvarel.app.ui.homefeed.aggregated

@Suppress("FunctionName")
private fun ItemKeyLookup(key: (Any?) -> Any, items: List<Any?>): (Int) -> Any = { key(items[it]) }
