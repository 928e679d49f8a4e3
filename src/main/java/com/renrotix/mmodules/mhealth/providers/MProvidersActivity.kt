package com.renrotix.mmodules.mhealth.providers

import android.os.Bundle

import com.renrotix.v4.mcore.ui.RenrotixActivity

class MProvidersActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_providers)
        // The up arrow enabled here is handled by onSupportNavigateUp, which acts like back.
        enableBackButton()
    }

    // This method restores the previous activity when back button is pressed
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
