/*
 * Hosts the know-us dashboard screen. It inflates its view binding, sets the binding's root as the
 * content view, and then turns on the back button.
 */
package com.renrotix.atento.chile.modules.mknowus

import android.os.Bundle
import com.renrotix.atento.chile.modules.mknowus.databinding.ActivityAcKnowUsDashboardBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class ACKnowUsDashboardActivity : RenrotixActivity() {
    private lateinit var binding: ActivityAcKnowUsDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcKnowUsDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }
}
