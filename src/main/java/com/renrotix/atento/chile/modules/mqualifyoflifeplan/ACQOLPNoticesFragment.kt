/*
 * Lists notice categories for the item passed in the arguments and opens a category's notice list
 * on tap. The ViewModel fetches the categories, and its LiveData drives the adapter, the progress
 * bar, error messages and logout. The binding outlives views because _binding is never cleared, so
 * a returning view reuses the inflated layout and the adapter. setupUi runs only when the adapter
 * is not yet set or the ViewModel asks for a reload.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renrotix.atento.chile.modules.mcommon.data.qualityoflp.ACQualityOfLPRepository
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACItem
import com.renrotix.atento.chile.modules.mcommon.ext.fadeIn
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNoticesCategory
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter.ACQOLPNoticeCategoryAdapter
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding.FragmentAcqolpNoticesBinding
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel.ACQOLPNoticesViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class ACQOLPNoticesFragment : RenrotixFragment() {

    /**
     * ARG_AC_NOTICE is the key ACQOLPNoticesDetailFragment reads its notice from;
     * ARG_AC_NOTICE_CATEGORY carries the tapped category to the next screen.
     */
    companion object {
        const val ARG_AC_NOTICE_CATEGORY = "ac_notice_category_arg"
        const val ARG_AC_NOTICE = "ac_notice_arg"
    }

    private var _binding: FragmentAcqolpNoticesBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: MRecyclerViewAdapter<ACQualityNoticesCategory>

    private var mItem: ACItem? = null

    private val viewModel: ACQOLPNoticesViewModel by viewModels {
        ACQOLPNoticesViewModel(ACQualityOfLPRepository(), MLocalRepository()).createFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verifyExtras()
    }

    private fun verifyExtras() {
        mItem = mArguments?.getParcelable("item_ac_arg")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation happens only once per fragment instance; later calls return the same root
        // view.
        if (_binding == null) {
            _binding = FragmentAcqolpNoticesBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing item yields an empty title.
        val title = mItem?.title ?: ""
        setCustomTitle(title)

        setObservers()

        // The flag lives in the ViewModel, so adapter creation and the category request run only
        // for the first view of each fragment instance. Later views rely on the reused binding and
        // on retrieveCategory redelivering its last value.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setupUi()
            viewModel.isReloadView = false
        }
    }

    private fun setObservers() {
        // Values reach this observer only once the view lifecycle is started, after onViewCreated
        // has created the adapter; a null list is ignored.
        viewModel.retrieveCategory.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                adapter.update(it)
                showViewElements()
            }
        })

        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer {
            // A null loading value counts as not loading, which hides the progress bar.
            binding.pb.isVisible = it == true
        })

        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer {
            it?.let {
                mShowBaseError(it, binding.clContainer)
            }
        })

        viewModel.mLogout.observe(viewLifecycleOwner, Observer {
            // The session is cleared before signing off, whatever value is emitted.
            MDataInjector.clearSession()
            mSignOff()
        })
    }

    private fun setupUi() {
        adapter = ACQOLPNoticeCategoryAdapter().getAdapter {
            goToDetailView(it)
        }

        binding.rvCategory.adapter = adapter
        // The list stays transparent until the first category list arrives and the observer fades
        // it in.
        hideViewElements()

        viewModel.getNoticesCategory()
    }

    private fun hideViewElements() {
        binding.rvCategory.alpha = 0f
    }

    private fun showViewElements() {
        binding.rvCategory.fadeIn()
    }

    private fun goToDetailView(entity: ACQualityNoticesCategory) {
        // Any exception from navigation is only printed, so a failed tap has no other effect.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_ACQOLPNoticesFragment2_to_ACQOLPNoticesListFragment,
                bundleOf(ARG_AC_NOTICE_CATEGORY to entity)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
