/*
 * Hosts the notification center screen in a Conductor controller whose view is a ComposeView.
 * Dependencies are injected when the view is created. The composed content then gets two view
 * models scoped to MainActivity and hands them, with Picasso and the Firebase interactor, to
 * NotificationCenterScreen. On each controller change it passes two app bar visibilities and the
 * change type to the shared onChangeStarted helper.
 */
package de.jalvarel.app.ui.notificationcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.common.onChangeStarted
import de.jalvarel.app.ui.core.commoncompose.theme.JalvarelTheme
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.votepoi.VotePoisViewModel
import de.jalvarel.app.ui.votepoi.VotePoisViewModelFactory
import javax.inject.Inject

class NotificationCenterController : Controller() {

    init {
        // With RELEASE_DETACH the view is released whenever the controller detaches, so on
        // reattach onCreateView runs again, injecting again and rebuilding the composition.
        retainViewMode = RetainViewMode.RELEASE_DETACH
    }

    /**
     * Set only by the inject call in onCreateView; because these fields are lateinit, reading any
     * of them earlier throws.
     */
    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var notificationCenterViewModelFactory: NotificationCenterViewModelFactory

    @Inject
    lateinit var votePoisViewModelFactory: VotePoisViewModelFactory

    @Inject
    lateinit var firebase: FirebaseInteractor

    /**
     * Injection must come before setContent because the content lambda reads the injected
     * factories; the cast throws when the controller has no activity or its application is not
     * App.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        (activity?.application as App).authenticatedApiComponent.inject(this)

        return ComposeView(container.context).apply {
            setContent {
                JalvarelTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        // With the activity as store owner, both view models outlive view rebuilds
                        // and are shared with other users of that owner; the cast fails if the
                        // host is not MainActivity.
                        val notificationCenterViewModel: NotificationCenterViewModel = viewModel<NotificationCenterViewModel>(
                            activity as MainActivity,
                            factory = notificationCenterViewModelFactory
                        )
                        val votePoisViewModel: VotePoisViewModel = viewModel<VotePoisViewModel>(
                            activity as MainActivity,
                            factory = votePoisViewModelFactory
                        )

                        NotificationCenterScreen(
                            picasso = picasso,
                            firebase = firebase,
                            viewModel = notificationCenterViewModel,
                            votePoisViewModel = votePoisViewModel
                        )
                    }
                }
            }
        }
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        onChangeStarted(
            AppBarVisibility.HIDDEN,
            AppBarVisibility.VISIBLE,
            changeType
        )
    }

    companion object
}
