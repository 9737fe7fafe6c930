/*
 * Converts a suggested user into the business model of an embedded user and into an avatar binding
 * of user type.
 */
package de.jalvarel.app.ui.mentions

import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.ui.common.avatar.AvatarType
import de.jalvarel.app.ui.common.avatar.AvatarValue

fun EmbeddableUserValue.toEmbeddedUser(): EmbeddedUser {
    return EmbeddedUser(name, id)
}

fun EmbeddableUserValue.toAvatarValue(): AvatarValue {
    return AvatarValue(AvatarType.USER, avatarUrl, id)
}
