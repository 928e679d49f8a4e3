/*
 * Shows a paged list of news items from ACCovidViewModel and opens a detail screen when one is
 * tapped. onCreate reads a functionality id and title from the activity arguments. The binding is
 * inflated once and reused when the view is recreated. Each new view attaches observers for
 * errors, logout and loading, while the adapter and its paging stream are set up only on the first
 * pass. The progress bar is driven both by the view model's loading flag and by the adapter's
 * refresh state.
 */
package com.renrotix.atento.chile.modules.msectioncovid.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.renrotix.atento.chile.modules.mcommon.data.covid.ACCovidRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.msectioncovid.R
import com.renrotix.atento.chile.modules.msectioncovid.databinding.FragmentAcCovidLandingBinding
import com.renrotix.atento.chile.modules.msectioncovid.ui.adapter.ACCovidAdapter
import com.renrotix.atento.chile.modules.msectioncovid.viewmodel.ACCovidViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import kotlinx.coroutines.launch

class ACCovidLandingFragment : RenrotixFragment() {

    private var _binding: FragmentAcCovidLandingBinding? = null
    /**
     * Throws if read before onCreateView; _binding is never cleared here, so it outlives the view.
     */
    private val binding get() = _binding!!
    /**
     * The factory lambda builds the view model with new repositories only when viewModels has no
     * instance for this fragment yet.
     */
    private val viewModel: ACCovidViewModel by viewModels { createFactory(ACCovidViewModel(ACCovidRepository(), MLocalRepository())) }
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    private lateinit var adapter: ACCovidAdapter

    //region Base

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong gives 0 for a missing key, so the id is null only when there are no
        // activity arguments at all.
        mFunctionalityId =  mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating only once means a recreated view returns the same root and keeps the existing
        // RecyclerView and adapter.
        if(_binding == null) _binding = FragmentAcCovidLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        // setUpUI runs while the view model's flag is set or this instance has no adapter yet;
        // clearing the flag stops later view recreations from building a second adapter and observer.
        if(viewModel.isReloadView || !::adapter.isInitialized){
            setUpUI()
            viewModel.isReloadView = false
        }
    }

    /**
     * These are registered again on every onViewCreated; scoping them to viewLifecycleOwner drops
     * the old ones with the old view.
     */
    private fun setObservers() {
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { it?.let { msj -> mShowBaseError(msj) } }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                MDataInjector.clearSession()
                mSignOff()
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            it?.let {
                if(it) binding.pb.visibility = View.VISIBLE
                else binding.pb.visibility = View.GONE
            }
        }
    }

    private fun setUpUI(){
        setCustomTitle(mFunctionalityName)
        adapter = ACCovidAdapter { goToDetailView(it) }
        binding.rvCovid.adapter = adapter
        // Either this listener or the mIsViewLoading observer can change pb, and whichever runs
        // last decides what shows.
        adapter.addLoadStateListener { binding.pb.visibility = if(it.refresh is LoadState.Loading) View.VISIBLE else View.GONE }
        // submitData suspends, so it runs in a coroutine on the fragment's lifecycleScope rather
        // than the view's.
        viewModel.getCovid().observe(viewLifecycleOwner) { lifecycleScope.launch { adapter.submitData(it) } }
    }

    private fun goToDetailView(entity: ACNew){
        // Any navigation failure is only printed, and the list stays on screen.
        try {
            navigation.goToView(findNavController(), R.id.action_ACCovidLandingFragment_to_ACCovidDetailFragment, bundleOf("new_id_arg" to entity.id))
        }catch (ex : Exception){ ex.printStackTrace() }
    }

    //endregion

}
