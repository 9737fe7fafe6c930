/*
 * Maps each reaction bar index to itself, returning it unchanged.
 */
package de.jalvarel.app.ui.post.compose

internal object ReactionBarIndexMapperSecond : (Int) -> Int {

    override fun invoke(index: Int): Int {
        return index
    }
}
