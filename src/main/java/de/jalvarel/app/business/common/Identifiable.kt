/*
 * Contract for any object that exposes a String identifier.
 */
package de.jalvarel.app.business.common

interface Identifiable {
    val id: String
}
