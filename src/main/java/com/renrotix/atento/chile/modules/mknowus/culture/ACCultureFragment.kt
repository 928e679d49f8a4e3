/*
 * Displays culture content received from ACCultureViewModel in a WebView, with a progress bar and
 * a Snackbar for errors. When the view is created, the fragment sets the title, then registers
 * observers on the view model's loading, content and error LiveData, and only then starts the
 * fetch. Each observer is tied to viewLifecycleOwner, so updates only reach the binding while the
 * view exists.
 */
package com.renrotix.atento.chile.modules.mknowus.culture

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACCulture
import com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys.ACOurCultureRepository
import com.renrotix.atento.chile.modules.mcommon.ext.mWebViewClientWarningSSL
import com.renrotix.atento.chile.modules.mknowus.databinding.FragmentAcCultureBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACCultureFragment : RenrotixFragment() {

    /**
     * Assigned in onCreateView; every other use of the binding comes after that, from
     * onViewCreated or the observers.
     */
    private var binding: FragmentAcCultureBinding by viewLifecycle()
    /**
     * The factory lambda builds the view model with its own repository instance; viewModels keeps
     * one instance for this fragment across configuration changes.
     */
    private val viewModel: ACCultureViewModel by viewModels { createFactory(ACCultureViewModel(ACOurCultureRepository())) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAcCultureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle("One Atento")
        setObservers()
        viewModel.getOurCulture_2()
    }

    private fun setObservers() {
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer {
            // A null value is ignored; true shows the progress bar, and false removes it from
            // layout with GONE.
            it?.let { isLoading -> binding.pb.visibility = if (isLoading) View.VISIBLE else View.GONE }
        })

        viewModel.ourCulture.observe(viewLifecycleOwner, Observer {
            it?.let { ourCulture -> loadDataNew(ourCulture) }
        })

        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer {
            // A failure whose exception has no message posts null, so the Snackbar shows "Error"
            // instead.
            showMessage(it ?: "Error")
        })
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG).show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadDataNew(culture: ACCulture) {
        // Empty content skips all WebView setup and loading, so the WebView stays as inflated.
        if (culture.content.isNotEmpty()) {
            binding.wvCulture.mSettingsDefault()
            // Wide viewport plus overview mode fit the page to the screen width, and zoom controls
            // stay hidden.
            binding.wvCulture.settings.useWideViewPort = true
            binding.wvCulture.settings.loadWithOverviewMode = true
            binding.wvCulture.settings.displayZoomControls = false
            binding.wvCulture.mWebChromeClient(binding.pb)
            binding.wvCulture.webViewClient = mWebViewClientWarningSSL(requireContext())
            binding.wvCulture.mLoadData(culture.content)
        }
    }

}
