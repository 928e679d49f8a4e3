/*
 * Lets the user pick a holiday start date, enter a number of days, see the resulting return date
 * and send the request through ACHolidaysViewModel. onViewCreated registers the LiveData
 * observers, builds the date picker when needed and then attaches the click and text listeners.
 * Confirming a date in the picker fills mDateSelected and mDateLongSelected, and typing a day
 * count calls calculateDateReturn, which fills mDateReturn. The send button checks these fields
 * and passes the document number, day count, start date and return date to the ViewModel, whose
 * LiveData then drives the progress bar, error messages, a success dialog or sign-off. Dates are
 * computed in UTC, formatted as "yyyy-MM-dd" for the request and "dd/MM/yyyy" for display.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.holidays

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACHolidaySendRequest
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACHolidayRestRepository
import com.renrotix.atento.chile.modules.mcommon.ui.ACDialog
import com.renrotix.atento.chile.modules.mvirtualoffice.R
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcRequestHolidaysBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCalendarDateValidator
import com.renrotix.v4.mcore.core.extensions.mCalendarTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import java.util.Calendar

class ACRequestHolidaysFragment : RenrotixFragment() {
    private var binding: FragmentAcRequestHolidaysBinding by viewLifecycle()
    private lateinit var materialPicker: MaterialDatePicker<Long>

    /**
     * Start date in "yyyy-MM-dd" form; it stays empty until a date is confirmed, and
     * validateFields refuses to send while it is empty.
     */
    private var mDateSelected: String = ""
    /**
     * Confirmed date as UTC epoch milliseconds; it stays 0 until the positive button is pressed
     * and is the base for calculateDateReturn.
     */
    private var mDateLongSelected: Long = 0
    /**
     * Return date in "yyyy-MM-dd" form, set by calculateDateReturn or copied from mDateSelected
     * when the day field is cleared.
     */
    private var mDateReturn: String = ""

    /**
     * session may be null, so every read of docNum goes through a safe call.
     */
    private val session by lazy { MDataInjector.getInstance().providePreferences().session() }

    private val viewModel: ACHolidaysViewModel by viewModels(factoryProducer = {
        ACHolidaysViewModel(
                ACHolidayRestRepository(),
                MLocalRepository()
        ).createFactory()
    })

    override fun viewFragmentName(): String = "Vacaciones"

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAcRequestHolidaysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Vacaciones")
        setObservers()
        // The picker is built while the ViewModel flag is set or this fragment has none yet, and the
        // flag is cleared right after, so later onViewCreated calls of this fragment skip this setup.
        if (viewModel.isReloadView || !::materialPicker.isInitialized) {
            populate()
            viewModel.isReloadView = false
        }
        setUpEvents()
    }

    private fun populate() {
        binding.textViewTitle.text = "Vacaciones para RUT: ${session?.docNum}"
        // Today at UTC midnight is both given to mCalendarDateValidator for the picker constraints
        // and preselected in the picker.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val calendar: Calendar = mCalendarTimeZoneUTC()
        calendar.timeInMillis = today
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("Seleccionar fecha")
        builder.setCalendarConstraints(mCalendarDateValidator(calendar.timeInMillis))
        builder.setSelection(calendar.timeInMillis)
        materialPicker = builder.build()
        materialPicker.addOnCancelListener {
            // textStartDate is disabled while the picker is open, so each exit path re-enables it
            // or the user could not reopen the picker.
            binding.textStartDate.isEnabled = true
        }
        materialPicker.addOnNegativeButtonClickListener {
            binding.textStartDate.isEnabled = true
            materialPicker.dismiss()
        }
        materialPicker.addOnPositiveButtonClickListener {
            // The day field is enabled only here, because calculateDateReturn needs a confirmed
            // start date in mDateLongSelected.
            mDateLongSelected = it
            binding.etNroDays.isEnabled = true
            binding.textStartDate.isEnabled = true
            mDateSelected = mFormatDateTimeZoneUTC(it, "yyyy-MM-dd")
            binding.textStartDate.text = mFormatDateTimeZoneUTC(it, "dd/MM/yyyy")
        }
    }

    private fun setObservers() {
        viewModel.sendHoliday.observe(viewLifecycleOwner) {
            if (it != null) showSendDialog(it)
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.isVisible = it ?: false
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null) mShowBaseError(it, binding.scContainer)
        }

        // Any emission, whatever its value, clears the stored session and signs the user off.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            MDataInjector.clearSession()
            mSignOff()
        }
    }

    private fun setUpEvents() {
        binding.textStartDate.setOnClickListener {
            // Disabling the field stops a second tap from showing the picker again before the
            // first one is dismissed.
            binding.textStartDate.isEnabled = false
            materialPicker.show(
                    requireActivity().supportFragmentManager,
                    materialPicker.toString()
            )
        }
        binding.etNroDays.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty()) {
                        // Text that is not a valid Int, such as a lone "-" or a number too large,
                        // gives null and counts as 0 days, so the return date equals the start
                        // date; typing 5 puts it five days after the start.
                        val plusDays: Int? = s.toString().toIntOrNull()
                        this@ACRequestHolidaysFragment.calculateDateReturn(plusDays = plusDays ?: 0)
                    } else {
                        // With the day field empty, the return date falls back to the start date
                        // on screen and in mDateReturn.
                        binding.textReturnDate.text = binding.textStartDate.text
                        mDateReturn = mDateSelected
                    }
                }
            }
        })
        binding.buttonSend.setOnClickListener {
            if (validateFields())
                // An empty document number is sent when there is no session.
                viewModel.sendHolidayRequest(
                        session?.docNum ?: "",
                        getNumDay(),
                        mDateSelected,
                        mDateReturn
                )
        }
    }

    private fun showSendDialog(entity: ACHolidaySendRequest) {
        val dialog = ACDialog()
        val args = Bundle()
        args.putString("MESSAGE", "Se generó su codigo de\nsolicitud correctamente")
        args.putString("MESSAGECODE", entity.idRequest)
        dialog.arguments = args
        dialog.listener = object : ACDialog.ACDialogCallback {
            override fun onActionOk() {
                // Returns to the dashboard destination and keeps it on the back stack, because
                // inclusive is false.
                findNavController().popBackStack(
                        R.id.ACVirtualOfficeDashboardFragment,
                        false
                )
            }
        }
        dialog.show(parentFragmentManager, "dialog")
    }

    /**
     * Adds plusDays to the confirmed date on a UTC calendar, so month and year roll over, e.g. 10
     * days from the 25th of a 31-day month gives the 4th of the next month.
     */
    fun calculateDateReturn(plusDays: Int) {
        val calendar: Calendar = mCalendarTimeZoneUTC()
        calendar.timeInMillis = mDateLongSelected
        calendar.add(Calendar.DAY_OF_MONTH, plusDays)
        mDateReturn = mFormatDateTimeZoneUTC(calendar.timeInMillis, "yyyy-MM-dd")
        binding.textReturnDate.text = mFormatDateTimeZoneUTC(calendar.timeInMillis, "dd/MM/yyyy")
    }

    private fun validateFields(): Boolean {
        // The start date is checked first, so only the first missing field is reported.
        if (mDateSelected.isEmpty()) {
            showMessageBase("Ingresa fecha de inicio")
            return false
        }
        if (getNumDay().isEmpty()) {
            showMessageBase("Ingresa cantidad de días")
            return false
        }
        return true
    }

    private fun getNumDay(): String {
        // Text made only of spaces passes this check but trims to "", which validateFields then
        // treats as a missing day count.
        if (binding.etNroDays.text.isNullOrEmpty()) return ""
        return binding.etNroDays.text.toString().trim()
    }

    private fun showMessageBase(message: String) {
        mShowBaseError(message, binding.scContainer)
    }
}
