/*
 * Builds the list adapter for service search results, with rows inflated from row_service_search
 * that show the service name. Each ServiceViewHolder gets the callback passed to getAdapter and
 * calls it with the bound MService when its row is tapped. The adapter itself starts with an empty
 * list.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ServicesAdapter {

    fun getAdapter(action: (MService) -> Unit): MRecyclerViewAdapter<MService> {

        return object : MRecyclerViewAdapter<MService>(listOf()) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_service_search
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return ServiceViewHolder(view, action)
            }

        }
    }

    class ServiceViewHolder(private val rowView: View, val action: (MService) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<MService> {

        private val tvService:TextView? = rowView.findViewById(R.id.tvService)

        override fun bind(entity: MService) {

            tvService?.text = entity.name

            // The listener is reset on each bind, so a recycled row's tap passes its current
            // service to action.
            rowView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    action.invoke(entity)
                }
            })

        }

        override fun bind(entity: MService, position: Int) {}
    }

}
