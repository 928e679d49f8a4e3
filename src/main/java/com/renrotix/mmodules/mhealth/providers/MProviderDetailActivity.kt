/*
 * Shows the provider detail screen: it inflates ActivityMProviderDetailBinding as the content view
 * and routes the up arrow to back navigation.
 */
package com.renrotix.mmodules.mhealth.providers

import android.os.Bundle

import com.renrotix.mmodules.mhealth.providers.databinding.ActivityMProviderDetailBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Hosts MProviderDetailFragment, which reads the "MPROVIDER" extra of this activity's intent.
 */
class MProviderDetailActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the inflated root is handed to setContentView; the binding object itself is not
        // kept.
        setContentView(ActivityMProviderDetailBinding.inflate(layoutInflater).root)
        enableBackButton()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow is turned into a back press, and returning true marks the up event as
        // handled.
        onBackPressed()
        return true
    }
}
