/*
 * Shows the detail of a quality-of-life agreement by loading a related news item into a WebView.
 * The agreement is read from the fragment arguments in onCreate. Once the view exists, observers
 * on the view model are registered and the news detail is requested by the agreement id. Loading,
 * error and logout signals from the same view model drive the progress bar, an error display and
 * sign-off.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.atento.chile.modules.mcommon.ext.mWebViewClientWarningSSL
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mcommon.data.qualityoflp.ACQualityOfLPRepository
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreement
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding.FragmentAcQolpAgreementsDetailBinding
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel.ACQOLPAgreementViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACQOLPAgreementsDetailFragment : RenrotixFragment() {

    private var mAgreement: ACQualityAgreement? = null
    private var binding: FragmentAcQolpAgreementsDetailBinding by viewLifecycle(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // The safe cast gives null when the argument is missing or of another type; setupUi then
        // shows an empty title and requests nothing.
        mAgreement = mArguments?.getParcelable<Parcelable>("ac_agreement_arg") as? ACQualityAgreement
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcQolpAgreementsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        setupUi()
    }

    private fun setupUi() {
        setCustomTitle(mAgreement?.title ?: "")
        mAgreement?.let {
            // The result arrives through retrieveNewDetail and is rendered by loadDataNew.
            viewModel.getNewDetail(it.id)
        }
    }

    //region Observers
    private fun setObservers() {
        viewModel.retrieveNewDetail.observe(viewLifecycleOwner) { acNew ->
            acNew?.let { loadDataNew(it) }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let { mShowBaseError(message) }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let { binding.pb.visibility = if (isLoading) View.VISIBLE else View.GONE }
        }
        viewModel.mLogout.observe(viewLifecycleOwner) { logout ->
            logout?.let {
                // The session is cleared before mSignOff runs.
                MDataInjector.clearSession()
                mSignOff()
            }
        }
    }
    //endregion

    private fun loadDataNew(acNew: ACNew) {
        with(binding) {
            // Empty content leaves the WebView unconfigured and blank.
            if (acNew.content.isNotEmpty()) {
                wvDetail.mSettingsDefault()
                // Together with loadWithOverviewMode, this scales the page to fit the screen
                // width.
                wvDetail.settings.useWideViewPort = true
                wvDetail.settings.loadWithOverviewMode = true
                wvDetail.settings.displayZoomControls = false
                wvDetail.webViewClient = mWebViewClientWarningSSL(requireContext())
                // The progress bar is given to the chrome client, so page loading drives pb as
                // well as mIsViewLoading.
                wvDetail.mWebChromeClient(pb)
                wvDetail.mLoadData(acNew.content)
            }
        }
    }

    /**
     * Created lazily on first access. The factory builds new repositories only when no view model
     * is already kept for this fragment.
     */
    private val viewModel: ACQOLPAgreementViewModel by viewModels {
        ACQOLPAgreementViewModel(
            ACQualityOfLPRepository(), ACNewRepository(), MLocalRepository()
        ).createFactory()
    }
}
