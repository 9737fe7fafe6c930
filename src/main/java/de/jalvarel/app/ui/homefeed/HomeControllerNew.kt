/*
 * A Conductor controller that shows one Compose text bound to a view model's state. Once a context
 * is available, dependencies are injected from the hosting activity's component. The view model is
 * then taken from that activity's ViewModelProvider. The view created later collects the view
 * model's state flow, so onContextAvailable must have run before onCreateView.
 */
package de.jalvarel.app.ui.homefeed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.conductor.archlifecycle.LifecycleController
import de.jalvarel.app.ui.base.ApiActivity
import javax.inject.Inject

class HomeControllerNew : LifecycleController() {
    @Inject
    lateinit var homeViewModelFactory: HomeViewModelNewFactory

    lateinit var viewModel: HomeViewModelNew

    /**
     * Scoping to the activity means controllers in that activity share one HomeViewModelNew, and
     * it outlives this controller's view.
     */
    private fun HomeControllerNew.buildViewModel(activity: FragmentActivity): HomeViewModelNew =
        ViewModelProvider(activity, homeViewModelFactory)[HomeViewModelNew::class.java]

    /**
     * Injection must come before buildViewModel, because the lateinit factory is read there. The
     * context must be an ApiActivity (an AppCompatActivity, so a FragmentActivity too), or the
     * cast throws.
     */
    override fun onContextAvailable(context: Context) {
        (context as ApiActivity<*>).authenticatedApiComponent.inject(this)
        viewModel = buildViewModel(context)
        super.onContextAvailable(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val context = container.context
        val composeView = ComposeView(context)
        composeView.setContent {
            // collectAsState recomposes the Text each time the view model's state flow emits a new
            // value.
            val state = viewModel.state.collectAsState()
            Text(text = state.value.hello)
        }
        return composeView
    }
}
