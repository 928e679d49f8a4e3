/*
 * Shows a paged list of news items split into category tabs, and opens a detail screen when an
 * item is tapped. On view creation, the view model observers are registered first. Setup then
 * builds the adapter and requests categories, whose arrival fills the tab strip once. Selecting a
 * tab passes its index to the view model, clears the list, and observes a new paging LiveData,
 * dropping observers on the previous one. The shown code never clears the binding, so it is
 * inflated only once per fragment instance.
 */
package com.renrotix.atento.chile.modules.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.android.material.tabs.TabLayout
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.news.R
import com.renrotix.atento.chile.modules.news.databinding.FragmentAcNewLandingBinding
import com.renrotix.atento.chile.modules.news.ui.adapter.ACNewAdapter
import com.renrotix.atento.chile.modules.news.viewmodel.ACNewViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import kotlinx.coroutines.launch

class ACNewLandingFragment : RenrotixFragment() {
  private var _binding: FragmentAcNewLandingBinding? = null
  /**
   * Throws if read before onCreateView has set _binding.
   */
  private val binding get() = _binding!!
  private val viewModel: ACNewViewModel by viewModels {
    ACNewViewModel(ACNewRepository(), MLocalRepository()).createFactory()
  }
  private lateinit var adapter: ACNewAdapter
  /**
   * Keeps the last LiveData from viewModel.getNew so its observers can be removed before a new one
   * is observed; otherwise an older stream could keep submitting pages.
   */
  private var pagLiveData: LiveData<*>? = null
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Reusing the existing binding keeps the same views, including the tab strip and list, when
    // the view is recreated.
    if (_binding == null)
      _binding = FragmentAcNewLandingBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setObservers()
    // Setup runs while the view model flag is set or this instance has no adapter yet, and the flag
    // is then cleared, so later view recreations skip it; the adapter is assigned only here.
    if (viewModel.isReloadView || !::adapter.isInitialized) {
      setUpUI()
      viewModel.isReloadView = false
      setUpEvents()
    }
  }

  private fun setObservers() {
    // Any non-null emission triggers loadCategory, which reads viewModel.mListCategory rather than
    // the emitted value.
    viewModel.retrieveCategory.observe(viewLifecycleOwner) {
      it?.let {
        loadCategory()
      }
    }
    viewModel.mOnMessageError.observe(viewLifecycleOwner) {
      it?.let {
        mShowBaseError(it)
      }
    }
    viewModel.mLogout.observe(viewLifecycleOwner) {
      it?.let {
        MDataInjector.clearSession()
        mSignOff()
      }
    }
    // This and the adapter's load state listener both set the same progress bar, so whichever
    // fires last decides its visibility.
    viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
      it?.let {
        if (it)
          binding.pb.visibility = View.VISIBLE
        else
          binding.pb.visibility = View.GONE
      }
    }
  }

  private fun setUpUI() {
    setCustomTitle("Noticias")
    adapter = ACNewAdapter {
      goToDetailView(it)
    }
    binding.rvNew.adapter = adapter
    adapter.addLoadStateListener {
      binding.pb.visibility = if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
    }
    viewModel.getCategory()
  }

  private fun setUpEvents() {
    binding.tlCategories.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // The position matches an index into mListCategory because loadCategory adds tabs in that
        // list's order.
        tab?.position?.let {
          viewModel.filterCategory(it)
          getNew()
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {}
      override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
  }

  private fun loadCategory() {
    // Existing tabs mean categories were already added, for example when the observer fires again
    // on a recreated view that reuses the binding.
    if (binding.tlCategories.tabCount > 0) return
    viewModel.mListCategory.forEach {
      binding.tlCategories.addTab(binding.tlCategories.newTab().setText(it.name))
    }
  }

  private fun getNew() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Empties the list at once so items from the previous category are not shown while the new
      // stream loads.
      adapter.submitData(PagingData.empty())
    }
    pagLiveData?.removeObservers(viewLifecycleOwner)
    viewModel.getNew().also { pagLiveData = it }.observe(viewLifecycleOwner) {
      // Uses the fragment's lifecycleScope, unlike the view lifecycle scope above.
      lifecycleScope.launch {
        adapter.submitData(it)
      }
    }
  }

  private fun goToDetailView(entity: ACNew) {
    // A failed navigation is caught and printed, so the tap just leaves the list in place.
    try {
      navigation.goToView(
        findNavController(),
        R.id.action_ACNewLandingFragment_to_ACNewDetailFragment,
        bundleOf("new_id_arg" to entity.id)
      )
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

}
