/*
 * Shows a paged, searchable list of doctors and opens a doctor's detail screen when one is tapped.
 * onCreate reads the functionality name and an optional specialty from the activity arguments.
 * onViewCreated sets the title and registers the error and loading observers, then on first setup
 * builds the adapter and runs the first load. Later loads come from the search box and the filter
 * dialog callback. Every load goes through searchQuery, which sends the shared filter strings to
 * the view model.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.renrotix.mmodules.mhealth.doctors.adapter.MDoctorsPagingAdapter
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMDoctorsBinding
import com.renrotix.mmodules.mhealth.doctors.utils.MDoctorSettingsCallback
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import kotlinx.coroutines.launch

class MDoctorsFragment : RenrotixFragment(), MDoctorSettingsCallback {
    /**
     * Stays set once inflated, so the binding getter throws only if it is read before
     * onCreateView.
     */
    private var _binding: FragmentMDoctorsBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<MDoctorsViewModel> { viewModelFactory }
    private lateinit var adapter: MDoctorsPagingAdapter
    /**
     * Holds the paging LiveData now being observed so the next searchQuery can detach it first.
     */
    private var pagLiveData: LiveData<*>? = null
    private var mSpecialty: MSpecialty? = null
    private var mLocationDepartment: MProviderLocation? = null


    /**
     * Each filter holds "-1" until an argument, the passed specialty or the dialog gives it a
     * value, and searchQuery always forwards all six.
     */
    private var date: String = "-1"
    private var startHour: String = "-1"
    private var endHour: String = "-1"
    private var providers: String = "-1"
    private var specialties: String = "-1"
    private var location: String = "-1"
    private var mFunctionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // orEmpty turns a missing name into "", which makes titleByParam fall back to the
        // specialty name.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg").orEmpty()
        mSpecialty = mActivityArguments?.getSerializable("speciality_arg") as? MSpecialty
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when there is no binding yet; otherwise the existing views are returned,
        // so the adapter and listeners attached to them stay in place.
        if (_binding == null) _binding = FragmentMDoctorsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(titleByParam())
        setUpObserves()
        // Setup runs while the view model's reload flag is set or this instance has no adapter yet,
        // and clears the flag afterwards.
        // Returning from the detail screen therefore neither reloads the list nor adds listeners
        // twice. The observers above are registered on every view creation because they are bound
        // to the new view lifecycle.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            // The filter menu is offered only when no specialty was passed in; with a specialty
            // the search box is hidden and no menu is shown.
            setHasOptionsMenu(if (mSpecialty == null) true else { binding.etSearch.visibility = View.GONE; false })
            setUpEvents()
            viewModel.isReloadView = false
        }
    }

    private fun setUpObserves() {
        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer {
            it?.let {
                mShowBaseError(it)
            }
        })

        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) binding.pb.visibility = View.VISIBLE else binding.pb.visibility =
                    View.GONE
            }
        })
    }

    private fun setUpUI() {
        adapter = MDoctorsPagingAdapter {
            goToItemView(it)
        }
        binding.rvDoctors.adapter = adapter
        binding.rvDoctors.addItemDecoration(MMarginItemDecoration(8))
        retrieveDoctors()
    }

    private fun retrieveDoctors() {
        // A missing key and a null argument bundle both fall back to "-1".
        date = mActivityArguments?.getString("MDATE_ARG", "-1") ?: "-1"
        startHour = mActivityArguments?.getString("MSTART_HOUR_ARG", "-1") ?: "-1"
        endHour = mActivityArguments?.getString("MEND_HOUR_ARG", "-1") ?: "-1"
        providers = mActivityArguments?.getString("MPROVIDERS_ARG", "-1") ?: "-1"
        specialties = mActivityArguments?.getString("MSPECIALTIES_ARG", "-1") ?: "-1"
        // A passed specialty overrides the argument values, e.g. specialtyId 5 and providerId 3
        // give specialties "5" and providers "3".
        mSpecialty?.let {
            specialties = it.specialtyId.toString()
            providers = it.providerId.toString()
        }
        // Only onAction assigns mLocationDepartment, so on the first load location keeps "-1".
        mLocationDepartment?.let {
            location = it.id.toString()
        }
        mLog.d("date $date starHour $startHour endHour $endHour providers $providers specialties $specialties")
        mLog.e("mSpecialty -> $mSpecialty")
        // "-1" is the query sent when there is no search text.
        searchQuery("-1")
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Only typing in the focused field triggers a search; programmatic text changes
                // while unfocused are ignored.
                if (binding.etSearch.isFocused) {
                    val query = text.toString().trim()
                    when {
                        // One or two characters do nothing and the last results stay: "ab" is
                        // ignored, "abc" searches, and clearing the field reloads with "-1".
                        query.length > 2 -> {
                            searchQuery(query)
                        }
                        query.isEmpty() -> {
                            searchQuery("-1")
                        }
                    }
                }
            }
        })

        // The progress bar follows the adapter's refresh state, and the mIsViewLoading observer
        // also sets it, so whichever runs last decides its visibility.
        adapter.addLoadStateListener {
            binding.pb.visibility = if (it.refresh is LoadState.Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Each call observes a new LiveData, the previous one losing its observers. submitData replaces
     * whatever the adapter was showing.
     */
    private fun searchQuery(query: String) {
        // Without this the old query's LiveData would keep submitting pages alongside the new one.
        pagLiveData?.removeObservers(viewLifecycleOwner)
        viewModel.retrieveDoctorsWithPag(
            query,
            specialties,
            providers,
            startHour,
            endHour,
            date,
            location
        )
            .also { pagLiveData = it }
            .observe(viewLifecycleOwner, Observer {
                // submitData suspends while the page stream is active, so it runs in a coroutine
                // tied to the fragment's lifecycle.
                lifecycleScope.launch {
                    adapter.submitData(it)
                }
            })
    }

    private fun goToItemView(entity: MDoctor) {
        // If navigation throws, the error is only logged and the list stays on screen.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_MDoctorsFragment_to_MDoctorDetailFragment, bundleOf("doctor_arg" to entity)
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.m_doctor_settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the doctor-settings item is handled here; every other item goes to the superclass.
        return if (item.itemId == R.id.action_settings_doctor) {
            showFilterDialog()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun showFilterDialog() {
        val dialog = MDoctorSettingsDialog()
        dialog.setListener(this)
        dialog.show(childFragmentManager, MDoctorSettingsDialog.TAG)
    }

    /**
     * A null department or speciality leaves the previous location, specialties and providers
     * strings unchanged instead of resetting them to "-1".
     */
    override fun onAction(department: MProviderLocation?, speciality: MSpecialty?) {
        // Cancels the search that is running in the view model before the new filters are applied.
        viewModel.cancelOperationSearch()
        mSpecialty = speciality
        mLocationDepartment = department
        mSpecialty?.let {
            specialties = it.specialtyId.toString()
            providers = it.providerId.toString()
        }
        mLocationDepartment?.let {
            location = it.id.toString()
        }
        // Any non-empty text is sent trimmed, even one or two characters, so a filter change can
        // search with text that typing alone would not send.
        val query = binding.etSearch.text.let { edt -> if (!edt.isNullOrEmpty()) edt.toString().trim() else "-1" }
        searchQuery(query)
    }

    private fun titleByParam(): String {
        // The title uses the functionality name first, then a non-empty specialty name, then
        // "Médicos".
        return if (mFunctionalityName.isNotEmpty()) mFunctionalityName else mSpecialty?.specialty
            ?.takeIf { it.isNotEmpty() } ?: "Médicos"
    }
}
