/*
 * Shows the medical-license entry screen for the affiliate stored in preferences, with a title
 * that carries that affiliate's RUT. onCreateView inflates the binding, then onViewCreated wires
 * two navigation actions: the enter button opens the add screen and the "my licenses" text opens
 * the request list. Both routes use action ids, so this fragment must be the current destination
 * that owns those actions in the navigation graph.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.licenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.renrotix.atento.chile.modules.mcommon.data.ACKeyEnum
import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.renrotix.atento.chile.modules.mvirtualoffice.R
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcmedicalLicensesBinding
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACMedicalLicensesFragment : RenrotixFragment() {

    private var binding: FragmentAcmedicalLicensesBinding by viewLifecycle()

    override fun viewFragmentName(): String = "Licencia médica"

    /**
     * Read from preferences only on first access and then kept for the fragment's lifetime, so
     * later changes to the stored affiliate are not picked up here.
     */
    private val mAffiliateWL: ACAffiliate? by lazy {
        MDataInjector.getInstance().providePreferences()
            .dynamicProperty(ACKeyEnum.AFFILIATE_KEY_ATENTO_CHILE.key, ACAffiliate::class.java)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcmedicalLicensesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Licencia médica")
        binding.buttonEnter.setOnClickListener {
            goToAddMedicalRest()
        }
        binding.textViewMyLicenses.setOnClickListener {
            goToMedicalRestRequests()
        }

        populate()
    }

    private fun populate() {
        // When no affiliate is stored, the null-safe call yields null and the string template
        // prints it as the word null.
        binding.tvTitle.text = "Licencia médica para RUT: ${mAffiliateWL?.affiliateId}"
    }

    private fun goToMedicalRestRequests() {
        findNavController().navigate(R.id.action_ACMedicalLicensesFragment2_to_ACMedicalRestRequestsFragment)
    }

    private fun goToAddMedicalRest() {
        findNavController().navigate(R.id.action_ACMedicalLicensesFragment2_to_ACAddMedicalRestFragment)
    }

}
