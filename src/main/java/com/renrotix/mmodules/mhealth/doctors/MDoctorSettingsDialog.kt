/*
 * Dialog that lets the user pick a department and a specialty from two spinners and passes both to
 * an MDoctorSettingsCallback on Apply. On view creation it registers observers on the view model's
 * lists, then asks the view model to load departments and specialties. Each emission replaces a
 * spinner's adapter with the display strings. On Apply, the selected spinner positions index into
 * mListLocation and mListSpeciality, so those lists must keep the same order as the emitted data.
 * The callback comes from the host in onAttach or from setListener and is dropped in onDetach.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.mmodules.mhealth.doctors.databinding.MDoctorSettingsDialogBinding
import com.renrotix.mmodules.mhealth.doctors.utils.MDoctorSettingsCallback
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class MDoctorSettingsDialog : RenrotixDialogFragment() {

    companion object {
        val TAG: String = MDoctorSettingsDialog::class.java.simpleName
    }

    private var _binding: MDoctorSettingsDialogBinding? = null
    private val binding get() = _binding!!
    private var onSelectedListener: MDoctorSettingsCallback? = null
    /**
     * Built through viewModelFactory, supplied by the dialog base class.
     */
    private val viewModel: MDoctorsSettingsViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MDoctorSettingsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpEvents()
        viewModel.retrieveLocationsParent(MLocationType.DEPARTMENT)
        viewModel.retrieveSpeciality()
    }

    private fun setUpEvents() {
        binding.btApply.setOnClickListener {
            // With no listener, Apply only dismisses; either value may be null when its spinner
            // has no selection.
            onSelectedListener?.onAction(getLocation(), getSpeciality())
            // Allows dismissing even after the host has saved its state, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }

        binding.ivCloseDialog.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setUpObservers() {
        // Bound to viewLifecycleOwner so updates stop when the dialog's view is destroyed.
        viewModel.locationList.observe(viewLifecycleOwner, Observer { data ->
            binding.spLocationDepartment.adapter = ArrayAdapter(
                requireContext(), R.layout.m_simple_spinner_item, data.map { it.location }
            )
        })

        viewModel.specialityList.observe(viewLifecycleOwner, Observer { data ->
            binding.spSpecialty.adapter = ArrayAdapter(
                requireContext(), R.layout.m_simple_spinner_item, data.map { it.specialty }
            )
        })
    }

    /**
     * A Spinner reports -1 when nothing is selected, for example with an empty adapter, giving
     * null; position 2 returns mListLocation[2].
     */
    private fun getLocation(): MProviderLocation? = if (binding.spLocationDepartment.selectedItemPosition >= 0) {
        viewModel.mListLocation[binding.spLocationDepartment.selectedItemPosition]
    } else {
        null
    }

    private fun getSpeciality(): MSpecialty? = if (binding.spSpecialty.selectedItemPosition >= 0) {
        viewModel.mListSpeciality[binding.spSpecialty.selectedItemPosition]
    } else {
        null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that implements the callback is wired automatically; other callers use
        // setListener.
        if (context is MDoctorSettingsCallback) {
            onSelectedListener = context
        }
    }

    //enseña en caso de que alguien quiera registrar un callback desde otra ubicación
    fun setListener(listener: MDoctorSettingsCallback) {
        // If this is called before attaching and the host activity also implements the callback,
        // onAttach overwrites it.
        this.onSelectedListener = listener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog keeps no reference to the host after detaching.
        onSelectedListener = null
    }
}
