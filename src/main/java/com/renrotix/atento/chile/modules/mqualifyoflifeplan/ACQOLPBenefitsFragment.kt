/*
 * Shows the quality-of-life benefit categories for an item passed in the arguments, and opens the
 * benefit list of a category when it is tapped. setupUi asks the view model for the categories.
 * They arrive through the retrieveBenefit LiveData, which fills the adapter and fades the hidden
 * list in. Other LiveData streams drive the progress bar, error messages and sign-off on logout.
 * The adapter is created in setupUi before any value is delivered, because LiveData only
 * dispatches once the view lifecycle has started, after onViewCreated returns.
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
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACItem
import com.renrotix.atento.chile.modules.mcommon.ext.fadeIn
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityBenefitCategory
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter.ACQOLPBenefitCategoryAdapter
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding.FragmentAcqolpBenefitsBinding
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel.ACQualityBenefitViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class ACQOLPBenefitsFragment : RenrotixFragment() {
    private var _binding: FragmentAcqolpBenefitsBinding? = null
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
    private var mItem: ACItem? = null
    private lateinit var adapter: MRecyclerViewAdapter<ACQualityBenefitCategory>

    companion object {
        // Key under which a tapped category is passed to ACQOLPBenefitListFragment, which reads it
        // back with the same constant.
        const val ARG_AC_BENEFIT_CATEGORY = "ac_benefit_category_arg"
        // Holds the same value that ACQOLPBenefitListFragment writes as a literal key when it
        // opens a benefit detail.
        const val ARG_AC_BENEFIT = "ac_benefit_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    /**
     * Verifies the extras that will be received in the fragment
     * */
    private fun verifyExtras() {
        // Only the title of this item is used; a missing argument leaves the title empty.
        mItem = mArguments?.getParcelable("item_ac_arg")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated only once per fragment instance, so a recreated view reuses the previous root
        // and the adapter already attached to it.
        if (_binding == null) _binding = FragmentAcqolpBenefitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mItem?.title ?: "")
        // Observers are bound to viewLifecycleOwner, so they are registered again for every new
        // view. setupUi runs while the view model flag is set or this fragment has no adapter yet.
        setObservers()
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setupUi()
            viewModel.isReloadView = false
        }
    }

    /**
     * Set the observers to get data from viewmodel
     * */
    private fun setObservers() {
        viewModel.retrieveBenefit.observe(viewLifecycleOwner) { list ->
            list?.run {
                // A null list is skipped, so a list hidden by setupUi stays hidden.
                adapter.update(this)
                showViewElements()
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null loading value counts as not loading and hides the progress bar.
            val visibility = if (it == true) View.VISIBLE else View.GONE
            binding.pb.visibility = visibility
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.run { mShowBaseError(it, binding.clContainer) }
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            // The stored session is cleared before signing off.
            MDataInjector.clearSession()
            mSignOff()
        }
    }

    /**
     * Setups the user interface elements
     * */
    private fun setupUi() {
        adapter = ACQOLPBenefitCategoryAdapter().getAdapter {
            goToDetailView(it)
        }
        binding.rvBenefit.adapter = adapter
        // The list stays transparent until the first non-null category list arrives and
        // showViewElements fades it in.
        hideViewElements()
        // Starts the request whose result, loading state, errors or logout arrive through the
        // observers registered in setObservers.
        viewModel.getBenefit()
    }

    /**
     * Hides the interface elements
     * */
    private fun hideViewElements() {
        binding.apply {
            rvBenefit.alpha = 0f
        }
    }

    /**
     * Show the interfases elements
     * */
    private fun showViewElements() {
        binding.apply {
            rvBenefit.fadeIn()
        }
    }

    /**
     * Go to the detail [ACQOLPBenefitListFragment]
     *
     * @param [entity] Benefit category detail
     * */
    @Suppress("TooGenericExceptionCaught")
    private fun goToDetailView(entity: ACQualityBenefitCategory) {
        try {
            getNavigation().goToView(
                navController = findNavController(),
                actionId = R.id.action_ACQOLPBenefitsFragment2_to_ACQOLPBenefitListFragment,
                args = bundleOf(ARG_AC_BENEFIT_CATEGORY to entity)
            )
        } catch (e: Exception) {
            // Navigation failures are only printed, so the user stays on the category screen.
            e.printStackTrace()
        }
    }

}
