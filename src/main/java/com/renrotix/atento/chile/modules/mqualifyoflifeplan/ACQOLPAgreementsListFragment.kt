/*
 * Shows the agreements of one quality-of-life-plan category as a list and routes taps on them. In
 * onCreate the category is read from the fragment arguments. onCreateView inflates the binding
 * once and reuses it. onViewCreated then sets the title and registers the view-model observers,
 * and on first setup builds the adapter and requests that category's agreements. The view model
 * pushes agreements, loading state, errors and logout events back through LiveData. A tapped
 * agreement either opens its link in a web page or navigates to the detail screen with the
 * agreement in a bundle.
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
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreement
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreementCategory
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter.ACQOLPAgreementAdapter
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding.FragmentAcQolpAgreementsListBinding
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel.ACQOLPAgreementViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class ACQOLPAgreementsListFragment : RenrotixFragment() {

    companion object {
        /**
         * Argument key under which the category parcelable is expected.
         */
        private const val AC_AGREEMENT_CATEGORY_ARG = "ac_agreement_category_arg"
    }

    private var _binding: FragmentAcQolpAgreementsListBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on first access through the factory that createFactory returns, and it
     * outlives view recreation, so isReloadView and the loaded list persist.
     */
    private val viewModel: ACQOLPAgreementViewModel by viewModels {
        ACQOLPAgreementViewModel(
            ACQualityOfLPRepository(),
            ACNewRepository(),
            MLocalRepository()
        ).createFactory()
    }

    private lateinit var adapter: MRecyclerViewAdapter<ACQualityAgreement>

    /**
     * Stays null when the argument is missing or of another type; then the title is empty and
     * nothing is fetched.
     */
    private var mCategory: ACQualityAgreementCategory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // The safe cast yields null rather than throwing on a mismatched type.
        mCategory = mArguments?.getParcelable(AC_AGREEMENT_CATEGORY_ARG) as? ACQualityAgreementCategory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // On view recreation the same binding and root are returned, so the RecyclerView keeps its
        // adapter.
        if (_binding == null) {
            _binding = FragmentAcQolpAgreementsListBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = mCategory?.title ?: ""
        setCustomTitle(title)

        // Observers are registered before setupUi, but LiveData only delivers once the view
        // lifecycle is started, after onViewCreated, so adapter is initialized by then.
        setObservers()

        // The flag lives in the view model, so the adapter is built and the agreements fetched
        // only once per fragment instance. When the view is recreated, the existing list is kept
        // instead of being reloaded.
        if(viewModel.isReloadView || !::adapter.isInitialized) {
            setupUi()
            viewModel.isReloadView = false
        }
    }

    private fun setupUi() {

        // Each item click is passed to goToDetailView.
        adapter = ACQOLPAgreementAdapter().getAdapter { goToDetailView(it) }

        binding.rvAgreement.adapter = adapter

        mCategory?.let {
            viewModel.getAgreement(it.id)
        }
    }

    private fun setObservers() {
        viewModel.retrieveAgreement.observe(viewLifecycleOwner) { agreements ->
            if (agreements != null) {
                adapter.update(agreements)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                mShowBaseError(res, binding.clContainer)
            }
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            // The session is cleared before signing off, on any emission.
            MDataInjector.clearSession()
            mSignOff()
        }
    }

    private fun goToDetailView(entity: ACQualityAgreement) {
        // Any exception from opening the page or navigating is printed and swallowed, so the tap
        // has no visible effect.
        try {
            if (entity.isLink) {
                requireContext().mOpenWebPage(entity.link)
            } else {
                // The detail destination receives the agreement under the key "ac_agreement_arg".
                navigation.goToView(
                    findNavController(), R.id.action_ACQOLPAgreementsListFragment_to_ACQOLPAgreementsDetailFragment,
                    bundleOf("ac_agreement_arg" to entity)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
