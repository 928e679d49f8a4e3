package com.renrotix.mmodules.faq

import android.os.Bundle

import androidx.navigation.findNavController

import com.renrotix.mmodules.faq.databinding.ActivityMFaqsBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Activity that hosts the FAQ navigation graph.
 */
class MFaqsActivity : RenrotixActivity() {

    private var _binding: ActivityMFaqsBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMFaqsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /** Enable the back button in the action bar. */
        enableBackButton()
    }

    /**
     * navigateUp returns false at the graph's start destination, where back handling then takes
     * over.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Fall back to the back action when the nav controller can't navigate up.
        if (!findNavController(R.id.nav_host_fragment).navigateUp()) {
            onBackPressed()
        }
        // Always reports the up action as handled.
        return true
    }
}
