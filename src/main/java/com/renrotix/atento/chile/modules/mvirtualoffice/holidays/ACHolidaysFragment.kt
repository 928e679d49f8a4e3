/*
 * Runs the holidays landing screen. It inflates its view binding, sets the screen title, shows the
 * affiliate identifier read from stored preferences, and sends the two buttons to the my-requests
 * and new-request destinations through the navigation controller. The affiliate is looked up
 * lazily, the first time populate reads it, which is after the view exists.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.holidays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.renrotix.atento.chile.modules.mvirtualoffice.R
import com.renrotix.atento.chile.modules.mcommon.data.ACKeyEnum
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcHolidaysBinding
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

/**
 * Fragmento principal de vacaciones.
 */
class ACHolidaysFragment : RenrotixFragment() {

    /**
     * Assigned in onCreateView, so every read in onViewCreated and in the click handlers comes
     * after it is set.
     */
    private var binding: FragmentAcHolidaysBinding by viewLifecycle()
    /**
     * Read from preferences under the affiliate key and mapped to ACAffiliate once, on first
     * access; it can be null.
     */
    private val mAffiliateWL: ACAffiliate? by lazy {
        MDataInjector.getInstance()
            .providePreferences()
            .dynamicProperty(
                ACKeyEnum.AFFILIATE_KEY_ATENTO_CHILE.key,
                ACAffiliate::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the container to the fragment manager.
        binding = FragmentAcHolidaysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Vacaciones")
        binding.textViewMyRequests.setOnClickListener {
            goToMyHolidays()
        }

        binding.buttonRequest.setOnClickListener {
            goToRequestHolidays()
        }

        // Called last, once the binding and listeners are in place.
        populate()
    }

    override fun viewFragmentName(): String {
        return "Vacaciones"
    }

    private fun populate() {
        // A null affiliate or id still renders, because a null in a string template prints as
        // null, giving "Vacaciones para RUT: null".
        binding.textViewTitle.text = "Vacaciones para RUT: ${mAffiliateWL?.affiliateId}"
    }

    private fun goToMyHolidays() {
        // The action id must exist in the navigation graph from this destination, or navigate
        // throws IllegalArgumentException.
        findNavController().navigate(R.id.action_ACHolidaysFragment_to_ACMyHolidaysFragment)
    }

    private fun goToRequestHolidays() {
        findNavController().navigate(R.id.action_ACHolidaysFragment_to_ACRequestHolidaysFragment)
    }

}
