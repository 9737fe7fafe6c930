/*
 * Holds a no-argument function whose body is empty, so invoking it does nothing.
 */
package de.jalvarel.app.design.showcase.screens

internal object ButtonsScreenLambda16_1_1 {
    @JvmStatic
    fun invoke() {}// NOP
}
