package de.jalvarel.app.design.showcase.screens

// Click handler of the second showcase row button; does nothing.
@Suppress("FunctionNaming")
internal val ButtonsScreenRowSecondClick: () -> Unit = {
}
