/*
 * Lists the FAQs of one strategy entity received in the fragment arguments; tapping a row toggles
 * whether it is expanded. onCreate reads the entity before any view exists, and onViewCreated then
 * builds the adapter and fills it from the entity's faqs. The binding outlives view recreation,
 * because onCreateView inflates only when no binding is held yet.
 */
package com.renrotix.atento.chile.modules.mknowus.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategy
import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategyFaqs
import com.renrotix.atento.chile.modules.mknowus.databinding.FragmentAcStrategyTypeOneBinding
import com.renrotix.atento.chile.modules.mknowus.strategy.adapters.ACStrategyTypeOneAdapter
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class ACStrategyTypeOneFragment : RenrotixFragment() {
    private var _binding: FragmentAcStrategyTypeOneBinding? = null
    private var mDetailOne: ACStrategy? = null
    /**
     * The !! throws if the binding is read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in setUpUI; the click lambda reads it only after that assignment.
     */
    private lateinit var adapter: MRecyclerViewAdapter<ACStrategyFaqs>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reuses the first inflated binding when the view is created again, for example when the
        // fragment returns from the back stack.
        if (_binding == null)
            _binding = FragmentAcStrategyTypeOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // A missing argument leaves mDetailOne null, and the list stays empty.
        arguments?.getParcelable<ACStrategy>(ACStrategyFragment.ARG_STRATEGY_DETAIL).also {
            mDetailOne = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Nuestra Estrategia")
        setUpUI()
    }

    private fun setUpUI() {
        adapter = ACStrategyTypeOneAdapter().getAdapter { entity, position ->
            adapter.data[position].isExpandable = !entity.isExpandable
            adapter.notifyItemChanged(position)
        }
        binding.rvQuestions.adapter = adapter

        mDetailOne?.let {
            // Runs on every setUpUI, so the list is refilled each time the view is recreated.
            adapter.update(it.faqs)
        }
    }
}
