/*
 * Lets the user search a paged list of providers, pick up to three of them into a separate
 * selected list, and hand that selection back to the calling activity. Typing in the search field
 * calls searchQuery, which observes the view model's paged LiveData for that query and submits it
 * to the paging adapter with already-selected providers filtered out. Tapping a search result adds
 * it to the selected adapter, and tapping a selected item removes it. Pressing back turns the
 * selection into MScheduleItem objects, returns them under "PROVIDERS" with RESULT_OK, and
 * finishes the activity.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.filter
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentAddProvidersBinding
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import kotlinx.coroutines.launch

class AddProvidersFragment : RenrotixFragment() {

    private var _binding: FragmentAddProvidersBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView window, since _binding is cleared
     * when the view is destroyed.
     */
    private val binding get() = _binding!!
    private val viewModel: MDoctorScheduleViewModel by viewModels { viewModelFactory }

    private lateinit var adapter: MScheduleProviderPagingAdapter
    private lateinit var adapterSelected: MRecyclerViewAdapter<MProvider>
    /**
     * Keeps the current query's LiveData so the next search can detach it first; otherwise results
     * from an older query could still reach the adapter.
     */
    private var pagLiveData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddProvidersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Agregar centros médicos")
        setupUi()
        setObservers()
        setUpEvents()
    }

    private fun setupUi() {
        adapterSelected = MScheduleProviderAdapter().getAdapter { item, _ ->
            val mutableItems = adapterSelected.data.toMutableList()
            mutableItems.remove(item)
            adapterSelected.update(mutableItems)
        }
        adapter = MScheduleProviderPagingAdapter { item, _ ->
            if (adapterSelected.data.size < 3) {
                if (!adapterSelected.data.contains(item)) {
                    val mutableItems = adapterSelected.data.toMutableList()
                    mutableItems.add(item)
                    adapterSelected.update(mutableItems)
                } else {
                    mShowBaseError("Centro médico ya seleccionado", binding.clContainer)
                }
            } else {
                mShowBaseError("Solo puede seleccionar 3 centros médicos", binding.clContainer)
            }
        }
        binding.rvSelected.adapter = adapterSelected
        binding.rvSelected.addItemDecoration(MMarginItemDecoration(4))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(4))
        // Tied to viewLifecycleOwner, so the callback is removed with the view; it replaces the
        // normal back action with returning the selection as the activity result.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val items = arrayListOf<MScheduleItem>()
                    adapterSelected.data.forEach {
                        items.add(
                            MScheduleItem(
                                it.idSupplier.toInt(),
                                it.supplier
                            )
                        )
                    }
                    mLog.v("providers ${items.size} $items")
                    val intent = Intent()
                    intent.putParcelableArrayListExtra("PROVIDERS", items)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }

            })
        // Loads the unfiltered list straight away, before the user types anything.
        searchQuery()
    }

    private fun setObservers() {
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                mShowBaseError(
                    event,
                    binding.clContainer
                )
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.isVisible = isLoading == true
        }
        viewModel.mLogout.observe(
            viewLifecycleOwner
        ) { event ->
            if (event != null) {
                mSignOff()
            }
        }
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Reacts only while the field has focus, so a change to the text made while it is
                // unfocused starts no search.
                if (binding.etSearch.isFocused) {
                    val query = text.toString().trim()
                    // One or two characters trigger nothing, so "ab" keeps the current results,
                    // "abc" starts a search, and clearing the field reloads the default list.
                    if (query.length > 2) {
                        searchQuery(query)
                    } else if (query.isEmpty()) {
                        searchQuery()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })
        adapter.addLoadStateListener {
            // Uses _binding instead of binding because the load-state listener belongs to the
            // adapter and may fire after the view is destroyed.
            _binding?.pb?.isVisible = it.refresh is LoadState.Loading
        }
    }

    /**
     * The default "-1" is the query sent when there is no search text, either at start-up or after
     * the field is cleared.
     */
    private fun searchQuery(query: String = "-1") {
        pagLiveData?.removeObservers(viewLifecycleOwner)
        viewModel.retrieveProvidersWithPag(query).also { pagLiveData = it }.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Hide providers that are already selected
                val newList = it.filter { provider ->
                    provider.idSupplier !in adapterSelected.data.map { adapterProvider ->
                        adapterProvider.idSupplier
                    }
                }
                adapter.submitData(newList)
            }
        }
    }
}
