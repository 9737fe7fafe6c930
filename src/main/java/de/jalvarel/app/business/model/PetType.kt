/*
 * Pet kinds; PetValue parcels each constant by its name.
 */
package de.jalvarel.app.business.model

enum class PetType {
    CAT, OTHER, DOG
}
