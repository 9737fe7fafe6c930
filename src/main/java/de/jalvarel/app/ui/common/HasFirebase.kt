/*
 * Contract for receiving a FirebaseInteractor through a setter call.
 */
package de.jalvarel.app.ui.common

import de.jalvarel.app.business.FirebaseInteractor

interface HasFirebase {
  fun setFirebase(firebase: FirebaseInteractor)
}
