/*
 * Maps API DTOs into business value objects, filling defaults for missing fields. It also converts
 * pet types to and from their strings and checks whether an Int lies in an inclusive range.
 */
package de.jalvarel.app.business.model

import de.jalvarel.app.api.model.HoodMessageDto
import de.jalvarel.app.api.model.UserPet
import de.jalvarel.app.business.pictures.toValue

/**
 * A missing subject becomes "", a missing type becomes 1, a null reply list counts as 0, and only
 * the first image is kept, or null if there are none.
 */
fun List<HoodMessageDto>.toIncompletePostValue() =
    this.map { hoodMessage ->
        IncompletePostValue(
            id = hoodMessage.id,
            subject = hoodMessage.subject ?: "",
            type = hoodMessage.hoodMessageTypeId ?: 1,
            updatedAt = hoodMessage.updatedAt,
            repliesCount = hoodMessage.replyMessages?.size ?: 0,
            image = hoodMessage.images?.firstOrNull()?.toValue()
        )
    }

fun List<UserPet>.toPetValueList() =
    this.map { pet ->
        PetValue(
            id = pet.id,
            name = pet.name,
            type = pet.animalType.toPetType(),
            description = pet.animalSubtype ?: "",
            imageUrl = pet.image ?: ""
        )
    }

/**
 * Matching is case-sensitive, so "Dog" or null maps to OTHER.
 */
fun String?.toPetType() = when(this) {
    "dog" -> PetType.DOG
    "cat" -> PetType.CAT
    else -> PetType.OTHER
}

/**
 * Reverses toPetType, and every value round-trips, OTHER included.
 */
fun PetType.toInputString() = when(this) {
    PetType.DOG -> "dog"
    PetType.CAT -> "cat"
    PetType.OTHER -> "other"
}

/**
 * Both bounds are inclusive, so 5.between(1, 5) is true. If min > max, the result is always false.
 */
fun Int.between(min: Int, max: Int): Boolean {
    if (this < min) return false
    if (this > max) return false
    return true
}

/**
 * Exact negation of between: 0.notBetween(1, 5) is true, and it is always true when min > max.
 */
fun Int.notBetween(min: Int, max: Int): Boolean {
    if (this < min) return true
    if (this > max) return true
    return false
}
