/*
 * Base for compose-backed post views. Each view gets its dependencies injected while it is being
 * built, forwards the post it shows to the presenter, and cleans the presenter up when it leaves
 * the window.
 */
package de.jalvarel.app.ui.post

import android.content.Context
import androidx.compose.ui.platform.AbstractComposeView
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.di.HasPostComponent
import javax.inject.Inject

abstract class BasePostLayout(context: Context) : AbstractComposeView(context) {

    @Inject
    lateinit var firebase: FirebaseInteractor

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var presenter: PostPresenter

    init {
        inject(context)
    }

    private fun inject(context: Context) {
        // The context must implement HasPostComponent; any other context throws ClassCastException
        // here, during construction.
        val postComponent = (context as HasPostComponent).getPostComponent()
        postComponent.inject(this)
    }

    fun display(post: PostValue, postOrigin: PostOrigin) {
        presenter.setPostValues(post, postOrigin)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleanup runs on every detach, after the superclass has handled its own detach.
        presenter.cleanup()
    }
}
