/*
 * Shows the FAQ list and opens a detail screen when a row is tapped. The view model is built from
 * a factory over a new MFaqRepository and is asked for the FAQs once the view exists. Its list
 * feeds the RecyclerView adapter, and its error message goes to the base error display. Each row
 * sets its question text and sends taps to goToItemView, which passes the MFaq under the "faq_arg"
 * key.
 */
package com.renrotix.mmodules.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.faq.data.MFaqRepository
import com.renrotix.mmodules.faq.databinding.FragmentMFaqsBinding
import com.renrotix.mmodules.faq.viewmodel.MFaqViewFactory
import com.renrotix.mmodules.faq.viewmodel.MFaqViewModel
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MFaqsFragment : RenrotixFragment() {

    //  DATA
    private val viewModel by viewModels<MFaqViewModel> { MFaqViewFactory(MFaqRepository()) }
    private var _binding: FragmentMFaqsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView clears the backing field, so only
     * use it while the view exists.
     */
    private val binding get() = _binding!!

    //  UI    --
    private lateinit var adapter: MRecyclerViewAdapter<MFaq>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMFaqsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Preguntas frecuentes")
        setUpUI()
    }

    /**
     *  MARK: - SETUP UI
     */
    private fun setUpUI() {
        // The adapter starts empty and gets rows only from the list observer's update calls; each
        // row inflates row_m_faq and is bound by MFaqViewHolder.
        adapter = object : MRecyclerViewAdapter<MFaq>(listOf()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_m_faq

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MFaqViewHolder(view);
            }
        }
        binding.recyclerView.adapter = adapter

        // subscribe VM
        viewModel.faqList.observe(viewLifecycleOwner, Observer {
            it?.let { items -> adapter.update(items) }
        })

        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer {
            it?.let { message -> mShowBaseError(message) }
        })

        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer { })

        // The observers are attached before the request starts and are tied to the view lifecycle,
        // so results never reach a destroyed view.
        viewModel.retrieveFaqs()
    }

    /**
     *  MARK: - NAVIGATION
     */
    internal fun goToItemView(entity: MFaq) {
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_MFaqsFragment_to_MFaqDetailFragment,
                bundleOf("faq_arg" to entity)
            )
        } catch (e: Exception) {
            // A failed navigation is only logged, so the exception does not leave the click
            // handler.
            mLog.e(e.toString())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MFaqsFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view; binding throws after
        // this.
        _binding = null
    }

    /**
     *      MARK: VIEW HOLDER
     */

    inner class MFaqViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MFaq> {

        override fun bind(entity: MFaq, position: Int) { }

        override fun bind(entity: MFaq) {
            rowView.findViewById<TextView>(R.id.textView).text = entity.question
            rowView.setOnClickListener { goToItemView(entity) }
        }

    }
}
