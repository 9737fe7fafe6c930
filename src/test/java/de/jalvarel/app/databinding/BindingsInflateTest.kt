/*
 * Finds every generated binding class in the folder that holds ActivityBlockBinding's class and
 * loads each by name. The inflation path depends on the inflate methods a binding has: bind() on a
 * layout inflated by resource name when it has none, a two-argument inflate into a parent when it
 * lacks the three-argument one, and otherwise a detached three-argument inflate. Each failure is
 * kept as "Name: cause", and the final assertion prints them all.
 */
package de.jalvarel.app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import de.jalvarel.app.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.xmlpull.v1.XmlPullParser
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every layout that a binding names inflates into its binding, views of the right class included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        // The app's classes folder, not the tests' (which holds this package too).
        val dir = File(ActivityBlockBinding::class.java.getResource("ActivityBlockBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }
        // Requiring more than 250 bindings means the test fails if it reads an empty or wrong
        // folder.
        assertTrue("bindings found: ${bindings.size}", bindings.size > 250)
        val failures = bindings.mapNotNull { name ->
            val binding = Class.forName("de.jalvarel.app.databinding." + name.removeSuffix(".class"))
            try {
                // The parameter counts of the inflate overloads decide which of the three paths
                // below is taken.
                val inflates = binding.methods.filter { it.name == "inflate" }.map { it.parameterCount }
                if (inflates.isEmpty()) {
                    // A binding of an included layout only binds: its layout is named after it.
                    val layout = binding.simpleName.removeSuffix("Binding")
                        .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
                    val id = context.resources.getIdentifier(layout, "layout", context.packageName)
                    val holder = FrameLayout(context)
                    inflater.inflate(id, holder, true)
                    val parser = context.resources.getLayout(id)
                    // The parser is moved to the first start tag to learn the root element; a
                    // merge root puts its children directly into the holder, so the holder is what
                    // bind() gets.
                    while (parser.next() != XmlPullParser.START_TAG) continue
                    val root = if (parser.name == "merge") holder else holder.getChildAt(0)
                    binding.getMethod("bind", android.view.View::class.java).invoke(null, root)
                } else if (3 !in inflates) {
                    // A layout with a <merge> root inflates only into a parent.
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                } else {
                    // Passing false uses the parent only for layout parameters and does not attach
                    // the view to it.
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, parent, false)
                }
                // null marks a success, and mapNotNull keeps only the failure messages.
                null
            } catch (e: ReflectiveOperationException) {
                "${binding.simpleName}: ${e.cause ?: e}"
            }
        }
        // The list of failures is the assertion message, so one run names every binding that
        // failed.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
