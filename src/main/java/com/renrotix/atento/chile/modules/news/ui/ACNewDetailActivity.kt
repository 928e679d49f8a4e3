/*
 * Hosts the news detail screen: on first creation it places an ACNewDetailFragment in the layout
 * container, passing the launching intent's extras on as the fragment's arguments, and turns on
 * the back button.
 */
package com.renrotix.atento.chile.modules.news.ui

import android.os.Bundle

import com.renrotix.atento.chile.modules.news.databinding.ActivityAcNewDetailBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class ACNewDetailActivity: RenrotixActivity() {

    private lateinit var binding: ActivityAcNewDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcNewDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Skipped on recreation because the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            val fragment = ACNewDetailFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(binding.containerACNewDetail.id, fragment)
                .commitNow()
        }

        enableBackButton()
    }
}
