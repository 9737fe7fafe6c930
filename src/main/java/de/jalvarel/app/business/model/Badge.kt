/*
 * Badge kinds that a neighbour record can map to, including muted.
 */
package de.jalvarel.app.business.model

enum class Badge {
  SUPPORTER,
  BEN,
  SPONSOR,
  MUTED,
  ORG_SUPPORTER
}
