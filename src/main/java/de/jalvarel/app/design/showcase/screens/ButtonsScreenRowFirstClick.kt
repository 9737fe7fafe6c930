package de.jalvarel.app.design.showcase.screens

// Click handler of the first showcase row button; does nothing.
@Suppress("FunctionNaming")
internal val ButtonsScreenRowFirstClick: () -> Unit = {
}
