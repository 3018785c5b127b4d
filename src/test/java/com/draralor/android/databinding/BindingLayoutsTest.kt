/*
 * Reads the generated mapper's private layout table by reflection and inflates each layout id it
 * holds. Problems are collected as lines instead of stopping at the first one. Each binding's
 * package is checked, and its class chain up to ViewDataBinding is walked for public instance View
 * or binding fields left null. The single assertion at the end names every broken layout in one
 * run.
 */
package com.draralor.android.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.draralor.android.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Every layout the app's mapper lists inflates through DataBindingUtil into the mapper's binding,
 * with each view field of the binding found in the layout.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyMappedLayoutInflatesWithItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only the keys of this SparseIntArray are used: they are layout resource ids, and their
        // entry names label the faults.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val res = activity.resources
        val faults = mutableListOf<String>()
        for (i in 0 until lookup.size()) {
            val layout = lookup.keyAt(i)
            val name = res.getResourceEntryName(layout)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    activity.layoutInflater, layout, FrameLayout(activity), false)
                if (binding == null) { faults += "$name: no binding"; continue }
                // Runs pending bindings now, so errors in binding expressions are caught by this
                // try.
                binding.executePendingBindings()
                // Only the app's mapper builds the app's Impl classes.
                if (binding.javaClass.`package`?.name != javaClass.`package`?.name) faults += "$name: ${binding.javaClass}"
                var c: Class<*> = binding.javaClass
                // Every class from the binding's own class up to, but not including,
                // ViewDataBinding has its declared fields checked.
                while (c != ViewDataBinding::class.java) {
                    for (f in c.declaredFields) {
                        val m = f.modifiers
                        if (Modifier.isPublic(m) && !Modifier.isStatic(m) &&
                            (View::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type)) &&
                            f.get(binding) == null) faults += "$name: ${c.simpleName}.${f.name} null"
                    }
                    c = c.superclass
                }
            } catch (e: Throwable) {
                // Reports the last cause in the chain; an inflate error wrapping a missing-class
                // error is listed by the inner error's type and message.
                faults += "$name: ${generateSequence(e) { it.cause }.last().let { "${it.javaClass.simpleName}: ${it.message}" }}"
            }
        }
        assertEquals(faults.joinToString("\n"), 0, faults.size)
    }
}
