/*
 * Shows the signed-in affiliate's holiday requests as a list, with a title, a loading spinner and
 * error snackbars. The view model is built lazily with a REST repository and a local repository.
 * onViewCreated hides the content, registers the observers and then calls fetHolidays. The view
 * model's LiveData then drives the screen: loading toggles the spinner, a holiday list fades the
 * content in and refills the adapter, and an error message shows a snackbar.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.holidays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACHolidayRequest
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACHolidayRestRepository
import com.renrotix.atento.chile.modules.mcommon.ext.fadeIn
import com.renrotix.atento.chile.modules.mvirtualoffice.R
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcMyholidaysBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACMyHolidaysFragment : RenrotixFragment() {

    /**
     * Assigned in onCreateView, before any other method here reads it.
     */
    private var binding: FragmentAcMyholidaysBinding by viewLifecycle()

    /**
     * viewModels creates the instance on first access and keeps it for the fragment's scope, so
     * the factory lambda does not run again on view recreation.
     */
    private val viewModel: ACHolidaysViewModel by viewModels {
        ACHolidaysViewModel(
            ACHolidayRestRepository(),
            MLocalRepository()
        ).createFactory()
    }

    /**
     * The adapter starts empty and lives as long as the fragment instance. Each row inflates
     * row_ac_holidays_request and is filled by the inner ViewHolder.
     */
    private val adapter = object : MRecyclerViewAdapter<ACHolidayRequest>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.row_ac_holidays_request
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAcMyholidaysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle("Vacaciones")

        binding.recyclerView.adapter = adapter

        // Setting alpha to zero first gives the later fadeIn calls a hidden starting state.
        hideViewElements()
        // Observers are registered before the fetch is started, so its loading, data and error
        // updates reach this view.
        setObservers()

        viewModel.fetHolidays()

        populate()
    }

    private fun populate() {
        binding.textViewTitle.text = "Vacaciones para RUT: ${viewModel.affiliateWL?.affiliateId}"
    }

    private fun setObservers() {

        // A null loading value counts as not loading and hides the spinner.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressCircular.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        // Every emitted list replaces the adapter's rows and fades the content in, even when the
        // list is empty.
        viewModel.holidays.observe(viewLifecycleOwner) {
            showViewElements()
            adapter.update(it)
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            // A null message falls back to the text "Error".
            showMessage(it ?: "Error")
        }
    }

    private fun showViewElements() {
        binding.textViewTitle.fadeIn()
        binding.recyclerView.fadeIn()
        binding.MTextView26.fadeIn()
    }

    private fun hideViewElements() {
        // Alpha zero hides these views but keeps them in the layout, so nothing shifts when they
        // appear.
        binding.textViewTitle.alpha = 0f
        binding.recyclerView.alpha = 0f
        binding.MTextView26.alpha = 0f
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG).show()
    }

    override fun viewFragmentName(): String = "Vacaciones"

    inner class ViewHolder(itemView: View) : MViewHolder(itemView),
        MViewHolder.Binder<ACHolidayRequest> {

        private val textViewRequestDay =
            itemView.findViewById<TextView>(R.id.textViewRequestDay)

        private val textViewBalance =
            itemView.findViewById<TextView>(R.id.textViewBalance)

        private val textViewDay =
            itemView.findViewById<TextView>(R.id.textViewDay)

        /**
         * Balance is not text, so it is shown through toString. The two day values are set as they
         * are.
         */
        override fun bind(entity: ACHolidayRequest) {
            textViewRequestDay.text = entity.currentDay
            textViewBalance.text = entity.balance.toString()
            textViewDay.text = entity.day
        }

    }
}
