package de.jalvarel.app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import de.jalvarel.app.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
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
        val dir = File(javaClass.getResource("/de/jalvarel/app/databinding")!!.toURI())
        val failures = dir.list()!!.filter { it.endsWith("Binding.class") }.mapNotNull { name ->
            val binding = Class.forName("de.jalvarel.app.databinding." + name.removeSuffix(".class"))
            try {
                val inflate = binding.getMethod(
                    "inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.java
                )
                inflate.invoke(null, inflater, parent, false) as ViewBinding
                null
            } catch (e: ReflectiveOperationException) {
                "${binding.simpleName}: ${e.cause ?: e}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
