/*
 * Shows one FAQ's detail screen by inflating its view binding, turning on the action bar back
 * button and, on first creation, putting an MFaqDetailFragment into the container with the
 * launching intent's extras as its arguments.
 */
package com.renrotix.mmodules.faq

import android.os.Bundle

import com.renrotix.mmodules.faq.databinding.ActivityMFaqDetailBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Activity that hosts a [MFaqDetailFragment].
 */
class MFaqDetailActivity : RenrotixActivity() {

    private var _binding: ActivityMFaqDetailBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMFaqDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /** Enable the back button in the action bar. */
        enableBackButton()

        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would discard the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerFaqDetail, MFaqDetailFragment().apply {
                    // The fragment reads its FAQ from these extras under "faq_arg".
                    arguments = intent.extras
                })
                .commitNow()
        }
    }
}
