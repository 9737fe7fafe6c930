/*
 * Class holding only a private tag string, with no members defined.
 */
package de.jalvarel.app.ui.common

class DebugStepLogger(private val tag: String)
