package de.jalvarel.app.design.showcase.screens

/**
 * Discards the given text.
 */
private object InputTokensIgnore : (String) -> Unit {
    /**
     * Any input, empty included, returns Unit and changes no state.
     */
    override fun invoke(value: String) = Unit
}
