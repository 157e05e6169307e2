package com.jalronor.zuqi.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get

class MineFragmentBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<ConstraintLayout>(context, attrs) {

    constructor(): this(null, null)

    private val childBounds = Rect()

    /**
     * Places the parent's child 1 directly below this child, spanning from 0 to the parent's right
     * edge. Its height is set to the height of its own first child. Child 1 must be a ViewGroup
     * with at least one child.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: ConstraintLayout, layoutDirection: Int): Boolean {
        val dep = parent[1] as ViewGroup
        val lp = dep.layoutParams as CoordinatorLayout.LayoutParams
        childBounds.set(
            parent.paddingLeft + lp.leftMargin,
            child.bottom + lp.topMargin,
            parent.width - parent.paddingRight - lp.rightMargin,
            parent.height + child.bottom - parent.paddingBottom - lp.bottomMargin
        )
        val depChild = dep[0]
        dep.layout(0, child.height, parent.right, child.height + depChild.height)
        return super.onLayoutChild(parent, child, layoutDirection)
    }
}
