/*
 * Inflates the edit profile layout through its view binding, keeps the binding in a field, and
 * turns on the back button inherited from RenrotixActivity.
 */
package com.renrotix.atento.chile.modules.mprofile

import android.os.Bundle
import com.renrotix.atento.chile.modules.mprofile.databinding.ActivityAceditProfileBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Hosts ACEditProfileFragment, which the layout's fragmentContainerView names.
 */
class ACEditProfileActivity : RenrotixActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAceditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAceditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }
}
