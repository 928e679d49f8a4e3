/*
 * Shows activity_m_special_benefits, whose nav_host_fragment hosts the navigation graph, and
 * enables the back button.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Bundle
import androidx.navigation.findNavController
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Activity that hosts the special benefits navigation graph.
 */
class MSpecialBenefitsActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_special_benefits)
        enableBackButton()
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the graph's start destination, and only then does the up
        // arrow fall back to a back press; true is returned either way.
        if (!findNavController(R.id.nav_host_fragment).navigateUp()) onBackPressed()
        return true
    }
}
