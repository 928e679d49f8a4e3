/*
 * Shows the details of a provider taken from the hosting activity's intent, with coverage and
 * specialties tabs that share one RecyclerView. onViewCreated reads the provider, observes the
 * view model's error, provider and specialties LiveData, then asks the view model for the provider
 * detail by idSupplier. When the provider arrives, populate fills the header, loads the coverage
 * list and wires the tab listeners. Tapping the specialties tab swaps in the specialty adapter and
 * requests specialties, which reach the list through the specialties observer. The view binding is
 * only valid between onCreateView and onDestroyView.
 */
package com.renrotix.mmodules.mhealth.providers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository
import com.renrotix.mmodules.mhealth.providers.databinding.FragmentMProviderDetailBinding
import com.renrotix.v4.mcore.core.enums.MBusinessLocationEnum
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment
import com.renrotix.v4.mcore.ui.recyclerview.MDividerItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MProviderDetailFragment : RenrotixBaseFragment() {

    /**
     * Holds the binding only while the view exists; the binding getter throws a
     * NullPointerException if read before onCreateView or after onDestroyView.
     */
    private var _binding: FragmentMProviderDetailBinding? = null
    private val binding: FragmentMProviderDetailBinding
        get() = _binding!!

    /**
     * Scoped to this fragment and built through the factory with a new repository.
     */
    private val viewModel: MProviderDetailViewModel by viewModels {
        MProviderDetailModelFactory(MProviderRepository())
    }

    /**
     * Created once per fragment and reused on every tab switch; it starts empty and is filled in
     * populate.
     */
    private val coverageAdapter by lazy {
        object : MRecyclerViewAdapter<MCoverage>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_coverage
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MCoverageViewHolder(view)
            }
        }
    }

    /**
     * Starts empty and is filled only from the specialties LiveData.
     */
    private val specialtyAdapter by lazy {
        object : MRecyclerViewAdapter<MSpecialty>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_specialty
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MSpecialtyViewHolder(view)
            }
        }
    }

    /**
     * Lazy because requireContext needs an attached fragment, and a single instance lets
     * removeItemDecoration find the divider that was added earlier.
     */
    private val itemDecoration by lazy {
        MDividerItemDecoration(requireContext(), RecyclerView.VERTICAL, R.drawable.ic_m_line)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMProviderDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    private var provider: MProvider? = null

    private fun verifyIntent() {
        // The safe cast yields null when the "MPROVIDER" extra is missing or of another type, and
        // then no detail request is made.
        provider = requireActivity().intent.extras?.getSerializable("MPROVIDER") as? MProvider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        verifyIntent()
        setCustomTitle("Clínicas")

        // The coverage list is shown before any tab is tapped.
        with(binding.recyclerView) {
            adapter = coverageAdapter
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it)
            }
        }

        viewModel.provider.observe(viewLifecycleOwner) {
            // A null value clears the field, so a later tap on the specialties tab sends no
            // request.
            provider = it

            provider?.also {
                populate(it)
            }
        }

        viewModel.specialties.observe(viewLifecycleOwner) {
            specialtyAdapter.update(it)
        }

        // The detail request starts only when the intent carried a provider.
        this.provider?.also {
            viewModel.retrieveProviderDetail(it.idSupplier.toInt())
        }
    }

    private fun populate(mProvider: MProvider) {
        // Falls back to the clinic name when supplier is an empty string.
        binding.titleTextView.text = if (mProvider.supplier.isEmpty()) mProvider.clinic else mProvider.supplier
        binding.addressTextView.text = mProvider.address
        // A rating of 1 gives "1 Like"; 0 gives "0 Likes" and 3 gives "3 Likes".
        binding.rateTextView.text = if (mProvider.rating == 1) "1 Like" else "${mProvider.rating} Likes"

        binding.webButton.setOnClickListener {
            Intent().mOpenWebPage(mProvider.url, requireActivity())
        }

        // With an empty phone the phone text is left as it is.
        if (mProvider.phone.isNotEmpty()) {
            binding.phoneTextView.text = "Llamar: ${mProvider.phone}"
            binding.phoneTextView.mAutoLink()
        }

        coverageAdapter.update(mProvider.coverages)
        MAppImageLoader.load(binding.providerImageView, mProvider.image)

        // populate runs on each provider emission, and setOnClickListener replaces the earlier
        // listener, so the handlers do not pile up.
        binding.coverageTabTextView.setOnClickListener {
            with(binding) {
                // The coverage list is shown without the divider.
                recyclerView.removeItemDecoration(itemDecoration)
                recyclerView.adapter = coverageAdapter
                coverageView.visibility = View.VISIBLE
                specialtiesView.visibility = View.GONE
                coverageTabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                specialtiesTabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.mColorLabel50))
            }
        }

        binding.specialtiesTabTextView.setOnClickListener {
            with(binding) {
                // Avoid stacking the same divider when the tab is tapped again
                recyclerView.removeItemDecoration(itemDecoration)
                recyclerView.addItemDecoration(itemDecoration)
                recyclerView.adapter = specialtyAdapter
                coverageView.visibility = View.GONE
                specialtiesView.visibility = View.VISIBLE
                specialtiesTabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                coverageTabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.mColorLabel50))
            }

            // Specialties are requested again on every tap of this tab.
            this.provider?.also {
                viewModel.retrieveSpecialties(it.idSupplier.toInt())
            }
        }
    }

    /**
     * Opens the "renrotix.modules.doctors" activity with the specialty under "speciality_arg". Any
     * exception is printed and swallowed, so the user stays on this screen.
     */
    fun goToItemView(entity: MSpecialty) {
        try {
            navigation.goToActivity(requireActivity(), bundleOf("speciality_arg" to entity), "renrotix.modules.doctors", false)
        } catch (e: Exception) { e.printStackTrace() }
    }

    inner class MCoverageViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MCoverage> {

        /**
         * Read once when the holder is created, from the view model's current plan; it is null
         * when there is no plan.
         */
        val location = viewModel.currentPlan()?.businessIdLocation

        override fun bind(entity: MCoverage) {
            rowView.findViewById<TextView>(R.id.titleTextView).text = entity.type
            rowView.findViewById<TextView>(R.id.coverageTextView).text = "Cubre : ${entity.coverageFormat()}"

            // Service "148" in Ecuador is labelled as a fee instead of a deductible
            val title = if (location != null && location == MBusinessLocationEnum.ECUADOR.id && entity.serviceId == "148") "Fee :" else "Deducible :"

            // For example, an Ecuador location with serviceId "148" gives "Fee : " plus
            // deducibleFormat(), and any other case gives "Deducible : " plus the same value.
            rowView.findViewById<TextView>(R.id.deducibleTextView).text = "$title ${entity.deducibleFormat()}"
        }
    }

    inner class MSpecialtyViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MSpecialty> {

        override fun bind(entity: MSpecialty) {
            rowView.findViewById<TextView>(R.id.specialtyTextView).text = entity.specialty
            // The listener is set again on every bind, so a recycled row opens the specialty it
            // now shows.
            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept; the fragment itself can outlive its
        // view.
        _binding = null
    }
}
