/*
 * A hook for views that set up their own linear layout parameters.
 */
package de.jalvarel.app.ui.post.views

interface HasInitLinearParams {
    fun initLinearParams()
}
