/*
 * Turns a neighbour's server badge strings into Badge values, with MUTED placed first when the id
 * is in the muted list.
 */
package de.jalvarel.app.business.model

import android.util.Log

import de.jalvarel.app.api.model.NeighbourResult

fun NeighbourResult.getBadgeList(mutedUsers: List<String>) = mutableListOf<Badge>().apply {
  if (mutedUsers.contains(id)) {
    add(Badge.MUTED)
  }
  addAll(badges?.mapNotNull { it.toBadge() }.orEmpty())
}

fun String.toBadge() = when (this) {
  "is_super_neighbour" -> Badge.BEN
  "is_supporter" -> Badge.SUPPORTER
  "commercial_supporter" -> Badge.SPONSOR
  "organization_supporter" -> Badge.ORG_SUPPORTER
  else -> {
    // Unknown badge strings are logged at debug level and dropped.
    Log.d("Badge", this)
    null
  }
}
