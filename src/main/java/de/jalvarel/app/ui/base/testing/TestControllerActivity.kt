/*
 * Hosts a Conductor router in an activity whose only content is a controller container. It also
 * acts as the OnboardingComponentProvider for the controllers that router shows.
 */
package de.jalvarel.app.ui.base.testing

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router

import de.jalvarel.app.databinding.ActivityTestControllerBinding
import de.jalvarel.app.di.components.OnboardingComponent
import de.jalvarel.app.ui.onboarding.verification.OnboardingComponentProvider

class TestControllerActivity : AppCompatActivity(), OnboardingComponentProvider {

    lateinit var router: Router

    /**
     * Nothing in this class assigns this, so it must be set from outside before any controller
     * calls onboardingComponent(). Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var onBoardingComponent: OnboardingComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityTestControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing savedInstanceState lets the router restore its controller backstack after the
        // activity is recreated.
        router = Conductor.attachRouter(this, binding.controllerContainer, savedInstanceState)
    }

    override fun onboardingComponent(): OnboardingComponent = onBoardingComponent
}
