/*
 * Visibility value for the app bar and bottom bar, which includes UNSPECIFIED.
 */
package de.jalvarel.app.ui.base

enum class AppBarVisibility { VISIBLE, HIDDEN, UNSPECIFIED }
