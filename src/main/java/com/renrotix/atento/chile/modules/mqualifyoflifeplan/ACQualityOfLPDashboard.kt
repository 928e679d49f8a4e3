/*
 * Sets up an activity whose content comes from its view binding, then turns on the back button.
 * The binding is assigned in onCreate before anything uses it.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan

import android.os.Bundle
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding.ActivityAcqualityOfLpdashboardBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class ACQualityOfLPDashboard : RenrotixActivity() {

    private lateinit var binding: ActivityAcqualityOfLpdashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcqualityOfLpdashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }
}
