/*
 * Hosts the doctors screens in a single navigation host and sends the toolbar up button through
 * its nav controller.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.os.Bundle
import androidx.navigation.findNavController
import com.renrotix.mmodules.mhealth.doctors.databinding.ActivityMDoctorsBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MDoctorsActivity : RenrotixActivity() {

    private var _binding: ActivityMDoctorsBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMDoctorsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // At the start destination navigateUp returns false, so the call falls back to a normal
        // back press.
        if (!navController.navigateUp()) {
            onBackPressed()
        }
        // True reports the up action as handled on both paths.
        return true
    }
}
