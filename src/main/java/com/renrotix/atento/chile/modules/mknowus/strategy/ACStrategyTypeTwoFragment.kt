/*
 * Shows the category and description of one strategy entity passed in the fragment arguments.
 * onCreate stores the entity, and onViewCreated copies its fields into the text views, so the
 * entity is always read before any view is filled.
 */
package com.renrotix.atento.chile.modules.mknowus.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategy
import com.renrotix.atento.chile.modules.mknowus.databinding.FragmentAcStrategyTypeTwoBinding
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACStrategyTypeTwoFragment : RenrotixFragment() {
    private var _binding: FragmentAcStrategyTypeTwoBinding? = null
    private var mDetailTwo: ACStrategy? = null
    /**
     * The !! throws if the binding is read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Keeps the first binding across view recreation instead of inflating a new one.
        if (_binding == null)
            _binding = FragmentAcStrategyTypeTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // A missing argument leaves mDetailTwo null.
        arguments?.getParcelable<ACStrategy>(ACStrategyFragment.ARG_STRATEGY_DETAIL).also {
            mDetailTwo = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Nuestra Estrategia")
        setUpUI()
    }

    private fun setUpUI() {
        // With no entity, both text views keep whatever text the layout gives them.
        mDetailTwo?.let {
            binding.tvTitle.text = it.category
            binding.tvDescription.text = it.description
        }
    }
}
