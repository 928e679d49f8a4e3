/*
 * Shows the agreement categories for a quality-of-life plan item. onCreate reads the item from the
 * fragment arguments, and its title becomes the screen title. onViewCreated then asks the view
 * model for the categories. The view model's LiveData drives the adapter, a progress bar, error
 * messages and sign-off. The list stays transparent until a category result arrives, then fades
 * in. Tapping a category opens its web link or moves to a list screen that receives the category.
 * The binding is reused if it is already inflated, so the list is rebuilt only when the adapter is
 * missing or the view model requests a reload.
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
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreementCategory
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter.ACQOLPAgreementCategoryAdapter
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding.FragmentAcwolpAgreementsBinding
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel.ACQOLPAgreementViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class ACQOLPAgreementsFragment : RenrotixFragment() {
    private var _binding: FragmentAcwolpAgreementsBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding; nothing shown here resets it to null.
     */
    private val binding get() = _binding!!

    /**
     * setObservers registers code that calls update on it, which works only because onViewCreated
     * runs setupUi when it is uninitialized, before LiveData delivers values once the lifecycle
     * starts.
     */
    private lateinit var adapter: MRecyclerViewAdapter<ACQualityAgreementCategory>

    /**
     * Built lazily on first access with fresh repository instances; viewModels keeps the same
     * instance across configuration changes.
     */
    private val viewModel: ACQOLPAgreementViewModel by viewModels {
        ACQOLPAgreementViewModel(
            ACQualityOfLPRepository(),
            ACNewRepository(),
            MLocalRepository()
        ).createFactory()
    }

    /**
     * Null when there is no "item_ac_arg" argument, in which case the title falls back to an empty
     * string.
     */
    private var mItem: ACItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mItem = mArguments?.getParcelable<ACItem>("item_ac_arg")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Keeping an existing binding preserves the view hierarchy and adapter when the view is
        // recreated, which lets onViewCreated skip setupUi.
        if (_binding == null) {
            _binding = FragmentAcwolpAgreementsBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mItem?.title.orEmpty())
        setObservers()

        // Build the list only when the view model asks for a reload or this fragment has none yet
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setupUi()
            // Cleared so the next view creation keeps the current list unless the view model sets
            // the flag again.
            viewModel.isReloadView = false
        }
    }

    private fun setObservers() {
        viewModel.run {
            // Null emissions are ignored; each non-null list replaces the adapter contents and
            // fades the list in.
            retrieveCategory.observe(viewLifecycleOwner) {
                it?.let {
                    adapter.update(it)
                    showViewElements()
                }
            }
            // Null is treated as not loading and hides the bar.
            mIsViewLoading.observe(viewLifecycleOwner) {
                binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            mOnMessageError.observe(viewLifecycleOwner) {
                it?.let {
                    mShowBaseError(it, binding.clContainer)
                }
            }
            // Reacts to any emission, including null, clearing the session before signing off.
            mLogout.observe(viewLifecycleOwner) {
                MDataInjector.clearSession()
                mSignOff()
            }
        }
    }

    private fun setupUi() {
        adapter =
            ACQOLPAgreementCategoryAdapter().getAdapter {
                goToDetailView(it)
            }

        binding.rvCategory.adapter = adapter

        // Made transparent here so showViewElements can fade it in once data arrives.
        hideViewElements()
        viewModel.getAgreementCategory()
    }

    private fun hideViewElements() {
        binding.rvCategory.run {
            alpha = 0f
        }
    }

    private fun showViewElements() {
        binding.rvCategory.run {
            fadeIn()
        }
    }

    private fun goToDetailView(entity: ACQualityAgreementCategory) {
        try {
            // Link categories open the link outside the navigation graph; the others pass the
            // whole category under ARG_AC_AGREEMENT_CATEGORY.
            if (entity.isLink) {
                requireContext().mOpenWebPage(entity.link)
            } else {
                navigation.goToView(
                    findNavController(),
                    R.id.action_ACQOLPAgreementsFragment2_to_ACQOLPAgreementsListFragment,
                    bundleOf(ARG_AC_AGREEMENT_CATEGORY to entity)
                )
            }
        } catch (ex: Exception) {
            // Any exception from opening the page or navigating is printed and swallowed, so a
            // failed tap leaves the screen unchanged.
            ex.printStackTrace()
        }
    }

    companion object {
        const val ARG_AC_AGREEMENT = "ac_agreement_arg"
        const val ARG_AC_AGREEMENT_CATEGORY = "ac_agreement_category_arg"
    }
}
