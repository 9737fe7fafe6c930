/*
 * Does nothing when invoked; it is private, so it is visible only within this file.
 */
package de.jalvarel.app.ui.post.compose

private object EmptyAction : () -> Unit { override fun invoke() {} }
