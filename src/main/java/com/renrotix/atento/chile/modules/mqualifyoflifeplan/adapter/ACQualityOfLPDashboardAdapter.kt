/*
 * Supplies a RecyclerView adapter for dashboard rows of ACItem. getAdapter returns an anonymous
 * MRecyclerViewAdapter, created with an empty list, that inflates row_ac_quality_oflife and builds
 * a ViewHolder carrying the caller's click action. On each bind, the ViewHolder fills in the
 * title, background color and icon, and reports clicks with the bound item.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACItem
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACQualityOfLPDashboardAdapter {

    /**
     * Every ViewHolder this adapter creates receives the same action lambda, so one callback
     * handles clicks for all rows.
     */
    fun getAdapter(action:(item:ACItem)->Unit):MRecyclerViewAdapter<ACItem>{
        return object : MRecyclerViewAdapter<ACItem>(emptyList()){
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_ac_quality_oflife
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return ViewHolder(view,action)
            }
        }
    }

    /**
     * As an inner class, each ViewHolder also keeps a reference to the enclosing
     * ACQualityOfLPDashboardAdapter instance.
     */
    inner class ViewHolder(itemView: View,val action: (item:ACItem) -> Unit) : MViewHolder(itemView),MViewHolder.Binder<ACItem> {

        private val container = itemView.findViewById<View>(R.id.container)
        private val textView = itemView.findViewById<TextView>(R.id.textView)
        private val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        private val pbIcon = itemView.findViewById<ProgressBar>(R.id.pbIcon)

        override fun bind(entity: ACItem) {
            textView.text = entity.title
            container.setBackgroundColor(entity.color.mValidColor(itemView.context))
            // MAppImageLoader is used as a singleton here, and setLoader is called on every bind
            // just before load, so this row's icon always goes through Glide whatever type was set
            // before.
            MAppImageLoader.also { loader ->
                loader.setLoader(MImageLoaderType.GLIDE)
                loader.load(imageView, pbIcon,entity.icon)
            }
            // The listener is replaced on every bind, so a recycled row view reports the item it
            // currently shows, not the one it showed earlier.
            itemView.setOnClickListener { action(entity) }
        }
    }
}
