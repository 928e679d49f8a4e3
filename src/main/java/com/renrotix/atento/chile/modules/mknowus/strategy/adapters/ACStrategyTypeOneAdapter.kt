/*
 * Builds a RecyclerView adapter for FAQ-style rows whose description can be shown or hidden.
 * getAdapter returns an anonymous MRecyclerViewAdapter that starts with no items. It uses one
 * layout for every view type and creates holders that carry the caller's click callback. The
 * holder's position-aware bind draws each row from the entity's isExpandable flag. It reports taps
 * on the action area with the entity and its position; the holder itself never changes the flag.
 */
package com.renrotix.atento.chile.modules.mknowus.strategy.adapters

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategyFaqs
import com.renrotix.atento.chile.modules.mknowus.R
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACStrategyTypeOneAdapter{

    fun getAdapter(action: (ACStrategyFaqs,Int) -> Unit): MRecyclerViewAdapter<ACStrategyFaqs>{
        // Starts with an empty list, so no rows exist until data is given to the returned adapter.
        return object : MRecyclerViewAdapter<ACStrategyFaqs>(emptyList()){
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_ac_strategy_detail_type_one
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return CSStrategyTypeOneViewHolder(view,action)
            }

        }
    }




    /**
     * Declared inner, so each holder keeps a reference to the enclosing ACStrategyTypeOneAdapter
     * instance.
     */
    inner class CSStrategyTypeOneViewHolder(private val rowView: View,val action: (ACStrategyFaqs,Int) -> Unit) : MViewHolder(rowView),
        MViewHolder.Binder<ACStrategyFaqs> {
        private val flAction : FrameLayout  = rowView.findViewById(R.id.flAction)
        private val ivArrow : ImageView     = rowView.findViewById(R.id.ivArrow)
        private val tvTitle : TextView      = rowView.findViewById(R.id.tvTitle)
        private val tvDescription : TextView = rowView.findViewById(R.id.tvDescription)

        override fun bind(entity: ACStrategyFaqs, position: Int) {
            tvTitle.text = entity.title
            tvDescription.text = entity.description

            // If isExpandable is true, the description is shown and the arrow turns 180 degrees.
            // If it is false, the description is GONE, so it takes no space, and the arrow returns
            // to 0.
            if(entity.isExpandable){
                tvDescription.visibility = View.VISIBLE
                ivArrow.rotation = 180F
            }else{
                tvDescription.visibility = View.GONE
                ivArrow.rotation = 0F
            }

            // The listener is replaced on every bind, so a recycled row reports the entity and
            // position of its latest bind.
            flAction.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    action(entity,position)
                }

            })
        }

        /**
         * This overload draws nothing; all binding for this row lives in the overload that takes a
         * position.
         */
        override fun bind(entity: ACStrategyFaqs) {

        }

    }

}
