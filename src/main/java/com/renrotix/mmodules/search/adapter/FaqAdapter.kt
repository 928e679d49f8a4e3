/*
 * Builds the list adapter for FAQ search results, with rows from row_faq_search that show only the
 * question text. The callback given to getAdapter reaches each FaqViewHolder, which calls it with
 * the bound MFaq when the row is tapped.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class FaqAdapter {

    fun getAdapter(action: (MFaq) -> Unit): MRecyclerViewAdapter<MFaq> {

        return object : MRecyclerViewAdapter<MFaq>(listOf()) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_faq_search
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return FaqViewHolder(view, action)
            }

        }
    }

    class FaqViewHolder(private val rowView: View, val action: (MFaq) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<MFaq> {

        /**
         * The lookup is nullable: if the layout lacks tvQuestion, the safe-call write in bind is
         * skipped and the row still takes taps.
         */
        private val tvQuestion:TextView? = rowView.findViewById(R.id.tvQuestion)

        override fun bind(entity: MFaq) {

            tvQuestion?.text = entity.question

            rowView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    action.invoke(entity)
                }
            })

        }

        override fun bind(entity: MFaq, position: Int) {}
    }

}
