/*
 * Shows the detail of a quality-of-life benefit passed in the fragment arguments. onCreate reads
 * the benefit, onViewCreated registers the view-model observers and then asks for the news detail
 * with the benefit's id. The returned HTML content is rendered in a web view, the loading flag
 * shows or hides the progress bar, errors go to the base error display, and a logout signal clears
 * the session.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mcommon.data.qualityoflp.ACQualityOfLPRepository
import com.renrotix.atento.chile.modules.mcommon.ext.mWebViewClientWarningSSL
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityBenefit
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding.FragmentAcQolpBenefitDetailBinding
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.viewmodel.ACQOLPAgreementViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.atento.chile.modules.mcommon.model.ACNew

class ACQOLPBenefitDetailFragment : RenrotixFragment() {

    /**
     * Assigned in onCreateView and read only by view callbacks and observers bound to
     * viewLifecycleOwner.
     */
    private var binding: FragmentAcQolpBenefitDetailBinding by viewLifecycle()

    /**
     * Stays null when the argument is absent or not an ACQualityBenefit; then the title is empty
     * and no request is made.
     */
    private var mBenefit: ACQualityBenefit? = null

    private val viewModel: ACQOLPAgreementViewModel by viewModels {
        createFactory(
            ACQOLPAgreementViewModel(
                ACQualityOfLPRepository(),
                ACNewRepository(),
                MLocalRepository(),
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Done in onCreate so mBenefit is set before setupUi runs in onViewCreated.
        verifyExtras()
    }

    private fun verifyExtras() {
        mBenefit = mArguments?.getParcelable("ac_benefit_arg") as? ACQualityBenefit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAcQolpBenefitDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before setupUi issues the request.
        setObservers()
        setupUi()
    }

    private fun setupUi() {
        setCustomTitle(mBenefit?.title.orEmpty())

        // Any exception from converting the id or starting the request is printed, and the screen
        // stays without content.
        try {
            mBenefit?.let {
                viewModel.getNewDetail(it.id.toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setObservers() {
        viewModel.apply {
            // Null emissions are ignored here and in the other observers.
            retrieveNewDetail.observe(viewLifecycleOwner) {
                it?.let {
                    loadDataNew(it)
                }
            }

            mOnMessageError.observe(viewLifecycleOwner) {
                it?.let {
                    mShowBaseError(it)
                }
            }

            mIsViewLoading.observe(viewLifecycleOwner) {
                it?.let {
                    binding.pb.visibility = if (it) View.VISIBLE else View.GONE
                }
            }

            // Any emitted value ends the session
            mLogout.observe(viewLifecycleOwner) {
                it?.let {
                    MDataInjector.clearSession()
                    mSignOff()
                }
            }
        }
    }

    private fun loadDataNew(acNew: ACNew) {
        // Empty content leaves the web view unconfigured and blank.
        if (acNew.content.isNotEmpty()) {
            binding.wvDetail.apply {
                mSettingsDefault(this)
                settings.apply {
                    // Wide viewport with overview mode scales the page to the screen width.
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    displayZoomControls = false
                }
                // requireContext is safe here because these observers only fire while the view,
                // and so the fragment, is attached.
                webViewClient = mWebViewClientWarningSSL(requireContext())
                mWebChromeClient(this, binding.pb)
                mLoadData(this, acNew.content)
            }
        }
    }
}
