/*
 * Hosts the COVID section screen by inflating its view-binding layout as the content view and
 * enabling the back button.
 */
package com.renrotix.atento.chile.modules.msectioncovid.ui

import android.os.Bundle
import com.renrotix.atento.chile.modules.msectioncovid.databinding.ActivityAcCovidLandingBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class ACCovidLandingActivity : RenrotixActivity() {

    /**
     * Assigned in onCreate before any use, so lateinit access is safe afterwards.
     */
    private lateinit var binding: ActivityAcCovidLandingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcCovidLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }
}
