/*
 * Inflates the app's layouts under Robolectric with a plain Application and AppTheme. Each failure
 * is collected as a name and its root cause, so a single assertion reports them all. The first
 * test reads layout names from src/main/res/layout, so it needs the module as its working
 * directory. The second asks the component registry which layouts it maps to a view and checks
 * that each view's holder builds from the layout it claims.
 */
package com.alnerel.myaccount

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.component.registry.ComponentRegistryImpl
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest {

    @Test
    fun everyLayoutOfTheAppInflatesWithTheAppTheme() {
        // Both tests wrap the app context in AppTheme so theme attributes in the layouts resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The path is resolved against the working directory; if the folder is not there,
        // listFiles gives null and !! fails the test.
        val layouts = File("src/main/res/layout").listFiles()!!.map { it.name.removeSuffix(".xml") }.sorted()
        val failures = layouts.mapNotNull { name ->
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            // A layout whose root is merge must be attached to a parent when inflated, so this
            // check decides attachToParent.
            val merge = File("src/main/res/layout/$name.xml").readText().contains("<merge")
            try {
                // A data-binding layout also builds its binding, which takes its views by id and type.
                DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), merge)
                null
            } catch (e: Exception) {
                "$name: ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        // Comparing with an empty string makes a failure print every broken layout, one per line.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun everyLayoutThatTheRegistryMapsGivesItsViewAHolderWithTheViewsItFinds() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // getComponentView uses none of the presenters' dependencies.
        val registry = ComponentRegistryImpl(null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null)
        // Every field of R.layout is read by reflection as a name and id; getComponentView gives
        // null for the ones the registry does not map.
        val mapped = R.layout::class.java.fields.map { it.name to it.getInt(null) }
            .mapNotNull { (name, id) -> registry.getComponentView(id)?.let { Triple(name, id, it) } }
        // Fails when 150 or fewer layouts are mapped.
        assertTrue(mapped.size > 150)
        val failures = mapped.mapNotNull { (name, id, view) ->
            try {
                view.onCreateViewHolder(FrameLayout(context))
                // viewType must equal the id the registry was asked for; any other value means the
                // view inflates a different layout.
                if (view.viewType == id) null else "$name: ${view.javaClass.simpleName} inflates another layout"
            } catch (e: Exception) {
                "$name (${view.javaClass.simpleName}): ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
