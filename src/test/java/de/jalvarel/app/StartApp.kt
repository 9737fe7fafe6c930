package de.jalvarel.app

import android.app.Activity
import android.view.View
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.login.LoginActivity
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.welcome.WelcomeActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start command (`mvn -q test -Pstart`, README "Start the app"), not a test: the real App with
 * the stand-in server, from the manifest's launcher on, as a user goes. Each screen that the app
 * opens is printed with what it shows and saved as target/screens/N-Screen.png; on the welcome
 * screen the user taps "log in", on the login screen enters a seeded user's address and password.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule val harness = AppHarness()

    @Test
    fun start() {
        // Frames come as the clock moves, as on a device: the launch screen keeps its splash up
        // (a pre-draw listener that cancels each draw), which else asks for the next frame at once.
        ShadowChoreographer.setPaused(true)
        println("Stand-in server at ${harness.server.baseUrl()}, the app's base-URL setting points there")
        val app = harness.app
        var screen: Activity? = harness.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var n = 0
        while (screen != null) {
            harness.waitFor(3000) { false } // lets the screen load from the server and its animations end
            val file = File("target/screens/${++n}-${screen.javaClass.simpleName}.png")
            harness.screenshot(screen, file)
            println("\n== ${screen.javaClass.simpleName} ($file)")
            harness.texts(screen).forEach { println("   $it") }
            when (screen) {
                is WelcomeActivity -> screen.findViewById<View>(R.id.button_login).performClick()
                is LoginActivity -> harness.logIn(login = screen)
                is MainActivity -> return
            }
            screen = harness.follow()
        }
    }
}
