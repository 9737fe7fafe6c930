/*
 * Lists the ten avatar kinds. No behaviour is attached to them here.
 */
package de.jalvarel.app.ui.common.avatar

enum class AvatarType {
    USER,
    BIZ,
    ORG,
    SPECIAL_PLACE,
    MARKETPLACE,
    GROUP,
    PUBLIC_FEED,
    POST,
    BOOKMARK,
    SEARCH
}
