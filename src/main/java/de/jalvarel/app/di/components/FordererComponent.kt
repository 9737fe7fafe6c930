/*
 * Lets FordererActivity and its four fragments (deeplink, FAQ, landing page and status) receive
 * their dependencies, with one inject overload for each concrete type.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.forderer.FordererActivity
import de.jalvarel.app.ui.forderer.FordererDeeplinkFragment
import de.jalvarel.app.ui.forderer.FordererFaqFragment
import de.jalvarel.app.ui.forderer.FordererLandingPageFragment
import de.jalvarel.app.ui.forderer.FordererStatusFragment

interface FordererComponent {

    fun inject(target: FordererActivity)

    fun inject(target: FordererDeeplinkFragment)

    fun inject(target: FordererFaqFragment)

    fun inject(target: FordererLandingPageFragment)

    fun inject(target: FordererStatusFragment)
}
