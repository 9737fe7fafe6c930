/*
 * Immutable value model for the author of a private message, with structural equality, hashing and
 * a readable dump. Equality and hashing cover all thirteen constructor properties, so two authors
 * are equal only when every field matches. Instances are built from a neighbour value by the
 * extension in PrivateMessageAuthorKt.
 */
package de.jalvarel.app.business.model

/**
 * Nullable properties mark data that may be absent, such as the avatar, the hood or the business
 * and organisation ids; the boolean flags are kept as plain values.
 */
class PrivateMessageAuthor(
    val id: String,
    val name: String,
    val salutationId: Int,
    val avatarUrl: String?,
    val userType: UserType,
    val avatarUrlTransformValue: PhotoTransformValue?,
    val hood: HoodValue?,
    val bizId: String?,
    val orgId: String?,
    val isBen: Boolean,
    val isSupporter: Boolean,
    val isOrgSupporter: Boolean,
    val isSponsor: Boolean
) {
    /**
     * Uses a reference check first, then compares each property in turn and returns false at the
     * first difference; nullable properties compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateMessageAuthor) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (salutationId != other.salutationId) return false
        if (avatarUrl != other.avatarUrl) return false
        if (userType != other.userType) return false
        if (avatarUrlTransformValue != other.avatarUrlTransformValue) return false
        if (hood != other.hood) return false
        if (bizId != other.bizId) return false
        if (orgId != other.orgId) return false
        if (isBen != other.isBen) return false
        if (isSupporter != other.isSupporter) return false
        if (isOrgSupporter != other.isOrgSupporter) return false
        if (isSponsor != other.isSponsor) return false
        return true
    }

    /**
     * Folds each property into the hash with the usual multiplier of 31, using 0 for null, so
     * values that are equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + salutationId.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + userType.hashCode()
        result = 31 * result + (avatarUrlTransformValue?.hashCode() ?: 0)
        result = 31 * result + (hood?.hashCode() ?: 0)
        result = 31 * result + (bizId?.hashCode() ?: 0)
        result = 31 * result + (orgId?.hashCode() ?: 0)
        result = 31 * result + isBen.hashCode()
        result = 31 * result + isSupporter.hashCode()
        result = 31 * result + isOrgSupporter.hashCode()
        result = 31 * result + isSponsor.hashCode()
        return result
    }

    /**
     * Prints every property by name, including null ones as "null", which makes logged authors
     * easy to tell apart.
     */
    override fun toString(): String {
        return "PrivateMessageAuthor(" +
                "id=$id, " +
                "name=$name, " +
                "salutationId=$salutationId, " +
                "avatarUrl=$avatarUrl, " +
                "userType=$userType, " +
                "avatarUrlTransformValue=$avatarUrlTransformValue, " +
                "hood=$hood, " +
                "bizId=$bizId, " +
                "orgId=$orgId, " +
                "isBen=$isBen, " +
                "isSupporter=$isSupporter, " +
                "isOrgSupporter=$isOrgSupporter, " +
                "isSponsor=$isSponsor)"
    }

}
