/*
 * Shows the quality notes for the stored affiliate: a header with the affiliate id, a last-update
 * date, and a list in which each row shows seven cycle values. onViewCreated wires up the list
 * adapter and the LiveData observers, then asks the view model to load. The observers push each
 * result into the views. The loading flag toggles the progress bar, the note list fills both the
 * date header and the adapter, and an error message appears as a snackbar. Observers are tied to
 * viewLifecycleOwner because the view model outlives the view.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACQualityNotes
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACQualityNotesRepository
import com.renrotix.atento.chile.modules.mvirtualoffice.R
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcQualityNoteBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACQualityNoteFragment : RenrotixFragment() {
    private var binding by viewLifecycle<FragmentAcQualityNoteBinding>()
    /**
     * Scoped to this fragment by viewModels, so a configuration change reuses the instance that
     * already loaded instead of building a new repository.
     */
    private val viewModel: ACQualityNoteViewModel by viewModels { ACQualityNoteViewModel(ACQualityNotesRepository()).createFactory() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcQualityNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle("Nota de Calidad")

        binding.rvTable.adapter = adapter

        setObservers()

        // Starts the load after the observers are in place; results arrive later through the
        // LiveData observed above.
        viewModel.qualityNote()

        populate()
    }

    private fun populate() {
        // The affiliate comes from the view model's preference read, not from the loaded notes.
        binding.tvNoteRUT.text = "Notas de calidad para RUT: ${viewModel.getAffiliateWL()?.affiliateId}"
    }

    private fun setObservers() {
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer {
            // A null value leaves the progress bar as it is.
            it?.let {
                if (it) {
                    binding.pb.visibility = View.VISIBLE
                } else {
                    binding.pb.visibility = View.GONE
                }
            }
        })

        viewModel.qualityNote.observe(viewLifecycleOwner) { items ->
            items.firstOrNull()?.let {
                binding.tvUpdatedate.text = "Fecha de actualización: ${it.date}"
            } ?: run {
                binding.tvUpdatedate.text = "Fecha de actualización: "
            }

            adapter.update(items)
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            // A failure whose exception has no message still shows a generic text.
            showMessage(it ?: "Error")
        }
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG).show()
    }

    override fun viewFragmentName(): String {
        return "Nota de calidad"
    }

    /**
     * Built when the fragment is constructed, so it exists before onViewCreated attaches it to the
     * list; it starts empty until the first result arrives, and every row uses the same layout
     * whatever its type.
     */
    private val adapter = object : MRecyclerViewAdapter<ACQualityNotes>(listOf()) {
        override fun getViewHolder(view: View, itemType: Int): RecyclerView.ViewHolder {
            return ViewHolder(view)
        }

        override fun getLayoutId(type: Int): Int {
            return R.layout.row_ac_quality_note
        }
    }

    /**
     * Looks up the seven cycle views once per holder, so binding a recycled row only copies each
     * cycle field of the note into its matching view.
     */
    inner class ViewHolder(itemView: View) : MViewHolder(itemView), MViewHolder.Binder<ACQualityNotes> {
        private val tvCycleOne: TextView = itemView.findViewById(R.id.tvCycleOne)
        private val tvCycleTwo: TextView = itemView.findViewById(R.id.tvCycleTwo)
        private val tvCycleThree: TextView = itemView.findViewById(R.id.tvCycleThree)
        private val tvCycleFour: TextView = itemView.findViewById(R.id.tvCycleFour)
        private val tvCycleFive: TextView = itemView.findViewById(R.id.tvCycleFive)
        private val tvCycleSix: TextView = itemView.findViewById(R.id.tvCycleSix)
        private val tvCycleSeven: TextView = itemView.findViewById(R.id.tvCycleSeven)

        override fun bind(entity: ACQualityNotes) {
            tvCycleOne.text = entity.cycleOne
            tvCycleTwo.text = entity.cycleTwo
            tvCycleThree.text = entity.cycleThree
            tvCycleFour.text = entity.cycleFour
            tvCycleFive.text = entity.cycleFive
            tvCycleSix.text = entity.cycleSix
            tvCycleSeven.text = entity.cycleSeven
        }
    }
}
