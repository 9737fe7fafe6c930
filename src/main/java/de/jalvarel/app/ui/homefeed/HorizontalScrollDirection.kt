/*
 * Names three horizontal scroll states: Left, Right and Idle.
 */
package de.jalvarel.app.ui.homefeed

enum class HorizontalScrollDirection { Left, Right, Idle }
