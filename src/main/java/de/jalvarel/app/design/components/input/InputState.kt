/*
 * Enumerates three input states, Default, Inactive and Error, in declaration order.
 */
package de.jalvarel.app.design.components.input

enum class InputState {
    Default,
    Inactive,
    Error
}
