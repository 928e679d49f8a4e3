/*
 * Hosts the virtual office screen as an activity: onCreate inflates the generated view binding,
 * makes its root the content view and then turns on the base class back button.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice

import android.os.Bundle
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.ActivityAcvirtualOfficeDashboardBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class ACVirtualOfficeDashboard : RenrotixActivity() {

    private lateinit var binding: ActivityAcvirtualOfficeDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAcvirtualOfficeDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableBackButton()
    }
}
