/*
 * Shows the notices of one category in a list. The category is read from the fragment arguments,
 * and the ViewModel fetches that category's notices by id. LiveData observers push the notices
 * into the adapter, toggle the progress bar, show errors and end the session. Tapping a notice
 * opens the detail screen with that notice as its argument.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.atento.chile.modules.mcommon.data.qualityoflp.ACQualityOfLPRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNotice
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNoticesCategory
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter.ACQOLPNoticeAdapter
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding.FragmentAcQolpNoticesListBinding
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel.ACQOLPNoticesViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class ACQOLPNoticesListFragment : RenrotixFragment() {

    private var _binding: FragmentAcQolpNoticesListBinding? = null
    /**
     * Throws if used before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    private var mCategory: ACQualityNoticesCategory? = null
    private lateinit var adapter: MRecyclerViewAdapter<ACQualityNotice>

    /**
     * The ViewModel is scoped to this fragment, so its data and reload flag outlive view
     * recreation and configuration changes.
     */
    private val viewModel: ACQOLPNoticesViewModel by viewModels {
        createFactory(ACQOLPNoticesViewModel(ACQualityOfLPRepository(), MLocalRepository()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Stays null when the argument is missing; the title then shows empty and no notices are
        // requested.
        mCategory = mArguments?.getParcelable<ACQualityNoticesCategory>("ac_notice_category_arg")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container:
        ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing binding instead of inflating a new one, so a recreated view gets back
        // the same hierarchy with its adapter still attached.
        _binding = _binding.takeIf { it != null } ?: FragmentAcQolpNoticesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mCategory?.title ?: "")
        setObservers()
        // The flag lives in the ViewModel, so the adapter is built and the notices fetched once per
        // fragment instance, not again on every return to this screen.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setupUi()
            viewModel.isReloadView = false
        }
    }

    private fun setupUi() {
        // Each row click passes the tapped notice on to the detail navigation.
        adapter = ACQOLPNoticeAdapter().getAdapter { goToDetailView(it) }
        binding.rvNotices.adapter = adapter
        // Without a category no request is made, and the list stays empty.
        mCategory?.let { viewModel.getNotices(it.id) }
    }

    private fun setObservers() {
        // The adapter is read here before setupUi runs, which works because LiveData delivers
        // values only once the view lifecycle is started.
        viewModel.retrieveNotice.observe(viewLifecycleOwner) { notices ->
            notices?.let { adapter.update(it) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.visibility = if(it == true) View.VISIBLE else View.GONE
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it, binding.clContainer) }
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            // The session is cleared before mSignOff runs.
            MDataInjector.clearSession()
            mSignOff()
        }
    }

    private fun goToDetailView(entity: ACQualityNotice) {
        try {
            // Any exception from the navigation call is only printed, so the list stays on screen.
            navigation.goToView(
                findNavController(),
                R.id.action_ACQOLPNoticesListFragment_to_ACQOLPNoticesDetailFragment,
                bundleOf("ac_notice_arg" to entity)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
