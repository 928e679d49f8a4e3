/*
 * Shows one quality notice passed in by the notices screen. The notice is read from the fragment
 * arguments in onCreate. Once the view exists, its title becomes the screen title and its content
 * is loaded into a WebView. The order matters because setupUi reads mNotice, which is only filled
 * before the view is created.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.atento.chile.modules.mcommon.ext.mWebViewClientWarningSSL
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNotice
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding.FragmentAcQolpNoticesDetailBinding
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACQOLPNoticesDetailFragment : RenrotixFragment() {

    private var binding: FragmentAcQolpNoticesDetailBinding by viewLifecycle()

    /**
     * Stays null when the arguments are missing or hold no notice under that key; setupUi then
     * leaves the title and the WebView untouched.
     */
    private var mNotice: ACQualityNotice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verifyExtras()
    }

    private fun verifyExtras() {
        mNotice = mArguments?.getParcelable(ACQOLPNoticesFragment.ARG_AC_NOTICE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcQolpNoticesDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
    }

    private fun setupUi() {
        mNotice?.let { entity ->
            setCustomTitle(entity.title)
            loadDataDetail(entity)
        }
    }

    private fun loadDataDetail(entity: ACQualityNotice) {
        // An empty content string skips all WebView setup, so the page stays blank while the title
        // is still set.
        if (entity.content.isNotEmpty()) {
            binding.wvDetail.mSettingsDefault()
            binding.wvDetail.settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                displayZoomControls = false
            }

            // The client is attached before mLoadData so it is already in place for the first page
            // load.
            binding.wvDetail.webViewClient = mWebViewClientWarningSSL(requireContext())
            binding.wvDetail.mWebChromeClient(binding.pb)

            binding.wvDetail.mLoadData(entity.content)
        }
    }
}
