/*
 * Shows search results split into six tabs (all, providers, contacts, FAQ, coverage and services),
 * each tab being a title view paired with its own RecyclerView. On view creation it builds the tab
 * lists and adapters, starts a search with the current field text, wires the click and keyboard
 * events, and subscribes to the view model's LiveData. Each result that arrives is pushed into
 * every category adapter, and a combined list goes to the "all" adapter. The empty-results label
 * is then re-evaluated for the selected tab. Item clicks are routed to the goTo* methods, which
 * open detail screens or place a call.
 */
package com.renrotix.mmodules.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.adapter.AllViewAdapter
import com.renrotix.mmodules.search.adapter.ContactAdapter
import com.renrotix.mmodules.search.adapter.CoverageAdapter
import com.renrotix.mmodules.search.adapter.FaqAdapter
import com.renrotix.mmodules.search.adapter.ProviderAdapter
import com.renrotix.mmodules.search.adapter.ServicesAdapter
import com.renrotix.mmodules.search.data.MSearch
import com.renrotix.mmodules.search.data.MSearchRepository
import com.renrotix.mmodules.search.databinding.FragmentMSearchBinding
import com.renrotix.v4.mcore.core.extensions.asListInterleaved
import com.renrotix.v4.mcore.core.interfaces.MMenuListener
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.fragment.RenrotixVMFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MSearchFragment : RenrotixVMFragment<ViewModel>() {

    private var _binding: FragmentMSearchBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Created in onCreate, so it already exists when setUpUI configures it during onViewCreated.
     */
    lateinit var mTabViewHandler: MTabViewHandler
    private lateinit var adapterAll: AllViewAdapter
    private lateinit var adapterProvider: MRecyclerViewAdapter<MProvider>
    private lateinit var adapterContact: MRecyclerViewAdapter<MContact>
    private lateinit var adapterFaq: MRecyclerViewAdapter<MFaq>
    private lateinit var adapterCoverage: MRecyclerViewAdapter<MCoverage>
    private lateinit var adapterService: MRecyclerViewAdapter<MService>
    private var menuListener : MMenuListener? = null

    /**
     * Built lazily through the factory on first access, which is the search call at the end of
     * setUpUI.
     */
    private val viewModel: MSearchViewModel by viewModels {
        MSearchModelFactory(
            MSearchRepository(), MLocalRepository()
        )
    }

    /**
     * Index shared by listTitles and listRecyclerView; loadData reuses it so new results refresh
     * the empty label of the tab the user is on.
     */
    private var selectedIndex: Int = 0
    /**
     * Both lists stay empty until setUpUI fills them, and their entries must stay in the same
     * order so one index maps a title to its RecyclerView.
     */
    private var listTitles = listOf<TextView>()
    private var listRecyclerView = listOf<RecyclerView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTabViewHandler = MTabViewHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setUpEvents loops over listTitles, which is empty before setUpUI, and
        // loadData from the observers needs the lateinit adapters to be initialised.
        setUpUI()
        setUpEvents()
        setObservers()
    }

    private fun setObservers(){
        // Null emissions are ignored, so a null value leaves the last results on screen.
        viewModel.retrieveSearch.observe(viewLifecycleOwner, Observer {
            it?.let{ searchData ->
                loadData(searchData)
            }
        })

        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer {
            it?.let{ error ->
                mShowBaseError(error)
            }
        })

        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer {
            it?.let{ isLoading ->
                if (isLoading) binding.pb.visibility = View.VISIBLE
                else binding.pb.visibility = View.GONE
            }
        })

        // Any emission, including null, signs the user out.
        viewModel.logout.observe(viewLifecycleOwner, Observer {
            mSignOff()
        })
    }


    private fun setUpUI() {
        setCustomTitle("Buscador")
        // Tab order: all, providers, contacts, FAQ, coverage, services; index 0 is the default
        // selection.
        listTitles = listOf(
            binding.tvAll,
            binding.tvProviders,
            binding.tvContacts,
            binding.tvFaq,
            binding.tvCoverage,
            binding.tvServices
        )
        listRecyclerView = listOf(
            binding.rvAll,
            binding.rvProviders,
            binding.rvContacts,
            binding.rvFaq,
            binding.rvCoverage,
            binding.rvServices
        )
        mTabViewHandler.setUp(
            listTitles,
            listRecyclerView
        )

        // Every adapter except ContactAdapter receives a click callback, so contact rows only
        // trigger a call from the "all" tab.
        adapterProvider = ProviderAdapter()
            .getAdapter {
                goToProvider(it)
            }
        adapterContact = ContactAdapter().getAdapter()
        adapterFaq = FaqAdapter().getAdapter {
            goToFaq(it)
        }
        adapterCoverage = CoverageAdapter().getAdapter {
            goToCoverage(it)
        }
        adapterService = ServicesAdapter().getAdapter {
            goToService(it)
        }
        // Starts empty and dispatches clicks by runtime type; an item matching none of the five
        // types does nothing.
        adapterAll = AllViewAdapter(listOf(), { it ->
            when (it) {
                is MContact -> goToContact(it)
                is MCoverage -> goToCoverage(it)
                is MFaq -> goToFaq(it)
                is MProvider -> goToProvider(it)
                is MService -> goToService(it)
            }
        })

        binding.rvProviders.adapter = adapterProvider
        binding.rvContacts.adapter = adapterContact
        binding.rvFaq.adapter = adapterFaq
        binding.rvCoverage.adapter = adapterCoverage
        binding.rvServices.adapter = adapterService
        binding.rvAll.adapter = adapterAll

        // Runs the first search with whatever the field holds, which is the empty string on a
        // fresh screen.
        viewModel.search(textSearch)
    }

    private fun setUpEvents() {
        listTitles.forEachIndexed { index, titleView ->
            titleView.setOnClickListener {
                // Clicking the tab that is already selected is ignored.
                if (mTabViewHandler.getSelectionIndex() != index) {
                    mTabViewHandler.setSelection(index)
                    selectedView(index)
                }
            }
        }


        // Only the keyboard's search action starts a search; returning true consumes it, and other
        // actions fall through to default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    search()
                    true
                }
                else -> false
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Clearing the field cancels any running search and reruns it with empty text;
                    // typing non-empty text never searches until the search action fires.
                    if (s.toString().isEmpty()) {
                        viewModel.cancelOperationSearch()
                        viewModel.search(textSearch)
                    }
                }
            }
        })

        binding.ivMenu.setOnClickListener {
            menuListener?.onOpenMenu()
        }

        binding.ivMenuEnd.setOnClickListener {
            menuListener?.onOpenMenu()
        }
    }

    private fun loadData(searchData: MSearch) {
        val allList = mutableListOf<Any?>()
        allList.addAll(searchData.suppliers)
        allList.addAll(searchData.contacts)
        allList.addAll(searchData.faqs)
        allList.addAll(searchData.coverage)
        allList.addAll(searchData.services)

        // The five category lists are combined in this fixed order and shown in the "all" tab.
        val allInverleave = asListInterleaved(
            searchData.suppliers,
            searchData.contacts,
            searchData.faqs,
            searchData.coverage,
            searchData.services
        )

        adapterAll.update(allInverleave)
        adapterProvider.update(searchData.suppliers)
        adapterContact.update(searchData.contacts)
        adapterFaq.update(searchData.faqs)
        adapterCoverage.update(searchData.coverage)
        adapterService.update(searchData.services)

        // Item counts have just changed, so the empty label is recomputed for the current tab.
        selectedView(selectedIndex)
    }

    private fun search() {
        hideKeyboard()
        viewModel.cancelOperationSearch()
        viewModel.search(textSearch)
    }

    /**
     * Example: index 2 selects rvContacts; if the contact adapter holds 0 items, tvTextSearch is
     * shown, otherwise it is hidden. A missing adapter counts as 0.
     */
    fun selectedView(index: Int) {
        selectedIndex = index
        val rv = listRecyclerView[index]
        if ((rv.adapter?.itemCount ?: 0) == 0)
            visibleImageEmpty(true)
        else visibleImageEmpty(false)
    }

    private fun hideKeyboard() {
        mSecurityActivity { activity ->
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the fragment view's window token; if the view is already gone, the token is
            // null.
            imm.hideSoftInputFromWindow(this.view?.windowToken, 0)
        }
    }

    private fun visibleImageEmpty(state: Boolean) {
        binding.tvTextSearch.isVisible = state
    }

    /**
     * Yields "" for null or empty text, otherwise the trimmed text, so "  gas " becomes "gas";
     * whitespace-only input therefore searches with "".
     */
    private val textSearch
        get() = if (binding.etSearch.text.isNullOrEmpty()) ""
        else binding.etSearch.text.toString().trim()


    private fun goToProvider(item: MProvider) {
        // The provider object is passed under the "MPROVIDER" key for the target screen to read.
        goToViewDetail("renrotix.providers.detail", bundleOf("MPROVIDER" to item))
    }

    private fun goToCoverage(item: MCoverage) {
        // Coverage items have no detail screen.
    }

    private fun goToContact(item: MContact) {
        // Does nothing when the fragment has no context, for example after it is detached.
        context?.mOpenCall(item.number)
    }

    private fun goToFaq(item: MFaq) {
        val bundle = Bundle().apply {
            // Passed with putSerializable, so MFaq must be Serializable or the bundle cannot be
            // written.
            putSerializable("faq_arg", item)
        }
        goToViewDetail("renrotix.faq.detail", bundle)
    }

    private fun goToService(item: MService) {
        // Sends both the whole service and its id to the "renrotix.providers" screen.
        goToViewDetail(
            "renrotix.providers",
            bundleOf("SERVICE_ARG" to item, "SERVICE_ID_ARG" to item.id)
        )
    }


    private fun goToViewDetail(viewId: String, bundle: Bundle?=null) {
        // Catches every navigation failure, including requireContext throwing when the fragment is
        // detached, and only prints the trace, so a failed tap leaves the user on this screen.
        try{
            navigation.goToActivity(
                requireContext(),
                bundle,
                viewId,
                false
            )
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The menu icons only work when the host implements MMenuListener; otherwise the error is
        // logged and both icons do nothing.
        if (context is MMenuListener)
            menuListener = context
        else{
            mLog.e("$context must implement MMenuListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment stops referencing the host after it detaches.
        menuListener = null
    }
}
