/*
 * Sets the search layout as content once the base onCreate has run, then enables the back button
 * from RenrotixActivity.
 */
package com.renrotix.mmodules.search

import android.os.Bundle
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Activity that hosts MSearchFragment.
 */
class MSearchActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_search)
        enableBackButton()
    }
}
