/*
 * Hands out the BrazeWrapper obtained from its get factory for the given context.
 */
package de.jalvarel.app.di.modules

import android.content.Context
import de.jalvarel.app.business.braze.BrazeWrapper

class BrazeModule {
    fun provideBrazeWrapper(context: Context): BrazeWrapper = BrazeWrapper.get(context)
}
