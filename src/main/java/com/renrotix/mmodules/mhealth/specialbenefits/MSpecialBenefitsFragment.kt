/*
 * Shows a searchable list of benefits: the view model fetches them through the repository, and the
 * fragment observes its loading, error and result signals, then fills a RecyclerView adapter from
 * the view model's cached list. Search text filters that cached list locally by title, without
 * fetching again, and tapping a row navigates to a detail destination with the benefit in the
 * arguments. setObservers runs before setUpUI, but the result observer touches adapter only when a
 * fetch result arrives, and that fetch starts only after the adapter is assigned.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.specialbenefits.data.MSpecialBenefitsRepository
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.FragmentMSpecialBenefitsBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MBenefit
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MSpecialBenefitsFragment : RenrotixFragment() {

    /**
     * Nothing shown clears this, so it keeps the first inflated hierarchy for the life of the
     * fragment instance.
     */
    private var _binding: FragmentMSpecialBenefitsBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned only in setUpUI; the result observer and filterBenefits rely on it being set first.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MBenefit>

    // The view model needs a repository, so it is built through a custom factory
    private val viewModel: MSpecialBenefitsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MSpecialBenefitsViewModel(MSpecialBenefitsRepository()) as T
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Reusing the binding means a recreated view returns the same views, which still carry the
        // adapter and search listener, so skipping setUpUI on later view creations leaves the
        // screen working.
        if (_binding == null)
            _binding = FragmentMSpecialBenefitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle("Beneficios especiales")
        setObservers()
        setHasOptionsMenu(true)
        // The flag starts true in the view model, which outlives the view, so the adapter is built
        // and benefits are fetched only on the first view creation of each fragment instance.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            setUpEvents()
            viewModel.isReloadView = false
        }
    }

    private fun setObservers() {
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Treats null as not loading, so the bar is hidden.
            binding.pb.isVisible = it == true
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { error ->
            error?.let { mShowBaseError(it, binding.clContainer) }
        }
        // The event carries only a success flag; the rows come from mListBenefit, so a result
        // shows the full list even if the search field holds text.
        viewModel.benefitList.observe(viewLifecycleOwner) { success ->
            success?.let { adapter.update(viewModel.mListBenefit) }
        }
    }

    private fun setUpUI() {
        // Starts empty and is filled once the fetch succeeds.
        adapter = object : MRecyclerViewAdapter<MBenefit>(listOf()) {
            override fun getLayoutId(viewType: Int): Int { return R.layout.m_row_special_benefit }
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MSpecialBenefitsViewHolder(view)
            }
        }
        binding.recyclerview.adapter = adapter
        viewModel.retrieveBenefits()
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // After trimming, "a" leaves the list as it is, "ab" filters it, and clearing the
            // field, or typing only spaces, restores the full list.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString().trim()
                if (text.length >= 2) {
                    filterBenefits(text)
                } else if (text.isEmpty()) {
                    filterBenefits("")
                }
            }
        })
    }

    /**
     * Inner so rows can call goToItemView; only the single-argument bind fills the row, and the
     * positional overload does nothing.
     */
    inner class MSpecialBenefitsViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MBenefit> {
        override fun bind(entity: MBenefit) {
            rowView.findViewById<TextView>(R.id.textViewTitle).text = entity.title
            MAppImageLoader.load(rowView.findViewById<ImageView>(R.id.imageView), entity.image)
            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }

        override fun bind(entity: MBenefit, position: Int) { }
    }

    /**
     * Matching is a case-insensitive substring test, so "sal" matches a title containing "Sal";
     * the view model's list itself is never changed.
     */
    private fun filterBenefits(query: String) {
        val listFilter =
            if (query.isNotEmpty())
                viewModel.mListBenefit.filter { it.title.contains(query, true) }
            else
                viewModel.mListBenefit
        adapter.update(listFilter)
    }

    private fun goToItemView(entity: MBenefit) {
        // bundleOf throws for values it cannot store, and navigation can fail, for example if the
        // action is not valid from the current destination; both land in this catch and are logged
        // instead of crashing.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_MSpecialBenefitsFragment_to_MBenefitsFragment,
                bundleOf("BENEFIT" to entity)
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }
}
