/*
 * Gives ViewGroup bracket indexing of its children, throwing when none exists.
 */
@file:JvmName("v")

package androidx.core.i

import android.view.View
import android.view.ViewGroup

operator fun ViewGroup.get(index: Int): View {
    return getChildAt(index) ?: throw IndexOutOfBoundsException("Index: $index, Size: $childCount")
}
