/*
 * Shows the know-us items in a RecyclerView and sends each tap to a navigation destination. On
 * view creation it sets the title and adapter and registers its observers. It then asks the view
 * model for the items of the functionality id found in the activity's intent extras, and hides the
 * list. When the view model's list emits, the adapter gets the new items and the list fades in.
 * The loading flag drives the progress bar, and error messages go to the base error display.
 */
package com.renrotix.atento.chile.modules.mknowus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACItemKnowUs
import com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys.ACKnowUsDashboardRepository
import com.renrotix.atento.chile.modules.mcommon.ext.fadeIn
import com.renrotix.atento.chile.modules.mknowus.databinding.FragmentAcKnowUsDashboardBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACKnowUsDashboardFragment : RenrotixFragment() {
    /**
     * The factory wraps a view model that is given a newly built repository.
     */
    private val viewModel: ACOurCultureDashboardViewModel by viewModels {
        ACOurCultureDashboardViewModel(ACKnowUsDashboardRepository()).createFactory()
    }

    // Maps an item id to its navigation action
    private val viewIdHashMap = hashMapOf(
        1221 to R.id.action_ACKnowUsDashboardFragment_to_ACCultureFragment,
        1222 to R.id.action_ACKnowUsDashboardFragment_to_ACStrategyFragment
    )

    private var binding: FragmentAcKnowUsDashboardBinding by viewLifecycle()

    /**
     * Starts empty and is filled later by the list observer. Every row uses the same layout
     * whatever its viewType. Rows are wrapped in the inner ViewHolder so they can call goToOption.
     */
    private val adapter = object : MRecyclerViewAdapter<ACItemKnowUs>(emptyList()) {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(view)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.row_ac_know_us
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAcKnowUsDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setObservers()
        // With no extras, nothing is fetched and the list stays invisible. If the extras lack
        // "MFUNCTIONALITY", getInt returns 0 and that id is requested.
        requireActivity().intent?.extras?.let { extras ->
            val functionalityId = extras.getInt("MFUNCTIONALITY")
            viewModel.retrieveFunctionalities(functionalityId)
        }
        // Alpha stays at zero until the first non-null list arrives, and showViewElements then
        // fades the list in.
        hideViewElements()
    }

    private fun hideViewElements() {
        binding.recyclerView.alpha = 0.0f
    }

    private fun showViewElements() {
        binding.recyclerView.fadeIn()
    }

    private fun setObservers() {
        // A null emission is ignored. Each non-null list replaces the adapter contents and runs
        // the fade-in again.
        viewModel.functionalityList.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                adapter.update(it)
                showViewElements()
            }

        })
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            isLoading?.let {
                // GONE rather than INVISIBLE, so the hidden progress bar takes no layout space.
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        })
        // Null messages are skipped. Others are shown anchored to the container view.
        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer { message ->
            message?.let { mShowBaseError(message, binding.container) }
        })
    }

    private fun setupUi() {
        setCustomTitle("Conócenos")
        binding.recyclerView.adapter = adapter
    }

    /**
     * Looks up the row's id in viewIdHashMap and navigates with the entity under "ACITEMCULTURE".
     * For example, id 1222 opens the strategy fragment. An id missing from the map, such as 1300,
     * makes the tap do nothing.
     */
    internal fun goToOption(entity: ACItemKnowUs) {
        val idDestination = viewIdHashMap[entity.id]
        idDestination?.let {
            findNavController().navigate(
                it, bundleOf(
                    "ACITEMCULTURE" to entity
                )
            )
        }
    }

    /**
     * Declared inner so bind can reach the fragment's requireContext and goToOption.
     */
    inner class ViewHolder(itemView: View) : MViewHolder(itemView),
        MViewHolder.Binder<ACItemKnowUs> {
        private val container: View = itemView.findViewById(R.id.container)
        private val textView: TextView = itemView.findViewById(R.id.textView)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        override fun bind(entity: ACItemKnowUs, position: Int) {
            super.bind(entity, position)
        }

        override fun bind(entity: ACItemKnowUs) {
            textView.text = entity.title
            container.setBackgroundColor(entity.color.mValidColor(requireContext()))
            // The loader type is set on the shared MAppImageLoader right before every icon load.
            MAppImageLoader.setLoader(MImageLoaderType.PICASSO)
            MAppImageLoader.loadUnsecure(imageView, entity.icon)
            // The listener is set again on every bind, so a recycled row navigates with the entity
            // it currently shows.
            itemView.setOnClickListener {
                goToOption(entity)
            }
        }
    }
}
