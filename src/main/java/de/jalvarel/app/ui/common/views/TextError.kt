/*
 * Declares an empty interface with no members for types to implement.
 */
package de.jalvarel.app.ui.common.views

interface TextError {
}
