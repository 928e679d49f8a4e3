/*
 * Shows the detail rows for one benefit content item. onViewCreated reads the MBenefitContent that
 * arrives in the arguments under "BENEFIT_CONTENT" and attaches an adapter that starts empty. It
 * then hands that item's data list to the adapter. The inner view holder fills each row, and hides
 * the title, the description or the nested layout when its source is empty. The view binding is
 * only usable between onCreateView and onDestroyView, and populate depends on the adapter already
 * being assigned.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.FragmentMBenefitsDetailBinding
import com.renrotix.mmodules.mhealth.specialbenefits.utils.MBenefitLayout
import com.renrotix.v4.mcore.domain.MBenefitContent
import com.renrotix.v4.mcore.domain.MBenefitSpecialty
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MBenefitDetailFragment : RenrotixFragment() {


    private var _binding : FragmentMBenefitsDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private lateinit var adapter : MRecyclerViewAdapter<MBenefitSpecialty>

    private var benefitContent : MBenefitContent? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMBenefitsDetailBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle("Beneficios especiales")

        // The safe cast gives null when the argument is missing or of another type, so populate
        // does nothing and the list stays empty.
        benefitContent = arguments?.getSerializable("BENEFIT_CONTENT") as? MBenefitContent


        // The adapter starts with an empty list. Every row uses the same layout whatever its
        // viewType is.
        adapter = object : MRecyclerViewAdapter<MBenefitSpecialty>(emptyList()){
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_benefit_detail
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MBenefitDetailViewHolder(view)
            }
        }

        binding.recyclerview.adapter = adapter


        // This must run after the adapter is assigned. populate reads the lateinit adapter, which
        // would throw if it were uninitialized.
        populate()


    }


    private fun populate(){


        benefitContent?.let { benefitContent ->

            adapter.update(benefitContent.data)


        }




    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, so the fragment does not keep it
        // after the view is gone.
        _binding = null
    }


    inner class MBenefitDetailViewHolder(rowView : View) : MViewHolder(rowView), MViewHolder.Binder<MBenefitSpecialty> {

        private val container : MBenefitLayout = rowView.findViewById(R.id.container)

        private val textViewTitle : TextView = rowView.findViewById(R.id.textViewTitle)
        private val textViewDesc : TextView = rowView.findViewById(R.id.textViewDesc)


        override fun bind(entity: MBenefitSpecialty) {


            // An empty subtitle sets the view to GONE, which takes it out of the layout rather
            // than leaving a blank gap.
            if(entity.subTitle.isNotEmpty()){
                textViewTitle.text = entity.subTitle
                textViewTitle.visibility = View.VISIBLE
            }
            else{
                textViewTitle.visibility = View.GONE
            }

            if(entity.description.isNotEmpty()){
                textViewDesc.text = entity.description
                textViewDesc.visibility = View.VISIBLE
            }
            else{
                textViewDesc.visibility = View.GONE
            }


            // A null list and an empty list both hide the nested layout.
            if(!entity.data.isNullOrEmpty()){
                container.visibility = View.VISIBLE
            }
            else{
                container.visibility =  View.GONE
            }


            // setUp runs even when the container has just been hidden.
            container.setUp(entity)



        }

        /**
         * This position-aware overload does nothing here.
         */
        override fun bind(entity: MBenefitSpecialty, position: Int) {
        }


    }



}
