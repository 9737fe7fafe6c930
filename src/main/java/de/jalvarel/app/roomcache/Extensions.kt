/*
 * Converts a Long counted in epoch milliseconds into a java.util.Date.
 */
package de.jalvarel.app.roomcache

import java.util.Date

fun Long.toDate(): Date = Date(this)
