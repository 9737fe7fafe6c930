package de.jalvarel.app.business.model

/**
 * Null and unrecognised strings fall back to USER, the same as "neighbour".
 */
fun String?.toUserType(): UserType {
    return when (this) {
        "marketplace" -> UserType.MARKETPLACE
        "biz" -> UserType.BIZ
        "org" -> UserType.ORG
        "neighbour" -> UserType.USER
        else -> UserType.USER
    }
}

/**
 * bizId wins when both ids are set; neither set gives USER.
 */
fun findUserType(bizId: String?, orgId: String?): UserType {
    return when {
        bizId != null -> UserType.BIZ
        bizId == null && orgId != null -> UserType.ORG
        else -> UserType.USER
    }
}
