package com.renrotix.mmodules.health

import android.os.Bundle

import com.renrotix.mmodules.health.databinding.ActivityMHealthPlanServicesBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MHealthPlanServicesActivity : RenrotixActivity() {

    // Variables
    private var _binding: ActivityMHealthPlanServicesBinding? = null
    /**
     * Non-null accessor that throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMHealthPlanServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Appbar settings
        enableBackButton()
    }

    /**
     * Se sobreescribe el metodo onSupportNavigateUp. el cual se ejecuta al apretar el boton back de la activity.
     * Este metodo igual onBackPressed(), ejecuta la logica predeterminada de la app para ir atras, volviendo al activity anterior.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Up in the app bar reuses the back behaviour, returning to the previous activity;
        // returning true marks the event as handled.
        onBackPressed()
        return true
    }
}
