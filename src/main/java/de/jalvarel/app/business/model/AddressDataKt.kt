/*
 * Builds an AddressData from a neighbour record and checks that all four address fields are
 * non-empty.
 */
package de.jalvarel.app.business.model

import de.jalvarel.app.api.model.NeighbourResult

fun NeighbourResult.getAddressData() = AddressData(
  street.orEmpty(),
  "",
  zipCode.orEmpty(),
  city.orEmpty()
)

val AddressData.isValid: Boolean
  get() = street.isNotEmpty() &&
    houseNumber.isNotEmpty() &&
    zipCode.isNotEmpty() &&
    city.isNotEmpty()
