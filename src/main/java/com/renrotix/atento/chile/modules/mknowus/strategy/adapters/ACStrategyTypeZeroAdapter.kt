/*
 * Builds a RecyclerView adapter for strategy rows that show a title and a preview image.
 * getAdapter returns an anonymous MRecyclerViewAdapter that starts empty. It uses one layout for
 * every view type and creates holders that carry the caller's click callback. Here binding is done
 * in the single-argument bind. A tap anywhere on the row passes the bound entity to the callback.
 */
package com.renrotix.atento.chile.modules.mknowus.strategy.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategyData
import com.renrotix.atento.chile.modules.mknowus.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACStrategyTypeZeroAdapter{

    fun getAdapter(action: (ACStrategyData) -> Unit) : MRecyclerViewAdapter<ACStrategyData> {
        return object : MRecyclerViewAdapter<ACStrategyData>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_ac_strategy_detail_type_zero
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return  CSStrategyTypeZeroViewHolder(view,action)
            }
        }
    }

    /**
     * Declared inner, so each holder keeps a reference to the enclosing ACStrategyTypeZeroAdapter
     * instance.
     */
    inner class CSStrategyTypeZeroViewHolder(private val rowView: View,val action: (ACStrategyData) -> Unit)
        : MViewHolder(rowView), MViewHolder.Binder<ACStrategyData> {

        private val tvTitle             : TextView = rowView.findViewById(R.id.tvTitle)
        private val ivImagePreview      : ImageView = rowView.findViewById(R.id.ivImagePreview)

        override fun bind(entity: ACStrategyData) {
            tvTitle.text = entity.title

            // The PICASSO loader is selected afresh on every bind, right before entity.image is
            // loaded into the preview.
            MAppImageLoader.setLoader(MImageLoaderType.PICASSO)
            MAppImageLoader.loadUnsecure(ivImagePreview,entity.image)

            // The whole row view is the click target. The listener is replaced on every bind, so
            // recycled rows report their current entity.
            rowView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    action(entity)
                }

            })
        }

        /**
         * Left empty; rows of this adapter are drawn by the overload without a position.
         */
        override fun bind(entity: ACStrategyData, position: Int) {

        }

    }

}
