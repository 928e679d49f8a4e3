/*
 * Shows a list of strategy categories loaded through a view model, and opens one of three detail
 * screens for a tapped row depending on its type. onViewCreated attaches the adapter, registers
 * observers for the loading, data and error LiveData, and then asks the view model to load; the
 * results come back through ourStrategy into the adapter. Each row's holder binds a background
 * color and the category text. A tap calls goToOption, which puts the whole entity into the
 * navigation arguments under ARG_STRATEGY_DETAIL for the detail fragment to read.
 */
package com.renrotix.atento.chile.modules.mknowus.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategy
import com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys.ACOurStrategyRepository
import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewRepository
import com.renrotix.atento.chile.modules.mknowus.R
import com.renrotix.atento.chile.modules.mknowus.databinding.FragmentAcStrategyBinding
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACStrategyFragment : RenrotixFragment() {

    /**
     * Created lazily on first access, through a factory built from the three repositories, and
     * scoped to this fragment.
     */
    private val viewModel: ACStrategyViewModel by viewModels {
        ACStrategyViewModel(
            ACOurStrategyRepository(),
            ACNewRepository(),
            MLocalRepository(),
        ).createFactory()
    }
    /**
     * Assigned in onCreateView, before setObservers or showMessage can read it.
     */
    private var binding: FragmentAcStrategyBinding by viewLifecycle()
    /**
     * Starts empty and is filled only by the ourStrategy observer; every row uses the same layout
     * whatever its viewType.
     */
    private val adapter = object :
        MRecyclerViewAdapter<ACStrategy>(listOf()) {

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.row_ac_our_strategy
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAcStrategyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Nuestra Estrategia")
        binding.rvCategory.adapter = adapter
        setObservers()
        viewModel.getOurStrategy()
    }

    private fun setObservers() {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, {
            // A null loading value leaves the progress bar as it is.
            it?.let { isLoading -> binding.pb.isVisible = isLoading }
        })
        viewModel.ourStrategy.observe(viewLifecycleOwner, {
            // A null list clears the rows rather than failing.
            adapter.update(it.orEmpty())
        })

        viewModel.mOnMessageError.observe(viewLifecycleOwner, {
            // A null message still shows a snackbar, with the fallback text "Error".
            showMessage(it ?: "Error")
        })
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Declared inner so that bind can call goToOption on the enclosing fragment.
     */
    inner class ViewHolder(itemView: View) :
        MViewHolder(itemView),
        MViewHolder.Binder<ACStrategy> {
        private val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)
        private val clContainer: ConstraintLayout = itemView.findViewById(R.id.clContainer)

        override fun bind(entity: ACStrategy) {
            clContainer.setBackgroundColor(entity.color.mValidColor(itemView.context))
            tvCategory.text = entity.category
            // The listener is set again on every bind, so a recycled row always navigates with the
            // entity it currently shows.
            itemView.setOnClickListener { goToOption(entity) }

        }
    }

    internal fun goToOption(entity: ACStrategy) {
        val args = bundleOf(ARG_STRATEGY_DETAIL to entity)
        // Types 0, 1 and 2 each map to their own detail destination; for any other type a tap does
        // nothing.
        when (entity.type) {
            0 -> goToView(R.id.action_ACStrategyFragment_to_ACStrategyTypeZeroFragment, args)
            1 -> goToView(R.id.action_ACStrategyFragment_to_ACStrategyTypeOneFragment, args)
            2 -> goToView(R.id.action_ACStrategyFragment_to_ACStrategyTypeTwoFragment, args)
        }
    }

    fun goToView(action: Int, bundle: Bundle? = null) {
        // Navigation exceptions, such as an action that is unknown from the current destination
        // after a fast double tap, are printed and swallowed, so the screen stays where it is.
        try {
            findNavController().navigate(action, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        /**
         * The same key is read by the detail fragments to get the tapped entity back.
         */
        const val ARG_STRATEGY_DETAIL = "detail_strategy_detail_arg"
    }
}
