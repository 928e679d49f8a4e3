/*
 * Shows one news item's content in a WebView. After the view is created it reads the news id from
 * the arguments, subscribes to the ViewModel's detail, error, loading and logout values with the
 * view lifecycle, then asks the ViewModel for that id's detail. The detail observer pushes the
 * item's content into the WebView. The binding exists only between onCreateView and onDestroyView.
 */
package com.renrotix.atento.chile.modules.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.renrotix.atento.chile.modules.mcommon.ext.mWebViewClientWarningSSL
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.news.databinding.FragmentAcNewDetailBinding
import com.renrotix.atento.chile.modules.news.viewmodel.ACNewViewModel
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACNewDetailFragment: RenrotixFragment() {

    private var _binding: FragmentAcNewDetailBinding? = null
    /**
     * Throws if used outside onCreateView through onDestroyView, since _binding is null there.
     */
    private val binding get() = _binding!!

    private val viewModel: ACNewViewModel by viewModels {
        ACNewViewModel(ACNewRepository(), MLocalRepository()).createFactory()
    }

    private var mIdNew: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAcNewDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verifyExtras()
        setUpUI()
    }

    private fun verifyExtras() {
        // getInt returns 0 when arguments exist but lack the key; mIdNew stays null only when
        // there are no arguments at all.
        mIdNew = arguments?.getInt("new_id_arg")
    }

    private fun setUpUI() {
        setCustomTitle("Noticias")
        viewModel.retrieveNewDetail.observe(viewLifecycleOwner) { new ->
            new?.let {
                loadDataNew(new)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            it?.let {
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // Any non-null logout value clears the stored session before signing off.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                MDataInjector.clearSession()
                mSignOff()
            }
        }
        // Requested after the observers are attached; with a null id no request is made and the
        // screen stays empty.
        mIdNew?.let {
            viewModel.getNewDetail(it)
        }
    }

    private fun loadDataNew(new: ACNew) {
        // Empty content leaves the WebView unconfigured and blank.
        if (new.content.isNotEmpty()) {
            binding.wvDetail.mSettingsDefault()
            binding.wvDetail.settings.useWideViewPort = true
            binding.wvDetail.settings.loadWithOverviewMode = true
            binding.wvDetail.settings.displayZoomControls = false
            binding.wvDetail.mWebChromeClient(binding.pb)
            binding.wvDetail.webViewClient = mWebViewClientWarningSSL(requireContext())
            binding.wvDetail.mLoadData(new.content)
        }
    }
}
