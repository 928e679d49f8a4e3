/*
 * Shows a list of health plan services and opens a detail screen when a row is tapped. The title
 * comes from the hosting activity's intent extras in onCreate. onViewCreated then builds the
 * adapter, registers LiveData observers and asks the view model to fetch the list. Results come
 * back through serviceList into the adapter, and failure messages come through mOnMessageError and
 * are shown as an error. Each row binds through the inner view holder, which calls back into the
 * fragment to navigate.
 */
package com.renrotix.mmodules.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.health.databinding.FragmentMHealthPlanServicesBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MHealthPlanServicesFragment : RenrotixFragment() {

    private var _binding: FragmentMHealthPlanServicesBinding? = null
    /**
     * Non-null access to _binding, valid only once onCreateView has set it; reading it earlier
     * throws NullPointerException.
     */
    private val binding get() = _binding!!

    // ViewModel instance
    private val viewModel: MHealthPlanServicesViewModel by viewModels {
        MHealthPlanServicesModelFactory(MServiceRepository())
    }

    private lateinit var adapter: MRecyclerViewAdapter<MService>

    private var functionalityName = ""

    // -------------------------------------------------------------------------
    // Life Cycle Events
    // -------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title is read from the activity's intent rather than from fragment arguments, and a
        // missing extras bundle or key leaves it empty.
        requireActivity().intent.extras?.let {
            functionalityName = it.getString("functionality_name_arg") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMHealthPlanServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Custom title
        setCustomTitle(functionalityName)

        // Set adapter
        adapter = object : MRecyclerViewAdapter<MService>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_mh_service
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MServiceViewHolder(view)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            MMarginItemDecoration(
                4
            )
        )

        setObservers()

        // This is called after the observers are registered and again on every view creation, so
        // each new view triggers a fresh fetch.
        viewModel.retrieveServiceList()
    }

    // -------------------------------------------------------------------------
    // Observers
    // -------------------------------------------------------------------------

    private fun setObservers() {

        // Tied to the view's lifecycle so updates stop when the view is destroyed and re-created
        // views don't stack extra observers.
        viewModel.serviceList.observe(viewLifecycleOwner, object : Observer<List<MService>> {
            override fun onChanged(value: List<MService>) {
                adapter.update(value)
            }
        })

        viewModel.mOnMessageError.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(value: String?) {
                // The message can be null when the failure's exception has none, in which case
                // nothing is shown.
                value?.let {
                    mShowBaseError(it)
                }
            }
        })
    }

    // -------------------------------------------------------------------------
    // Navigation
    // -------------------------------------------------------------------------

    internal fun goToItemView(entity: MService) {
        // Any exception from bundling or navigation is logged instead of crashing the screen, for
        // example bundleOf rejecting a value type that a Bundle can't hold.
        try {
            navigation.goToActivity(
                requireContext(),
                bundleOf(
                    "SERVICE_ARG" to entity,
                    "SERVICE_ID_ARG" to entity.id
                ),
                "renrotix.providers",
                false
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

    // -------------------------------------------------------------------------
    // Row views
    // -------------------------------------------------------------------------

    inner class MServiceViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MService> {

        override fun bind(entity: MService) {
            MAppImageLoader.load(rowView.findViewById<ImageView>(R.id.imageView), entity.image)

            rowView.findViewById<TextView>(R.id.textView).text = entity.name

            // The listener is re-set on every bind so a recycled row opens the service it
            // currently shows.
            rowView.setOnClickListener { goToItemView(entity) }
        }

        override fun bind(entity: MService, position: Int) {
        }
    }
}
