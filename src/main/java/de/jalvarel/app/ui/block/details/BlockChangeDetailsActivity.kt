/*
 * Starts a details screen as an Activity that hosts one Conductor controller in the container of
 * its view binding. Callers build the launch Intent with createIntent, which packs suspicious
 * reasons, address data and the first and last name into extras. On first creation, onCreate hands
 * that whole extras Bundle to BlockChangeDetailsController as the root. Dependency injection goes
 * through the onboarding component.
 */
package de.jalvarel.app.ui.block.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.SuspiciousReason
import de.jalvarel.app.databinding.ActivityWithControllerBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.modules.OnboardingModule
import de.jalvarel.app.ui.base.ApiActivity

class BlockChangeDetailsActivity :
    ApiActivity<ActivityWithControllerBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityWithControllerBinding
        get() = ActivityWithControllerBinding::inflate
    private lateinit var router: Router

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.onboardingComponent(OnboardingModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing savedInstanceState lets Conductor rebuild the controller back stack after the
        // activity is recreated.
        router = Conductor.attachRouter(this, binding.controllerContainer, savedInstanceState)

        // A restored router already has its root, so this check stops a second controller from
        // being stacked on top after recreation.
        if (!router.hasRootController()) {
            // The !! throws if the activity was started without extras, as an Intent not built by
            // createIntent would be.
            val extras = this.intent.extras!!
            router.setRoot(RouterTransaction.with(BlockChangeDetailsController(extras)))
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            suspiciousReasons: List<SuspiciousReason>,
            profileValue: ProfileValue,
        ) = Intent(context, BlockChangeDetailsActivity::class.java).apply {
            // The controller receives this Bundle as is, so these keys form its input.
            val extras =
                Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only ArrayList.
                    putParcelableArrayList("reasons", ArrayList(suspiciousReasons))
                    putParcelable("address_data", profileValue.addressData)
                    putString("firstname", profileValue.firstName)
                    putString("lastname", profileValue.lastName)
                }
            putExtras(extras)
        }
    }
}
