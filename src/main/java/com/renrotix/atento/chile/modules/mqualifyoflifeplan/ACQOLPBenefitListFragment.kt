/*
 * Shows the benefits of one quality-of-life category as a list. The category comes in as a
 * parcelable argument read in onCreate. When setup is due, onViewCreated sets the title from the
 * category, builds the adapter and fills it with the category's own benefits. Nothing is fetched
 * from the view model here; it only supplies the reload flag. Tapping a benefit either opens its
 * link as a web page or navigates to the detail screen with the benefit in the arguments.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mcommon.data.qualityoflp.ACQualityOfLPRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityBenefit
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityBenefitCategory
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter.ACQOLPBenefitAdapter
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding.FragmentAcQolpBenefitListBinding
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel.ACQualityBenefitViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class ACQOLPBenefitListFragment : RenrotixFragment() {
    private var _binding: FragmentAcQolpBenefitListBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!
    private val viewModel: ACQualityBenefitViewModel by viewModels {
        createFactory(
            ACQualityBenefitViewModel(
                ACQualityOfLPRepository(),
                ACNewRepository(),
                MLocalRepository()
            )
        )
    }
    private lateinit var adapter: MRecyclerViewAdapter<ACQualityBenefit>
    private var mCategory: ACQualityBenefitCategory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    /**
     * Verifies the extras that be received
     * */
    private fun verifyExtras() {
        // Reads the key under which ACQOLPBenefitsFragment passes the tapped category. With no
        // arguments or no entry, mCategory stays null, which gives an empty title and an empty
        // list.
        mCategory = mArguments?.getParcelable(ACQOLPBenefitsFragment.ARG_AC_BENEFIT_CATEGORY)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once per fragment instance, so later calls return the same
        // root view, with the adapter already attached to it.
        if (_binding == null) _binding = FragmentAcQolpBenefitListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mCategory?.title ?: "")
        // Setup runs while the view model flag is set or the list has no adapter, and the flag is
        // cleared right after. A reused view therefore keeps its adapter and items.
        if (viewModel.isReloadView || binding.rvBenefitItem.adapter == null) {
            setupUi()
            viewModel.isReloadView = false
        }
    }

    /**
     * Setups the user interface elements
     * */
    private fun setupUi() {
        adapter = ACQOLPBenefitAdapter().getAdapter {
            goToDetailView(it)
        }
        binding.rvBenefitItem.adapter = adapter
        // A null category or a null benefit list leaves the adapter empty.
        mCategory?.benefits?.run { adapter.update(this) }

    }

    /**
     * Go to the detail [ACQOLPBenefitDetailFragment]
     *
     * @param [entity] Benefit detail
     * */
    @Suppress("TooGenericExceptionCaught")
    private fun goToDetailView(entity: ACQualityBenefit) {
        try {
            // Link benefits never reach the detail screen. Other benefits are passed under a
            // literal key that has the same value as ACQOLPBenefitsFragment.ARG_AC_BENEFIT.
            if (entity.isLink) requireContext().mOpenWebPage(entity.link)
            else getNavigation().goToView(
                navController = findNavController(),
                actionId = R.id.action_ACQOLPBenefitListFragment_to_ACQOLPBenefitDetailFragment,
                args = bundleOf("ac_benefit_arg" to entity)
            )
        } catch (e: Exception) {
            // Any failure to open the page or to navigate is only printed, and the user stays on
            // this list.
            e.printStackTrace()
        }
    }
}
