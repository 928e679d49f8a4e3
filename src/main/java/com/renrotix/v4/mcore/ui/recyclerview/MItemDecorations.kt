package com.renrotix.v4.mcore.ui.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** The same space in pixels on every side of each item. */
class MMarginItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        outRect.set(space, space, space, space)
}

/** Left and right margin in pixels, so ViewPager2 neighbours can peek in. */
class MHorizontalMarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
    }
}

class MDividerItemDecoration(context: Context, orientation: Int, @DrawableRes divider: Int) :
    DividerItemDecoration(context, orientation) {
    init {
        ContextCompat.getDrawable(context, divider)?.let { setDrawable(it) }
    }
}
