/*
 * Keeps a group of tab labels and their content views in step, so that one section is visible and
 * its tab is dimmed to half alpha while the others stay fully opaque. setUp replaces both lists
 * and selects index 0, and setSelection switches both by index. Each list must therefore hold an
 * entry at every index that is selected.
 */
package com.renrotix.mmodules.search

import android.view.View
import android.widget.TextView

class MTabViewHandler {
    private var arrTabViews = mutableListOf<TextView>()
    private var arrSection = mutableListOf<View>()
    /**
     * Stays -1 until setUp or setSelection runs.
     */
    private var currentTab = -1

    fun setUp(arrTabViews: List<TextView>, arrSection: List<View>) {
        this.arrTabViews = arrTabViews.toMutableList()
        this.arrSection = arrSection.toMutableList()

        hideSections()
        selectSection(0)
        selectTab(0)
        currentTab = 0
    }

    fun addTextView(textView: TextView) {
        this.arrTabViews.add(textView)
    }

    fun addViewContent(view: View) {
        this.arrSection.add(view)
    }

    fun setSelection(index: Int) {
        selectSection(index)
        selectTab(index)
        currentTab = index
    }

    fun getSelectionIndex(): Int {
        return currentTab
    }

    private fun selectTab(index: Int) {
        arrTabViews.forEach { tab ->
            tab.alpha = 1.0F
        }
        arrTabViews[index].alpha = 0.5F
    }

    private fun selectSection(index: Int) {
        hideSections()
        arrSection[index].visibility = View.VISIBLE
    }

    private fun hideSections() {
        arrSection.forEach { section ->
            section.visibility = View.GONE
        }
    }

}
