/*
 * Reply choices for an event invitation with their numeric API codes.
 */
package de.jalvarel.app.business.model

enum class RSVP(val apiValue: Int) {
    NO(0),
    YES(1),
    MAYBE(2),
    UNDEFINED(-1)
}
