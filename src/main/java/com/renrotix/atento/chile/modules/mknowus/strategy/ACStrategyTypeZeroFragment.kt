/*
 * Lists the entries of one strategy category and opens the detail screen for entries of type 0.
 * The category arrives as a Parcelable argument read in onCreate, and onViewCreated fills the
 * title and a RecyclerView adapter from it. A click puts the entry id in a bundle under the same
 * key the detail fragment reads, then navigates through goToView.
 */
package com.renrotix.atento.chile.modules.mknowus.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategy
import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategyData
import com.renrotix.atento.chile.modules.mknowus.R
import com.renrotix.atento.chile.modules.mknowus.databinding.FragmentAcStrategyTypeZeroBinding
import com.renrotix.atento.chile.modules.mknowus.strategy.adapters.ACStrategyTypeZeroAdapter
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class ACStrategyTypeZeroFragment : RenrotixFragment() {
    private var _binding: FragmentAcStrategyTypeZeroBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<ACStrategyData>
    private var mDetailZero: ACStrategy? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept when the view is recreated, so returning to this fragment reuses the
        // inflated layout instead of inflating it again.
        if (_binding == null)
            _binding = FragmentAcStrategyTypeZeroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Read in onCreate, so it runs once per fragment instance rather than on each view
        // creation; it is null when the arguments or the key are absent.
        mDetailZero = arguments?.getParcelable("detail_strategy_detail_arg")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Nuestra Estrategia")
        setUpUI()
    }

    private fun setUpUI() {
        // A new adapter is built on every view creation and refilled from mDetailZero, so the list
        // shows the same entries after the view is rebuilt.
        adapter = ACStrategyTypeZeroAdapter().getAdapter { goToOption(it) }
        binding.rvCategory.adapter = adapter
        mDetailZero?.let {
            binding.tvTitle.text = it.category
            adapter.update(it.data)
        }
    }

    //Nav
    private fun goToOption(entity: ACStrategyData) {
        val arg = bundleOf("detail_strategy_detail_arg" to entity.id)
        // Entries of any other type do nothing on click.
        if (entity.type == 0) {
            goToView(R.id.action_ACStrategyTypeZeroFragment_to_ACStrategyTypeZeroDetailFragment, arg)
        }
    }

    fun goToView(action: Int, bundle: Bundle? = null) {
        // Any exception from navigate, such as an action that is not valid from the current
        // destination, is printed and the click is dropped.
        try {
            findNavController().navigate(action, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
