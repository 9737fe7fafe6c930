/*
 * Groups seven callbacks so they can be passed as one value; the first three take a string, and
 * the avatar and author ones also take a PostAuthorType.
 */
package de.jalvarel.app.ui.marketplace

import de.jalvarel.app.business.model.PostAuthorType

class BizAggregatorClickListener(
  val onAvatarClick: (String, PostAuthorType) -> Unit,
  val onAuthorClick: (String, PostAuthorType) -> Unit,
  val onPostClick: (String) -> Unit,
  val onRegisterNow: () -> Unit,
  val onInfoClick: () -> Unit,
  val onSeeMoreClick: () -> Unit,
  val onItemView: (String) -> Unit
)
