/*
 * Checks the data-binding layouts of the app and of its base library under Robolectric. The first
 * test goes through every id in R.layout and keeps those that either mapper knows under the tag
 * layout/<name>_0. It inflates each one and compares the binding's view, nested-binding and
 * ViewStubProxy fields with the tree that was inflated. Failures are collected rather than
 * stopping at the first. The second test sets variables on two bindings and reads the texts and
 * visibility they produce.
 */
package com.jalronor.zuqi.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import com.evreza.baselib.BR
import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding
import com.jalronor.zuqi.LayoutDataBinderMapper
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {

    /**
     * The app theme is applied so that layouts referring to theme attributes resolve while
     * inflating.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    /**
     * Both mappers are asked, so layouts of the base library count as mapped as well as the app's
     * own.
     */
    private val mappers: List<DataBinderMapper> =
        listOf(LayoutDataBinderMapper(), com.evreza.baselib.DataBinderMapperImpl())

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val failures = mutableListOf<String>()
        var mapped = 0
        for (field in R.layout::class.java.fields) {
            // The R.layout fields are static ints, so they are read with a null receiver.
            val layoutId = field.getInt(null)
            // getLayoutId gives the id registered under that tag. A layout that neither mapper
            // registers has no binding and is skipped before it is counted.
            if (mappers.none { it.getLayoutId("layout/${field.name}_0") == layoutId }) continue
            mapped++
            try {
                // The FrameLayout only supplies layout params; attachToParent is false, so the
                // view stays detached.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                if (binding == null) {
                    failures += "${field.name}: no binding"
                    continue
                }
                // Every view, include and stub that the binding class holds is in place, and a view
                // field named after an id of the layout holds the view with that id.
                val named = HashMap<String, View>()
                fun walk(v: View) {
                    // The walk stops at any nested binding's root other than this binding's own,
                    // so ids inside an include are left to that include's binding.
                    if (v !== binding.root && DataBindingUtil.getBinding<ViewDataBinding>(v) != null) return
                    // Ids are keyed without underscores and in lower case, so tv_title becomes
                    // tvtitle and matches the field tvTitle once it is lowercased. v.id > 0 skips
                    // views without an id.
                    if (v.id > 0) named[context.resources.getResourceEntryName(v.id).replace("_", "").lowercase()] = v
                    if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
                }
                walk(binding.root)
                // Fields are gathered up the class chain from the generated Impl class, stopping
                // before ViewDataBinding, whose own fields are not the layout's.
                var type: Class<*>? = binding.javaClass
                while (type != null && type != ViewDataBinding::class.java) {
                    for (member in type.declaredFields) {
                        // Only view, nested-binding and ViewStubProxy fields are checked; variable
                        // fields are passed over.
                        if (!View::class.java.isAssignableFrom(member.type) && !ViewDataBinding::class.java.isAssignableFrom(member.type)
                            && member.type != ViewStubProxy::class.java) continue
                        member.isAccessible = true
                        val value = member.get(binding)
                        // A stub proxy counts as missing when it holds no ViewStub.
                        if (value == null || (value is ViewStubProxy && value.viewStub == null)) failures += "${field.name}: ${member.name} missing"
                        val byName = named[member.name.lowercase()]
                        // A field whose name matches no id in the tree is only checked for being
                        // non-null.
                        if (value is View && byName != null && byName !== value) failures += "${field.name}: ${member.name} is not the view with its name"
                    }
                    type = type.superclass
                }
            } catch (e: Exception) {
                // An exception in one layout is recorded, and the loop goes on to the next layout.
                failures += "${field.name}: $e"
            }
        }
        // Pins the number of mapped layouts, so a layout that joins or leaves the mappers shows up
        // here.
        assertEquals(212, mapped)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun aVariableSetOnABindingShowsInItsView() {
        val row = DataBindingUtil.inflate<LeftRightTextBinding5>(inflater, R.layout.item_device_enter_confirm, null, false)
        // BR.data is the variable that the list adapters set on every row.
        row.setVariable(BR.data, LeftAndRightTextEntity("型号", "SY-01"))
        // executePendingBindings applies the variable at once, so the texts can be read on the
        // next lines.
        row.executePendingBindings()
        assertEquals("型号", row.leftText.text.toString())
        assertEquals("SY-01", row.rightText.text.toString())

        val title = DataBindingUtil.inflate<BaseLayoutTitleBlueBinding>(inflater, R.layout.base_layout_title_blue, null, false)
        title.setVariable(BR.title, "设备列表")
        title.setVariable(BR.titleVisible, true)
        title.executePendingBindings()
        assertEquals("设备列表", title.tvTitle.text.toString())
        // tvRight stays GONE even with titleVisible set to true, so that variable does not show
        // it.
        assertEquals(View.GONE, title.tvRight.visibility)
    }
}
