/*
 * Shows a title-less dialog where the user picks a department location, a coverage service and
 * provider types, then hands the picks back to the target fragment. onViewCreated first runs
 * setupUi to bind the views, adapters, click listeners and selection listeners. It then subscribes
 * to the view model's three lists to refill the adapters, and finally asks the view model to load
 * services and provider types; department locations are requested inside setupUi. The spinner
 * listeners hold the current picks in locationDepartment and coverage, and the apply button passes
 * these, plus the provider-type adapter's selection, to the listener before dismissing.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MService

class MProviderFilterDialog : DialogFragment() {
    private lateinit var spinnerLocationDepartment: Spinner
    private lateinit var spinnerCoverage: Spinner
    private lateinit var recyclerViewProvider: RecyclerView
    private lateinit var imageViewClose: View
    private lateinit var btApply: Button
    private var locationDepartment: MProviderLocation? = null
    private var coverage: MService? = null
    /**
     * Created on first access through viewModelFactory and scoped to this fragment.
     */
    private val viewModel: MProviderFilterViewModel by viewModels { viewModelFactory }
    private var listener: MProviderFilterListener? = null
    private lateinit var providerTypeAdapter: MProviderTypeAdapter
    /**
     * Lazy and initially empty, so this fragment has one adapter, which is filled only by the
     * observer in onViewCreated.
     */
    private val mLocationDepartmentFilterAdapter: MLocationFilterAdapter by lazy {
        MLocationFilterAdapter(mutableListOf())
    }

    private val mCoverageFilterAdapter: MServiceFilterAdapter by lazy {
        MServiceFilterAdapter(mutableListOf())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_m_provider_filter, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Window features must be requested before content is set, so this is done while the
            // dialog is built rather than in onViewCreated.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    private fun setupUi(view: View) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        spinnerLocationDepartment = view.findViewById(R.id.spinnerLocationDepartment)
        spinnerCoverage = view.findViewById(R.id.spinnerCoverage)
        recyclerViewProvider = view.findViewById(R.id.recyclerViewProvider)
        imageViewClose = view.findViewById(R.id.imageViewClose)
        btApply = view.findViewById(R.id.btApply)
        providerTypeAdapter = MProviderTypeAdapter(emptyList())

        spinnerLocationDepartment.adapter = mLocationDepartmentFilterAdapter
        spinnerCoverage.adapter = mCoverageFilterAdapter
        recyclerViewProvider.adapter = providerTypeAdapter

        imageViewClose.setOnClickListener {
            dismiss()
        }

        btApply.setOnClickListener {
            MGlobalLog.getInstance().e("providerTypeAdapter.providersSelected ${providerTypeAdapter.providersSelected}")
            // Either pick may be null here: there is no department when nothing is selected, and
            // no coverage when the first entry is chosen.
            listener?.onAction(
                locationDepartment,
                coverage,
                providerTypeAdapter.providersSelected,
            )
            dismiss()
        }

        viewModel.retrieveLocationsParent(MLocationType.DEPARTMENT)

        spinnerLocationDepartment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, p: Long) {
                // Every position, including 0, maps to a real location, so a department is set as
                // soon as the spinner selects its first entry.
                locationDepartment = mLocationDepartmentFilterAdapter.getItem(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                locationDepartment = null
            }
        }

        spinnerCoverage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, p: Long) {
                // The first entry stands for "no coverage filter"
                coverage = if (position == 0) null else mCoverageFilterAdapter.getItem(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                coverage = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the observers because providerTypeAdapter is lateinit and assigned only
        // in setupUi, so an observer that ran first would throw.
        setupUi(view)
        viewModel.locationDepartmentList.observe(viewLifecycleOwner) {
            // toMutableList gives the adapter its own copy, so a later reset on the adapter does
            // not touch the view model's list.
            mLocationDepartmentFilterAdapter.update(it.toMutableList())
        }
        viewModel.coverageList.observe(viewLifecycleOwner) {
            mCoverageFilterAdapter.update(it.toMutableList())
        }
        viewModel.providerTypeList.observe(viewLifecycleOwner) {
            providerTypeAdapter.update(it)
        }
        viewModel.retrieveServices()
        viewModel.retrieveProviderTypes()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the target fragment does not implement the interface, listener stays null and apply
        // only dismisses the dialog.
        if (targetFragment is MProviderFilterListener){
            listener = targetFragment as? MProviderFilterListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
