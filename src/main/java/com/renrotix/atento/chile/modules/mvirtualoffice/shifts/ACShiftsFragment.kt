/*
 * Lets the user pick a start date and an end date, then lists the shifts fetched for that range.
 * Each date picker writes its date into startDate or endDate and calls sendRequest, which asks the
 * view model to fetch only once both dates are set. Observers on the view model's LiveData then
 * drive the spinner, fill the adapter and fade in the list, show errors in a Snackbar, or clear
 * the list and show the error text.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.shifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACShift
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACShiftRestRepository
import com.renrotix.atento.chile.modules.mcommon.ext.fadeIn
import com.renrotix.atento.chile.modules.mcommon.ext.toDateFormat
import com.renrotix.atento.chile.modules.mvirtualoffice.R
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcShiftsBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mDayOfDateMondayToSunday
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.dialog.RenrotixDatePickerDialog
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder
import java.util.Calendar
import java.util.Date

private const val FORMAT: String = "yyyy-mm-dd hh:mm:ss"

class ACShiftsFragment : RenrotixFragment() {

  private var binding: FragmentAcShiftsBinding by viewLifecycle()

  /**
   * The factory builds the view model with a REST repository, and viewModels keeps that instance
   * across configuration changes.
   */
  private val viewModel: ACShiftsViewModel by viewModels {
    ACShiftsViewModel(repository = ACShiftRestRepository()).createFactory()
  }

  /**
   * The adapter starts empty; rows are inflated from row_ac_shift and bound by the inner
   * ViewHolder.
   */
  private val adapter = object : MRecyclerViewAdapter<ACShift>(listOf()) {
    override fun getLayoutId(viewType: Int): Int = R.layout.row_ac_shift

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
      return ViewHolder(view)
    }
  }

  /**
   * This is set to the current time once and never changed, so both pickers always open on today's
   * date rather than on the last date picked.
   */
  val calendar = Calendar.getInstance().apply {
    time = Date()
  }
  /**
   * Both dates stay empty until one is chosen; sendRequest tests for emptiness, so no fetch
   * happens until both have been picked.
   */
  var startDate = ""
  var endDate = ""

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentAcShiftsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setCustomTitle("Turnos publicados")
    setupUi()
    setObservers()
  }

  private fun setupUi() {
    binding.run {
      // Adapter
      recyclerView.adapter = adapter
      // Title
      textViewTitle.text = "Turnos para RUT: ${viewModel.affiliateWL?.affiliateId}"
      // Default hide
      hideViewElements()
      // Dates
      textViewStartDate.setOnClickListener {
        // Dialog date picker
        RenrotixDatePickerDialog(
          context = requireContext(),
          onDateSetListener = { datePicker, year, monthOfYear, dayOfMonth ->
            val month = monthOfYear + 1
            textViewStartDate.text = "$dayOfMonth/$month/$year"
            startDate = "$year-${month.toDateFormat()}-${dayOfMonth.toDateFormat()}"
            sendRequest()
          },
          year = calendar[Calendar.YEAR],
          month = calendar[Calendar.MONTH],
          dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        ).show()
      }
      // This mirrors the start picker. monthOfYear is zero-based, so a picked value of 2 is shown
      // and stored as month 3. The label uses day/month/year, while endDate uses year-month-day
      // for the request.
      textViewEndDate.setOnClickListener {
        // Dialog date picker
        RenrotixDatePickerDialog(
          context = requireContext(),
          onDateSetListener = { datePicker, year, monthOfYear, dayOfMonth ->
            val month = monthOfYear + 1
            textViewEndDate.text = "$dayOfMonth/$month/$year"
            endDate = "$year-${month.toDateFormat()}-${dayOfMonth.toDateFormat()}"
            sendRequest()
          },
          year = calendar[Calendar.YEAR],
          month = calendar[Calendar.MONTH],
          dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        ).show()
      }
    }
  }

  /**
   * This runs after each pick. With only one date set it shows a prompt instead, and once both are
   * set, every new pick fetches again.
   */
  fun sendRequest() {
    if (startDate.length > 0 && endDate.length > 0) {
      viewModel.fetchShifts(startDate = startDate, endDate = endDate)
    } else if (endDate.length > 0 && startDate.length > 0) {
      viewModel.fetchShifts(startDate = startDate, endDate = endDate)
    } else {
      showMessage(message = "Seleccionar fecha de inicio/fin")
    }
  }

  private fun setObservers() {
    // Is view loading?
    viewModel.mIsViewLoading.observe(viewLifecycleOwner) { loading ->
      binding.progressCircular.visibility = if (loading == true) View.VISIBLE else View.GONE
    }
    // Observer shift
    viewModel.shifts.observe(viewLifecycleOwner) { shifts ->
      showViewElements()
      // A successful result replaces the rows and hides any earlier service message.
      adapter.update(shifts)
      binding.textViewErrorMessage.visibility = View.GONE
    }
    // Error message
    viewModel.mOnMessageError.observe(viewLifecycleOwner) { error ->
      error?.let {
        showMessage(message = error)
      }
    }
    // Service message
    viewModel.serviceMessage.observe(viewLifecycleOwner) { visible ->
      visible?.let {
        // A true value empties the list and shows the message text, false only hides the text, and
        // null is ignored.
        val visibility = if (visible) View.VISIBLE else View.GONE
        // Reset adapter
        if (visible) adapter.reset()
        binding.textViewErrorMessage.visibility = visibility
      }
    }
  }

  private fun hideViewElements() {
    // Alpha, not visibility, is zeroed, so the views keep their layout space and the fadeIn calls
    // in showViewElements can reveal them when the first shifts arrive.
    binding.textViewFooter.alpha = 0f
    binding.recyclerView.alpha = 0f
  }

  private fun showViewElements() {
    binding.textViewFooter.fadeIn()
    binding.recyclerView.fadeIn()
  }

  private fun showMessage(message: String) {
    Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG).show()
  }

  override fun viewFragmentName() = "Turnos publicados"

  inner class ViewHolder(itemView: View) :
    MViewHolder(itemView),
    MViewHolder.Binder<ACShift> {

    private val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
    private val textViewDate: TextView = itemView.findViewById(R.id.textViewDate)
    private val textViewTime: TextView = itemView.findViewById(R.id.textViewTime)

    /**
     * Each parse runs in its own try, so a malformed time or day leaves only that part blank
     * instead of failing the whole row.
     */
    override fun bind(entity: ACShift) {

      var startHour = ""
      var endHour = ""
      var shiftDateFormatted = ""

      try {
        startHour = entity.startShift.mFormatDate("yyyy-MM-dd HH:mm:ss", "HH:mm aaa")
      } catch (e: Exception) {
      }
      try {
        endHour = entity.endShift.mFormatDate("yyyy-MM-dd HH:mm:ss", "HH:mm aaa")
      } catch (e: Exception) {
      }
      try {
        shiftDateFormatted = entity.day.mFormatDate("yyyy-MM-dd", "dd MMMM yyyy")
      } catch (e: Exception) {
      }

      // Free shifts show a fixed label and ignore the parsed hours.
      textViewTitle.text = if (entity.isFree) "Turno Libre" else
        "Turno $startHour - $endHour"

      // dayWeek is reduced by one before being passed to mDayOfDateMondayToSunday, and the
      // formatted day follows it; an unparsable day leaves only the weekday.
      textViewDate.text = "Día : ${(entity.dayWeek - 1).mDayOfDateMondayToSunday()} $shiftDateFormatted"
      textViewTime.text = entity.time
    }
  }
}
