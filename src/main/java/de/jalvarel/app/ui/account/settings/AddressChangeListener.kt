/*
 * Callback implemented by anything that must react when the address changes.
 */
package de.jalvarel.app.ui.account.settings

interface AddressChangeListener {
    fun addressChanged()
}
