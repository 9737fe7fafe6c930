/*
 * Adapts an item-based content type function to an index-based one.
 */
package de.jalvarel.app.ui.homefeed.aggregated

@Suppress("FunctionName")
private fun ItemContentTypeLookup(contentType: (Any?) -> Any?, items: List<Any?>): (Int) -> Any? =
    { contentType(items[it]) }
