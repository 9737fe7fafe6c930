package de.jalvarel.app.ui.common.views

/**
 * The link movement method of the better-link-movement-method library, under the name the app uses.
 */
typealias BetterLinkMovementMethod = me.saket.bettermovementmethod.BetterLinkMovementMethod
