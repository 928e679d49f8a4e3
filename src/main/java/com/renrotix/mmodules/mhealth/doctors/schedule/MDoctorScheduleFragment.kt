/*
 * Collects search criteria for doctor schedules and starts the doctor list with them. A weekday
 * comes from seven toggle buttons, start and end times from a time picker, and provider and
 * specialty lists from two child activities. All choices sit in private fields until the search
 * button hands them to the activity-scoped view model. When that model's processSearch emits a
 * non-null value, the fragment opens MDoctorsActivity with the values in a bundle. setUpUi must
 * run after onCreateView, because it reads views through binding and fills dayViewList.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.renrotix.mmodules.mhealth.doctors.MDoctorsActivity
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMDoctorScheduleBinding
import com.renrotix.v4.mcore.ui.extensions.mFormatNumber
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MDoctorScheduleFragment : RenrotixFragment() {

    private var _binding: FragmentMDoctorScheduleBinding? = null
    /**
     * Filled only in setUpUi; cleanButtonState reads it, so it runs only from day-button clicks
     * wired after the list exists.
     */
    private lateinit var dayViewList : List<View>

    /**
     * Tells the open picker's confirm callback which field to write: 1 for the start time, 2 for
     * the end time, and -1 before any picker has opened.
     */
    private var timeSelected = -1
    /**
     * The "-1" strings mark a choice not yet made and are sent unchanged to searchDoctors if the
     * user never picks. Days are "1" for Monday through "7" for Sunday, set by the matching
     * buttons.
     */
    private var mDaySelected = "-1"
    private var mTimeStart = "-1"
    private var mTimeEnd = "-1"

    private var providerList = emptyList<MScheduleItem>()
    private var specialtyList = emptyList<MScheduleItem>()


    private val viewModel: MDoctorScheduleViewModel by activityViewModels {
        viewModelFactoryProvider
    }

    /**
     * Throws if read while _binding is null, so it is only valid between onCreateView and the
     * view's teardown.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts. Only
     * RESULT_OK replaces the list; a cancel keeps the previous providers. A missing extra becomes
     * an empty list.
     */
    private val openAddProvidersActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            providerList = (result.data?.getParcelableArrayListExtra<MScheduleItem>("PROVIDERS") ?: arrayListOf()).toList()
            providerAdapter.update(providerList)
            mLog.d("result openAddProvidersActivity $providerList")
        }

    }

    /**
     * Same flow as the provider launcher, but reads the "SPECIALTIES" extra into specialtyList.
     */
    private val openAddSpecialtiesActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            specialtyList = (result.data?.getParcelableArrayListExtra<MScheduleItem>("SPECIALTIES") ?: arrayListOf()).toList()
            specialtyAdapter.update(specialtyList)
            mLog.d("result openAddSpecialtiesActivity $specialtyList")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMDoctorScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        setObservers()
    }

    private fun setObservers(){
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Null values are
        // ignored and do not navigate.
        viewModel.processSearch.observe(viewLifecycleOwner) {
            if (it != null) goToDoctorsView(it)
        }
    }

    private fun goToDoctorsView(parameters : MSearchParameters) {
        // Each bundle key carries one field of the search parameters, copied as given by the view
        // model.
        navigation.goToActivity(requireContext(),
            bundleOf(
                "MDATE_ARG" to parameters.date,
                "MSTART_HOUR_ARG" to parameters.startHour,
                "MEND_HOUR_ARG" to parameters.endHour,
                "MPROVIDERS_ARG" to parameters.providers,
                "MSPECIALTIES_ARG" to parameters.specialties
            ),
            MDoctorsActivity::class.java,
            false
        )

    }

    private fun setUpUi() {
        setCustomTitle("Horarios médicos")

        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("Seleccionar fecha")


        // Ordered Monday to Sunday and used only to reset every day button's tint.
        dayViewList = listOf(binding.dayMonButton,binding.dayTueButton,
            binding.dayWedButton,binding.dayThuButton,binding.dayFriButton,
            binding.daySatButton, binding.daySunButton)

        binding.rvMedicalCenter.setAdapter(providerAdapter)
        binding.rvSpecialty.setAdapter(specialtyAdapter)

        binding.tvSearchMedicalCenter.setOnClickListener {
            openAddProvidersActivity.launch(AddProvidersActivity.getIntent(requireContext()))
        }
        binding.tvSearchSpecialty.setOnClickListener {
            openAddSpecialtiesActivity.launch(AddSpecialtiesActivity.getIntent(requireContext()))
        }

        binding.tvStarHour.setOnClickListener { showTimePiker(1)}
        binding.tvEndHour.setOnClickListener { showTimePiker(2) }
        // Sends whatever is stored at tap time, including "-1" for any day or time not chosen and
        // empty lists if no activity returned a result.
        binding.btnSearch.setOnClickListener { viewModel.searchDoctors(mDaySelected, mTimeStart, mTimeEnd, specialtyList, providerList) }

        // Each day handler sets its number, resets all seven buttons, then tints the tapped one
        // green. Tinting after the reset is what keeps the tapped button highlighted.
        binding.dayMonButton.setOnClickListener { v ->
            mDaySelected = "1"
            cleanButtonState()
            v.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.mColorGreen4c))
        }

        binding.dayTueButton.setOnClickListener { v ->
            mDaySelected = "2"
            cleanButtonState()
            v.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.mColorGreen4c))
        }

        binding.dayWedButton.setOnClickListener { v ->
            mDaySelected = "3"
            cleanButtonState()
            v.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.mColorGreen4c))
        }

        binding.dayThuButton.setOnClickListener { v ->
            mDaySelected = "4"
            cleanButtonState()
            v.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.mColorGreen4c))
        }

        binding.dayFriButton.setOnClickListener { v ->
            mDaySelected = "5"
            cleanButtonState()
            v.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.mColorGreen4c))
        }

        binding.daySatButton.setOnClickListener { v ->
            mDaySelected = "6"
            cleanButtonState()
            v.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.mColorGreen4c))
        }

        binding.daySunButton.setOnClickListener { v ->
            mDaySelected = "7"
            cleanButtonState()
            v.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.mColorGreen4c))
        }

    }

    /**
     * Paints every day button with colorPrimary so that at most one stays green after a tap.
     */
    private fun cleanButtonState() {
        for (view in dayViewList) {
            view.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary))
        }
    }

    private fun showTimePiker(code: Int) {
        // The target is kept in a field, so the confirm callback reads whichever code was set when
        // the latest picker opened.
        timeSelected = code
        val materialTime =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setTitleText("Seleccionar hora")
                .build()

        materialTime.addOnCancelListener {  }

        materialTime.addOnNegativeButtonClickListener { materialTime.dismiss() }
        materialTime.addOnPositiveButtonClickListener {
            mLog.e("Time $it")
            mLog.e("Time hour ${materialTime.hour}")
            mLog.e("Time minute ${materialTime.minute}")
            // The same string is saved for the search and shown in the tapped text view.
            val time = materialTime.hour.mFormatNumber() + ":" + materialTime.minute.mFormatNumber()

            // Codes other than 1 or 2 fall through, and nothing is stored.
            when (timeSelected) {
                1 -> {
                    mTimeStart = time
                    binding.tvStarHour.setText(time)
                }
                2 -> {
                    mTimeEnd = time
                    binding.tvEndHour.setText(time)
                }
            }
        }
        // Shown on the activity's fragment manager, tagged with the picker's own toString.
        materialTime.show(requireActivity().supportFragmentManager, materialTime.toString())
    }

    /**
     * Created on first use in setUpUi with an empty list. The result callbacks later replace its
     * rows through update. Both adapters use the same row layout and holder.
     */
    private val specialtyAdapter by lazy {
        object : MRecyclerViewAdapter<MScheduleItem>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_schedule
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MScheduleViewHolder(view)
            }
        }
    }

    private val providerAdapter by lazy {
        object : MRecyclerViewAdapter<MScheduleItem>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_schedule
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MScheduleViewHolder(view)
            }
        }
    }

    /**
     * Puts each item's name into the row's textView. It reads nothing else from the item.
     */
    inner class MScheduleViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MScheduleItem> {
        override fun bind(entity: MScheduleItem) {
            rowView.findViewById<TextView>(R.id.textView).text = entity.name
        }
    }
}
