package de.jalvarel.app.testing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.FirebaseApp
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.login.LoginActivity
import de.jalvarel.stubserver.StubServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The job tests' harness (a JUnit rule, with tests run by [AppRunner]): starts the stand-in server,
 * points the app's base-URL setting at it and lets the App rebuild its components, as it does
 * itself after a link changes the setting; launches activities and follows those that the app
 * starts; reads what a screen shows. RxJava's io and new-thread work runs in order on one
 * background thread, which [idle] waits for; coroutine work is waited for with [waitFor].
 */
class AppHarness : ExternalResource() {
    lateinit var server: StubServer
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val settings: SettingsStorage get() = app.appComponent.settings()

    /** RxJava's io and new-thread work, one task after the other, off the main thread (Room checks). */
    private val background = Executors.newSingleThreadExecutor()

    override fun before() {
        val scheduler = Schedulers.from(background)
        RxJavaPlugins.setIoSchedulerHandler { scheduler }
        RxJavaPlugins.setNewThreadSchedulerHandler { scheduler }
        server = StubServer.start()
        settings.baseUrl = server.baseUrl()
        app.initLoginComponent()
        app.initApiComponent("0", "")
    }

    /**
     * Ends each activity and lets the process lifecycle see the app go to the background, then
     * drops Firebase's apps, so that the next test's App starts as in a new process.
     */
    override fun after() {
        controllers.forEach { it.close() }
        idle(1000)
        FirebaseApp.clearInstancesForTest()
        server.stop()
        RxJavaPlugins.setIoSchedulerHandler(null)
        RxJavaPlugins.setNewThreadSchedulerHandler(null)
        background.shutdownNow()
    }

    private val controllers = mutableListOf<ActivityController<*>>()

    /** The activity launched last. */
    var current: Activity? = null
        private set

    /** Creates, starts and resumes the activity of [intent] (or of [activityClass]). */
    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent = Intent(app, activityClass)): T {
        val controller = Robolectric.buildActivity(activityClass, intent)
        controllers += controller
        return controller.setup().get().also { current = it; idle() }
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity =
        launch(Class.forName((intent.component ?: error("no activity for $intent")).className) as Class<Activity>, intent)

    /**
     * Waits for the next activity that the app starts and launches it, or null if it starts none.
     * The system's permission prompt is answered as a user who declines it.
     */
    fun follow(): Activity? {
        while (waitFor { shadowOf(app).peekNextStartedActivity() != null }) {
            val intent = shadowOf(app).nextStartedActivity
            if (intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) return launch(intent)
            val request = shadowOf(current).lastRequestedPermission
            current!!.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
            )
        }
        return null
    }

    /** Follows the activities that the app starts, one after the other, until [activityClass]. */
    fun <T : Activity> followTo(activityClass: Class<T>): T {
        while (true) {
            val next = follow() ?: error("the app started no ${activityClass.simpleName}")
            if (activityClass.isInstance(next)) return activityClass.cast(next)!!
        }
    }

    /**
     * Logs in through the login screen ([login], or one that it launches), as a user does, with a
     * seeded user of the stand-in server by default; returns the login screen, whose next screen
     * [follow] then opens.
     */
    fun logIn(
        email: String = "anna@example.com",
        password: String = "anna-secret",
        login: LoginActivity = launch(LoginActivity::class.java),
    ): LoginActivity {
        login.findViewById<EditText>(R.id.edit_text_mail).setText(email)
        login.findViewById<EditText>(R.id.edit_text_password).setText(password)
        login.findViewById<View>(R.id.button_sign_in).performClick()
        idle()
        return login
    }

    /**
     * Runs what is due on the main looper, with the clock moved on by [ms], and the RxJava
     * background work that it queues, until neither has more to do.
     */
    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(ms))
        do {
            background.submit {}.get(10, TimeUnit.SECONDS)
            looper.idle()
        } while (!looper.isIdle)
    }

    /** Idles the main looper while background work goes on, until [condition] holds or time is up. */
    fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle(20)
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** The texts that the activity's window shows: its text views and its Compose text nodes. */
    fun texts(activity: Activity): List<String> {
        idle()
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            when {
                view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                    node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                }
                view is TextView -> out += (view.transformationMethod?.getTransformation(view.text, view) ?: view.text).toString()
                view is ViewGroup -> (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
        }
        walk(activity.window.decorView)
        return out.filter { it.isNotBlank() }
    }

    /** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE)). */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
