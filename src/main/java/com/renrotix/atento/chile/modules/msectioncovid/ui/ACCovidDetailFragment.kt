/*
 * Shows one COVID news item in a WebView inside a fragment. On view creation it reads the item id
 * from the arguments, registers observers on the view model's detail, error, loading and logout
 * LiveData, and only then asks the view model for the detail. Because of that order, the result
 * reaches observers that are already listening. Non-empty content configures and fills the
 * WebView, loading toggles the progress bar, and a logout clears the session and signs off.
 */
package com.renrotix.atento.chile.modules.msectioncovid.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.atento.chile.modules.mcommon.data.covid.ACCovidRepository
import com.renrotix.atento.chile.modules.mcommon.ext.mWebViewClientWarningSSL
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.msectioncovid.databinding.FragmentAcCovidDetailBinding
import com.renrotix.atento.chile.modules.msectioncovid.viewmodel.ACCovidViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACCovidDetailFragment : RenrotixFragment() {

    private var _binding: FragmentAcCovidDetailBinding? = null
    /**
     * The non-null assertion holds only between onCreateView and onDestroyView, so the binding
     * must not be touched outside that window.
     */
    private val binding get() = _binding!!

    private var mIdNew: Int? = null
    /**
     * Created lazily on first access through the factory, so the same view model instance serves
     * every observer and the detail request below.
     */
    private val viewModel by viewModels<ACCovidViewModel> {
        createFactory(
            ACCovidViewModel(ACCovidRepository(), MLocalRepository())
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAcCovidDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the view references are dropped here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setUpUI, which reads mIdNew to decide whether to request the detail.
        verifyExtras()
        setUpUI()
    }

    private fun verifyExtras() {
        // Bundle.getInt returns 0 for an absent key, so mIdNew is null only when there are no
        // arguments at all; otherwise id 0 would be requested.
        mIdNew = arguments?.getInt("new_id_arg")
    }

    private fun setUpUI() {
        // Observers bound to viewLifecycleOwner stop when the view is destroyed, so they never
        // write to a cleared binding.
        viewModel.retrieveCovidDetail.observe(viewLifecycleOwner) {
            if (it != null) {
                loadDataCovid(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null) {
                mShowBaseError(it)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) binding.pb.visibility = View.VISIBLE
                else binding.pb.visibility = View.GONE
            }
        }

        // Any logout event, whatever its value, ends the session
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                MDataInjector.clearSession()
                mSignOff()
            }
        }

        // Issued after all observers are attached, so loading, error and result emissions are all
        // seen.
        mIdNew?.let {
            viewModel.getNewCovidDetail(it)
        }
    }

    private fun loadDataCovid(it: ACNew) {
        // Empty content leaves the WebView unconfigured and blank, with no error shown.
        if (it.content.isNotEmpty()) {
            mSettingsDefault(binding.wvDetail)
            binding.wvDetail.settings.useWideViewPort = true
            binding.wvDetail.settings.loadWithOverviewMode = true
            binding.wvDetail.settings.displayZoomControls = false
            mWebChromeClient(binding.wvDetail, binding.pb)
            binding.wvDetail.webViewClient = mWebViewClientWarningSSL(requireContext())
            mLoadData(binding.wvDetail, it.content)
        }
    }
}
