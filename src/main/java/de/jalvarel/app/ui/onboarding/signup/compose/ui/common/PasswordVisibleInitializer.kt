/*
 * Returns a new MutableState that starts at false on each call, so separate callers never share
 * one instance.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PasswordVisibleInitializer : kotlin.Function0<androidx.compose.runtime.MutableState<kotlin.Boolean>> {
  override fun invoke(): MutableState<Boolean> {
    return mutableStateOf(false)
  }
}
