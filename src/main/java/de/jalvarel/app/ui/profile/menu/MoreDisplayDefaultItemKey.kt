/*
 * Key function that ignores its item and always returns null.
 */
package de.jalvarel.app.ui.profile.menu

object MoreDisplayDefaultItemKey : (Any) -> Nothing? {

    override fun invoke(item: Any): Nothing? {
        return null
    }
}
