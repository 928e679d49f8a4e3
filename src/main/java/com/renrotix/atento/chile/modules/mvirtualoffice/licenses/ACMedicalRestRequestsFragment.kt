/*
 * Lists the current user's medical-rest requests in a recycler view. onViewCreated attaches the
 * adapter, hides the title, subtitle and list, registers LiveData observers on the view model and
 * only then asks it to fetch, so results are handled whenever they arrive. A list emission fades
 * the hidden views back in and hands the items to the adapter. The loading flag toggles the
 * progress spinner, and error messages appear as a snackbar. The inner ViewHolder fills each row
 * and formats its start and end dates.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.licenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACMedicalRest
import com.renrotix.atento.chile.modules.mcommon.data.profile.ACProfileRepository
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote.ACMedicalRestRepository
import com.renrotix.atento.chile.modules.mcommon.ext.fadeIn
import com.renrotix.atento.chile.modules.mvirtualoffice.R
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcMedicalrestRequestsBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACMedicalRestRequestsFragment : RenrotixFragment() {

    private var binding: FragmentAcMedicalrestRequestsBinding by viewLifecycle()
    /**
     * The factory builds the view model with fresh repository instances; viewModels scopes it to
     * this fragment, so it survives recreation of the view.
     */
    private val viewModel: ACMedicalRestViewModel by viewModels {
        ACMedicalRestViewModel(ACMedicalRestRepository(), ACProfileRepository()).createFactory()
    }

    /**
     * The session is read once on first use; its docNum supplies the RUT shown in the title.
     */
    private val session: MAffiliate? by lazy {
        MDataInjector.getInstance().providePreferences().session()
    }

    /**
     * Created with an empty list and refilled through update whenever the view model emits; every
     * row uses the same layout and ViewHolder, whatever the viewType.
     */
    private val adapter = object : MRecyclerViewAdapter<ACMedicalRest>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.row_ac_medical_rest_request
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            ViewHolder(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcMedicalrestRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Mis Licencias")
        binding.recyclerView.adapter = adapter

        // Hiding comes before the observers are registered, so the first list emission always
        // fades the views in from zero alpha.
        hideViewElements()
        setObservers()
        viewModel.fetchLicences()
        populate()
    }

    private fun populate() {
        binding.textViewTitle.text = "Licencias recientes para RUT: ${session?.docNum}"
    }

    private fun setObservers() {
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer {
            // A null loading flag counts as not loading, since only an explicit true shows the
            // spinner.
            binding.progressCircular.visibility = if (it==true) View.VISIBLE else View.GONE
        })

        viewModel.medicalRestList.observe(viewLifecycleOwner, Observer {
            // Runs on every emission, including an empty list, so the headings appear even when
            // there are no requests.
            showViewElements()
            adapter.update(it)
        })

        // A null message shows nothing.
        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer { message ->
            message?.let { showMessage(it) }
        })
    }

    private fun showViewElements() {
        binding.textViewTitle.fadeIn()
        binding.textViewSubtitle.fadeIn()
        binding.recyclerView.fadeIn()
    }

    private fun hideViewElements() {
        binding.textViewTitle.alpha = 0f
        binding.textViewSubtitle.alpha = 0f
        binding.recyclerView.alpha = 0f
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG).show()
    }

    override fun viewFragmentName(): String = "Mis Licencias"

    inner class ViewHolder(itemView: View) : MViewHolder(itemView),
        MViewHolder.Binder<ACMedicalRest> {
        private val textViewTitle = itemView.findViewById<TextView>(R.id.textViewTitle)
        private val textViewStartDay = itemView.findViewById<TextView>(R.id.textViewStartDay)
        private val textViewEndDay = itemView.findViewById<TextView>(R.id.textViewEndDay)
        private val textViewDay = itemView.findViewById<TextView>(R.id.textViewDay)

        /**
         * Both dates start empty, so a parse failure leaves the label with only its prefix, for
         * example "Inicio: " with nothing after it.
         */
        override fun bind(entity: ACMedicalRest) {
            var startDate = ""
            var endDate = ""
            // Dates that fail to parse are shown empty
            try {
                startDate = entity.startDay.mFormatDate("dd-mm-yyyy", "dd/mm/yyyy")
            } catch (e: Exception) {
            }
            try {
                endDate = entity.endDay.mFormatDate("dd-mm-yyyy", "dd/mm/yyyy")
            } catch (e: Exception) {
            }

            textViewTitle.text = entity.title
            textViewStartDay.text = "Inicio: ${startDate}"
            textViewEndDay.text = "Término: ${endDate}"
            textViewDay.text = "Días: ${entity.days}"
        }
    }

}
