/*
 * Lists the known tag contexts and tells interest contexts apart from potential ones.
 */
package de.jalvarel.app.business.model

val TAG_CONTEXT_LIST = listOf(
    "interests_social", "interests_culture", "interests_recreation", "interests_handiwork", "interests_misc",
    "potentials_hood", "potentials_sharing", "potentials_language", "potentials_misc"
)

/**
 * True only for the five interests_ contexts, so every potentials_ context and any unknown string
 * give false.
 */
fun String.isInterest() = listOf(
    "interests_culture", "interests_handiwork", "interests_misc",
    "interests_recreation", "interests_social"
).contains(this)
