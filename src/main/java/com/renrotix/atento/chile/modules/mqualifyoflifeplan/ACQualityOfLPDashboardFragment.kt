/*
 * Shows a list of quality-of-life plan options for one functionality and opens a detail navigation
 * graph when an item is tapped. onCreate reads the functionality id and name from the activity
 * arguments. onViewCreated sets the title, subscribes to the view model's streams, and then either
 * builds a fresh adapter and starts a fetch or keeps the current list. The fetched list fills the
 * adapter and fades in, while the loading, error and logout streams drive the progress bar, the
 * error banner and sign-off.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.atento.chile.modules.mcommon.data.ACCompatibilityV3Repository
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACItem
import com.renrotix.atento.chile.modules.mcommon.ext.fadeIn
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter.ACQualityOfLPDashboardAdapter
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding.FragmentAcqualityOfLpdashboardBinding
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel.ACQualityOfLPViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

/**
 * Fragment class
 */
class ACQualityOfLPDashboardFragment : RenrotixFragment() {

    // <editor-fold defaultstate="collapsed" desc="Parameters">
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""
    private var _binding: FragmentAcqualityOfLpdashboardBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentAcqualityOfLpdashboardBinding
        get() = _binding!!

    /**
     * The factory runs only when no view model exists yet for this fragment, so the repository and
     * the fetched list live past view recreation.
     */
    private val viewModel: ACQualityOfLPViewModel by viewModels {
        ACQualityOfLPViewModel(
            ACCompatibilityV3Repository()
        ).createFactory()
    }
    /**
     * Assigned in onViewCreated before the list observer can fire, because LiveData delivers only
     * once the view lifecycle reaches STARTED.
     */
    private lateinit var adapter: MRecyclerViewAdapter<ACItem>

    companion object {
        // Key under which the tapped item travels in the navigation bundle.
        const val ARG_AC_ITEM = "item_ac_arg"
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lifecycle callbacks">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused, so a view coming back from the back stack keeps the same
        // RecyclerView, adapter and scroll state.
        if (_binding == null)
            _binding = FragmentAcqualityOfLpdashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setObservers()
        // The list is fetched only while the view model's reload flag is set. Clearing
        // it means returning from a detail screen shows the existing list without fetching again.
        if (viewModel.isReloadView) {
            setupUi()
            viewModel.isReloadView = false
        } else if (!::adapter.isInitialized) {
            adapter = ACQualityOfLPDashboardAdapter().getAdapter { goToOption(it) }
            binding.rv.adapter = adapter
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Methods & Functions">
    /**
     * Reads the functionality id and name from the activity arguments
     */
    private fun verifyExtras() {
        // Bundle.getLong gives 0 for a missing key, so the id is null only when there are no
        // arguments at all.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    /**
     * Sets the observers for the functionalities list, isLoading[ProgressBar], error message and logout user
     */
    private fun setObservers() {
        viewModel.functionalityList.observe(viewLifecycleOwner) { list ->
            list?.let {
                adapter.update(it)
                showViewElements()
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null value counts as not loading and hides the progress bar.
            binding.pb.isVisible = it ?: false
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { message ->
                mShowBaseError(message, binding.clContainer)
            }
        }

        // Any emission, whatever its value, clears the stored session and signs the user off.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            MDataInjector.clearSession()
            mSignOff()
        }
    }

    /**
     * Initialize the adapter and the remainder elements
     */
    private fun setupUi() {
        adapter = ACQualityOfLPDashboardAdapter().getAdapter { goToOption(it) }
        binding.rv.adapter = adapter
        // The list stays invisible until data arrives and showViewElements fades it in.
        hideViewElements()
        // With no functionality id, no fetch starts and the list stays hidden.
        mFunctionalityId?.let {
            viewModel.retrieveFunctionalities(it.toInt())
        }
    }

    /**
     * Hides the list elements
     */
    private fun hideViewElements() {
        binding.rv.alpha = 0f
    }

    /**
     * Show the list elements
     */
    private fun showViewElements() {
        binding.rv.fadeIn()
    }

    /**
     * Go to the selected item
     */
    private fun goToOption(entity: ACItem) {
        val bundle = bundleOf(ARG_AC_ITEM to entity)
        // Items whose id matches none of these three values do nothing when tapped.
        when (entity.id) {
            1223 -> goToDetailView(
                R.id.action_ACQualityOfLPDashboardFragment_to_mqolp_benefits_nav, bundle
            )
            1224 -> goToDetailView(
                R.id.action_ACQualityOfLPDashboardFragment_to_mqolp_agreements_nav, bundle
            )
            1225 -> goToDetailView(
                R.id.action_ACQualityOfLPDashboardFragment_to_mqolp_notices_nav, bundle
            )
        }
    }

    /**
     * Go to selected screen
     *
     * @param action Destination screen
     * @param bundle Bundle with params [Nullable]
     */
    private fun goToDetailView(action: Int, bundle: Bundle? = null) {
        // Any exception from navigation is printed, not propagated, so a failed navigation leaves
        // the user on this screen.
        try {
            getNavigation().goToView(
                findNavController(),
                action,
                bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // </editor-fold>

}
