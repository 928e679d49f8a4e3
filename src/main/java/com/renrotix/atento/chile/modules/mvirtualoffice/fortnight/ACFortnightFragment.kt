/*
 * Shows the fortnight (Quincena) screen. The fragment inflates its layout, sets the title and
 * attaches a row adapter. It then observes ACFortnightViewModel before asking it to load. The
 * loading flag shows or hides a progress bar, and each loaded list goes to the adapter and sets
 * the last-update label from its first item. Error messages appear in a long Snackbar. The header
 * shows the affiliate id, which the view model reads from stored preferences. The inner ViewHolder
 * binds each row by copying status, date and amount as text.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.fortnight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACFortnight
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACFortnightRepository
import com.renrotix.atento.chile.modules.mvirtualoffice.R
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcFortnightBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACFortnightFragment : RenrotixFragment() {

    /**
     * Assigned in onCreateView. Every later use comes from onViewCreated or from observers tied to
     * viewLifecycleOwner.
     */
    private var binding by viewLifecycle<FragmentAcFortnightBinding>()

    /**
     * viewModels scopes the instance to this fragment, so the loaded list and flags outlive
     * configuration changes.
     */
    private val viewModel by viewModels<ACFortnightViewModel> {
        ACFortnightViewModel(ACFortnightRepository()).createFactory()
    }

    /**
     * Created with the fragment and starting empty, so one adapter serves every view this fragment
     * inflates.
     */
    private val adapter = object : MRecyclerViewAdapter<ACFortnight>(listOf()) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_ac_fortnight

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAcFortnightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Quincena")

        binding.rvState.adapter = adapter;
        // Observers are attached before Fortnight() runs. Every onViewCreated starts a new load,
        // for example when the view is recreated from the back stack.
        setObservers()
        viewModel.Fortnight()
        populate()
    }

    private fun populate() {
        // If affiliateWL is null, the safe call yields null and the text ends in "null".
        binding.tvFortnightRUT.text = "Quincena para RUT: ${viewModel.affiliateWL?.affiliateId}"
    }

    private fun setObservers() {
        // A null value is ignored. true shows the progress bar, and false hides it with GONE so it
        // takes no layout space.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer { show ->
            show?.let {
                if (show) {
                    binding.pb.visibility = View.VISIBLE
                } else {
                    binding.pb.visibility = View.GONE
                }
            }
        })

        viewModel.fortnight.observe(viewLifecycleOwner, Observer {
            // Only the first item's date is used as the update date. On an empty list the label
            // keeps its previous text, and the adapter still receives the empty list.
            val firstItem = it.firstOrNull()
            if (firstItem != null)
                binding.tvUpdatedate.text = "Fecha de actualización: ${firstItem.date}"

            adapter.update(it)
        })

        viewModel.mOnMessageError.observe( viewLifecycleOwner, Observer {
            // A null message, such as from an exception without one, falls back to "Error".
            showMessage(it ?: "Error")
        })
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun viewFragmentName(): String = "Quincena"

    /**
     * Looks up its three text views once at creation, so bind only assigns the entity's status,
     * date and amount.
     */
    inner class ViewHolder(itemView: View): MViewHolder(itemView), MViewHolder.Binder<ACFortnight> {
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        private val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)

        override fun bind(entity: ACFortnight) {
            tvStatus.text = entity.status
            tvDate.text = entity.date
            tvAmount.text = entity.amount
        }
    }

}
