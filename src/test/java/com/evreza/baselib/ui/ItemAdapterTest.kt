/*
 * Exercises ItemClickAdapter's data methods and ItemAdapter's empty-view row under Robolectric.
 * Each assertion checks the list contents or itemCount after a sequence of calls.
 */
package com.evreza.baselib.ui

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The data calls the screens make on their list adapters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun dataCallsChangeTheItems() {
        val adapter = ItemClickAdapter<String>(context, 1)
        val source = mutableListOf("a", "b")
        adapter.setData(source)
        // Clearing the source list afterwards leaves the adapter's items unchanged, so setData
        // keeps its own list.
        source.clear()
        assertEquals(listOf("a", "b"), adapter.data)

        adapter.addData(listOf("e"))
        adapter.insertData(1, listOf("c", "d"))
        // Index 99 lies past the end of the list, and the item is appended instead of causing a
        // failure.
        adapter.addAllAt(99, listOf("f"))
        assertEquals(listOf("a", "c", "d", "b", "e", "f"), adapter.getDataList())
        assertEquals(6, adapter.itemCount)

        // removeItem with a value removes "c", and removeItem with a position removes the first
        // item, "a".
        adapter.removeItem("c")
        adapter.removeItem(0)
        assertEquals(listOf("d", "b", "e", "f"), adapter.items)
        assertEquals("d", adapter.getItem(0))
        // An index past the end gives null instead of throwing.
        assertNull(adapter.getItem(4))

        adapter.setDataList(null)
        assertEquals(0, adapter.getDataSize())
    }

    @Test
    fun anEmptyListShowsTheEmptyViewAsItsOnlyRow() {
        // Given an empty view, the adapter counts one row while it has no items.
        val adapter = object : ItemAdapter<String, BindingViewHolder<String>>(context, View(context)) {}
        assertEquals(1, adapter.itemCount)
        adapter.setItems(listOf("a", "b"))
        assertEquals(2, adapter.itemCount)
        adapter.clear()
        assertEquals(1, adapter.itemCount)
    }
}
