package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMlogInBinding

class MLogInActivity : RenrotixActivity() {

    private lateinit var binding: ActivityMlogInBinding

    /**
     * This only inflates the layout; no listeners or observers are set up here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMlogInBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
