/*
 * Business contact role: three fixed roles plus a Custom case that holds any other name.
 */
package de.jalvarel.app.business.model

import java.util.Locale

sealed class BusinessContactRole {

  object Owner : BusinessContactRole()

  object Manager : BusinessContactRole()

  object Employee : BusinessContactRole()

  data class Custom(
    val customName: String
  ) : BusinessContactRole()

  companion object {
    /**
     * Matching ignores case through the root locale; unmatched text is kept verbatim, e.g. "Chef"
     * becomes Custom("Chef").
     */
    fun fromString(value: String) = when (value.lowercase(Locale.ROOT)) {
      "owner" -> Owner
      "manager" -> Manager
      "employee" -> Employee
      else -> Custom(customName = value)
    }
  }
}
