/*
 * Shows the virtual office menu as a list of colored tiles and sends taps to nested navigation
 * graphs. On view creation it attaches the adapter, subscribes to the view model's LiveData, reads
 * the MFUNCTIONALITY extra from the host activity's intent to request that functionality's sub
 * items, and hides the list. When items arrive, the adapter is refreshed and the list fades in.
 * Loading, error and logout streams drive the progress bar, an error message and sign-off, and
 * each tile's id picks its navigation action from a fixed table.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACItem
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACVirtualOfficeDashboardRepository
import com.renrotix.atento.chile.modules.mcommon.ext.fadeIn
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcVirtualOfficeDashboardBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACVirtualOfficeDashboardFragment : RenrotixFragment() {

    private var binding: FragmentAcVirtualOfficeDashboardBinding by viewLifecycle()
    private val viewModel: ACVirtualOfficeDashboardViewModel by viewModels {
        createFactory(
            ACVirtualOfficeDashboardViewModel(
                ACVirtualOfficeDashboardRepository()
            )
        )
    }

    private val mockData = listOf(
        ACItem(0, "Turnos", "", "#4bbeff"),
        ACItem(1, "Descarga de\ndocumentos", "", "#ff7900"),
        ACItem(2, "Nota de calidad", "", "#33b3a9"),
        ACItem(3, "Licencias médicas", "", "#11548f"),
        ACItem(4, "Quincena", "", "#11548f"),
        ACItem(5, "Vacaciones", "", "#4bbeff"),
        ACItem(6, "RRHH", "", "#33b3a9"),
        ACItem(7, "Ubícame", "", "#ff7900"),
        ACItem(8, "Buzón de\ncontacto", "", "#4bbeff")
    )

    // Maps functionality ids to their navigation actions
    private val viewIdHashMap = hashMapOf(
        1106 to R.id.action_ACVirtualOfficeDashboardFragment_to_mshifts_nav,
        1107 to R.id.action_ACVirtualOfficeDashboardFragment_to_mdocuments_nav,
        1108 to R.id.action_ACVirtualOfficeDashboardFragment_to_mlicenses_nav,
        1109 to R.id.action_ACVirtualOfficeDashboardFragment_to_holidays_nav,
        1110 to R.id.action_ACVirtualOfficeDashboardFragment_to_mailbox_nav,
        1226 to R.id.action_ACVirtualOfficeDashboardFragment_to_note_nav,
        1227 to R.id.action_ACVirtualOfficeDashboardFragment_to_mfortnight_nav,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentAcVirtualOfficeDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setObservers()
        val intent = requireActivity().intent
        // A null intent or null extras skips the request; if extras exist without the key, getInt
        // returns 0 and the fetch still runs with id 0.
        intent?.extras?.getInt("MFUNCTIONALITY")?.let { viewModel.retrieveFunctionalities(it) }
        // The list starts invisible; LiveData dispatches to observers only once the view lifecycle
        // is started, so this reset happens before any fade-in.
        hideViewElements()
    }

    private fun hideViewElements() {
        binding.recyclerView.alpha = 0F
    }

    private fun showViewElements() {
        binding.recyclerView.fadeIn()
    }

    private fun setObservers() {
        // Null values are ignored, so the list stays hidden until a non-null list arrives; each
        // delivery replaces the adapter's items and fades the list in.
        viewModel.functionalityList.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                adapter.update(data)
                showViewElements()
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null loading flag counts as not loading.
            val visibility = if (it == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.progressBar.visibility = visibility
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null) {
                mShowBaseError(it, binding.container)
            }
        }

        // Any emitted value, true or false, clears the session and signs off, so the view model
        // posts here only on an authorization failure.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            MDataInjector.clearSession()
            mSignOff()
        }
    }

    private fun setupUi() {
        setCustomTitle("Oficina Virtual")
        binding.recyclerView.adapter = adapter
    }

    /**
     * Created at construction with an empty list, before setupUi attaches it; the functionality
     * observer later swaps in the fetched items.
     */
    private val adapter = object : MRecyclerViewAdapter<ACItem>(emptyList()) {
        override fun getLayoutId(viewType: Int) = R.layout.row_ac_virtual_office

        override fun getViewHolder(view: View, viewType: Int) = ViewHolder(view)
    }

    /**
     * Declared inner so bind can reach the fragment's requireContext and goToOption.
     */
    inner class ViewHolder(itemView: View) : MViewHolder(itemView), MViewHolder.Binder<ACItem> {
        private val container: View = itemView.findViewById(R.id.container)
        private val textView: TextView = itemView.findViewById(R.id.textView)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        /**
         * The click listener is reset on every bind so a recycled holder opens the entity it
         * currently shows.
         */
        override fun bind(entity: ACItem) {
            textView.text = entity.title
            container.setBackgroundColor(
                entity.color.mValidColor(requireContext())
            )
            MAppImageLoader.load(
                imageView,
                entity.icon
            )
            itemView.setOnClickListener {
                goToOption(entity)
            }
        }
    }

    private fun goToOption(entity: ACItem) {
        // Ids without an entry are ignored and the tap does nothing; for example id 1106 opens the
        // shifts graph while 1111 falls through.
        viewIdHashMap[entity.id]?.let {
            // The destination receives the tapped item under the key ACITEM.
            findNavController().navigate(it, bundleOf("ACITEM" to entity))
        }
    }
}
