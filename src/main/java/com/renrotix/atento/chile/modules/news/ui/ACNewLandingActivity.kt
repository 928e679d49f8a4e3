/*
 * Sets up the news landing screen by inflating its layout through view binding and turning on the
 * back button; it adds no fragment or data in code.
 */
package com.renrotix.atento.chile.modules.news.ui

import android.os.Bundle

import com.renrotix.atento.chile.modules.news.databinding.ActivityAcNewLandingBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class ACNewLandingActivity : RenrotixActivity() {

    private lateinit var binding: ActivityAcNewLandingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcNewLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }
}
