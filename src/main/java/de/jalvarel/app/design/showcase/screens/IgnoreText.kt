package de.jalvarel.app.design.showcase.screens

/** Text change callback that does nothing. */
internal object IgnoreText : (String) -> Unit {
    /**
     * Drops every value, so nothing is stored and no state changes.
     */
    override fun invoke(value: String) = Unit
}
