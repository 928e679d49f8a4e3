/*
 * Shows the body of one strategy item as HTML in a WebView. The item id arrives as a fragment
 * argument, setUpUI subscribes to the view model's LiveData streams and then asks for that id's
 * detail, and each non-null detail emitted is passed to loadDataNew. The loading, error and logout
 * streams drive the progress bar, the base error display and sign-off.
 */
package com.renrotix.atento.chile.modules.mknowus.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys.ACOurStrategyRepository
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mcommon.ext.mWebViewClientWarningSSL
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.mknowus.databinding.FragmentAcStrategyTypeZeroDetailBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACStrategyTypeZeroDetailFragment : RenrotixFragment() {
    private var _binding: FragmentAcStrategyTypeZeroDetailBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has set it.
     */
    private val binding get() = _binding!!
    /**
     * The lambda builds a view model over fresh repository instances; the viewModels delegate uses
     * it only when no view model exists yet for this fragment.
     */
    private val viewModel by viewModels<ACStrategyViewModel> {
        ACStrategyViewModel(
            ACOurStrategyRepository(),
            ACNewRepository(),
            MLocalRepository()
        ).createFactory()
    }
    private var mIdNew: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAcStrategyTypeZeroDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verifyExtras()
        setUpUI()
    }

    private fun verifyExtras() {
        // This stays null only when there are no arguments; with arguments but no such key,
        // Bundle.getInt yields 0, and that 0 is then requested as an id.
        mIdNew = arguments?.getInt("detail_strategy_detail_arg")
    }

    private fun setUpUI() {
        setCustomTitle("Nuestra Estrategia")
        // The observers are bound to viewLifecycleOwner, so they stop with the view and do not
        // touch the binding after the view is gone.
        viewModel.retrieveNewDetail.observe(viewLifecycleOwner) {
            if (it != null)
                loadDataNew(it)
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null)
                mShowBaseError(it)
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            if (it != null)
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                MDataInjector.clearSession()
                mSignOff()
            }
        }
        mIdNew?.let {
            viewModel.getNewDetail(it)
        }
    }

    private fun loadDataNew(detail: ACNew) {
        // An empty body leaves the WebView unconfigured and blank. The settings and clients are
        // all applied before mLoadData so the content renders with them.
        if (detail.content.isNotEmpty()) {
            binding.wvDetail.mSettingsDefault()
            binding.wvDetail.settings.useWideViewPort = true
            binding.wvDetail.settings.loadWithOverviewMode = true
            binding.wvDetail.settings.displayZoomControls = false
            binding.wvDetail.mWebChromeClient(binding.pb)
            binding.wvDetail.webViewClient = mWebViewClientWarningSSL(requireContext())
            binding.wvDetail.mLoadData(detail.content)
        }
    }
}
