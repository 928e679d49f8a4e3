/*
 * Lets the user pick specialties from a list loaded by the view model, filter it through a search
 * box, and send the picks back to the hosting activity. onViewCreated registers the observers,
 * builds the adapter and back handling, then asks the view model to load. Loaded data reaches the
 * adapter through the specialties observer. Each search rebuilds the adapter list from the view
 * model's mListSpecialty and the adapter's current selection. Pressing back turns the selection
 * into MScheduleItem objects, returns them as the activity result and finishes the activity.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentAddSpecialtiesBinding
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration

class AddSpecialtiesFragment : RenrotixFragment() {

    private var _binding: FragmentAddSpecialtiesBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: MDoctorScheduleViewModel by viewModels { viewModelFactory }
    private lateinit var adapter: MScheduleSpecialtyAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddSpecialtiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Agregar especialidad")
        setObservers()
        setupUi()
        setUpEvents()
        viewModel.retrieveSpecialties()
    }

    private fun setupUi() {
        // Starts empty; rows arrive later through the specialties observer or searchQuery.
        adapter = MScheduleSpecialtyAdapter(emptyList())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            MMarginItemDecoration(4)
        )
        // Bound to viewLifecycleOwner, so the callback goes away with the view. It replaces the
        // default back behaviour, so back always reports RESULT_OK, with an empty list when
        // nothing is selected.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val specialtiesSelected = adapter.specialtySelected
                    val specialtiesItem = ArrayList<MScheduleItem>()
                    specialtiesSelected.forEach {
                        val specialtySelect = MScheduleItem(
                            id = it.specialtyId.toInt(),
                            name = it.specialty
                        )
                        specialtiesItem.add(specialtySelect)
                    }
                    mLog.v("specialties ${specialtiesItem.size} $specialtiesItem")

                    // Return the selected specialties to the calling activity
                    val resultIntent = Intent()
                    // The calling activity must read the list under this same "SPECIALTIES" key.
                    resultIntent.putParcelableArrayListExtra("SPECIALTIES", specialtiesItem)
                    val activity = requireActivity()
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
            })
    }

    private fun setObservers() {
        viewModel.specialties.observe(viewLifecycleOwner) {
            adapter.update(it)
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the progress bar keeps its last visibility.
            it?.let { showLoading -> binding.pb.isVisible = showLoading }
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { mSignOff() }
        }
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text changes made while the field is unfocused never trigger a search.
                if (binding.etSearch.isFocused) {
                    val input = s.toString().trim()
                    // Trimmed input of 1 or 2 characters, such as "ca", leaves the list as it is.
                    // "car" filters the list, and clearing the field, or leaving only spaces,
                    // restores the full list.
                    if (input.length > 2) searchQuery(input)
                    else if (input.isEmpty()) searchQuery()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    // Shows the selected specialties first, followed by the matching unselected ones
    private fun searchQuery(input: String = "") {
        val matchingSpecialties = if (input.isEmpty()) viewModel.mListSpecialty
        else viewModel.mListSpecialty.filter { it.specialty.contains(input, ignoreCase = true) }
        val unselectedMatches =
            matchingSpecialties.filterNot { adapter.specialtySelected.contains(it) }
        val sortedList = ArrayList<MSpecialty>()
        sortedList.addAll(adapter.specialtySelected)
        sortedList.addAll(unselectedMatches)
        adapter.update(sortedList)
    }

}
