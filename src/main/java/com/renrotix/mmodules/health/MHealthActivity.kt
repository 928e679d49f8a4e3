package com.renrotix.mmodules.health

import android.os.Bundle

import com.renrotix.mmodules.health.databinding.ActivityMHealthBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MHealthActivity : RenrotixActivity() {

    // Variables
    private var _binding: ActivityMHealthBinding? = null
    /**
     * Non-null accessor that throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMHealthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Appbar settings
        enableBackButton()
    }

    /**
     * Se sobreescribe el metodo onSupportNavigateUp. el cual se ejecuta al apretar el boton back de la activity.
     * Este metodo igual onBackPressed(), ejecuta la logica predeterminada de la app para ir atras, volviendo al activity anterior.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Up in the app bar takes the same path as back; returning true marks the event as
        // handled.
        onBackPressed()
        return true
    }
}
