/*
 * Shows the contents of one MBenefit received in the arguments under "BENEFIT": its title, and one
 * row per MBenefitContent showing that item's title. Tapping a row passes that content to the
 * detail screen under "BENEFIT_CONTENT", the key the detail fragment reads. The binding follows
 * the same lifetime as in the detail fragment, and populate runs only after the adapter exists.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.FragmentMBenefitsBinding
import com.renrotix.v4.mcore.domain.MBenefit
import com.renrotix.v4.mcore.domain.MBenefitContent
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MBenefitsFragment : RenrotixFragment() {


    private var _binding : FragmentMBenefitsBinding? = null
    /**
     * Throws if read while _binding is null, either before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var adapter : MRecyclerViewAdapter<MBenefitContent>

    private var benefit : MBenefit? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMBenefitsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle("Beneficios especiales")

        // The adapter starts empty and uses one row layout for every viewType.
        adapter = object : MRecyclerViewAdapter<MBenefitContent>(emptyList()){
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_benefit
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MBenefitsViewHolder(view)
            }
        }

        binding.recyclerview.adapter = adapter


        // This must run after the adapter assignment, because populate calls update on the
        // lateinit adapter.
        populate()


    }


    private fun populate(){

        // The argument is read again each time the view is created. A missing or mistyped value
        // gives null, so the title and the list are left unchanged.
        benefit = arguments?.getSerializable("BENEFIT") as? MBenefit

        benefit?.let {benefit ->

            binding.textViewTitle.text = benefit.title
            adapter.update(benefit.benefits)

        }




    }


    inner class MBenefitsViewHolder(private val rowView : View) : MViewHolder(rowView), MViewHolder.Binder<MBenefitContent> {
        override fun bind(entity: MBenefitContent) {

            // The view is looked up on every bind instead of being cached in a field.
            rowView.findViewById<TextView>(R.id.textView).text = entity.title

            // The listener is replaced on every bind, so a recycled row navigates with the entity
            // it currently shows.
            rowView.setOnClickListener {
                goToItemView(entity)
            }

        }

        override fun bind(entity: MBenefitContent, position: Int) {
        }


    }





    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }



    fun goToItemView(entity : MBenefitContent){





        try {
            // An exception from findNavController, for example when the fragment has no
            // NavController, or from goToView is logged instead of crashing, and the tap then has
            // no visible effect.
            navigation.goToView(
                    findNavController(),
                    R.id.action_MBenefitsFragment_to_MBenefitDetailFragment,
                    bundleOf( "BENEFIT_CONTENT" to entity)
            )
        }
        catch (e : java.lang.Exception){
            mLog.e(e.toString())
        }


    }



}
