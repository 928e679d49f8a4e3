/*
 * Builds the list adapter for contact search results, with each row inflated from
 * row_contact_search and filled by ContactsViewHolder. The adapter starts with an empty list and
 * keeps no state of its own. The holder looks up its views once and, on each bind, writes the
 * contact's photo, name, position and numbers into them. Numbers after the first are inflated as
 * extra rows into lyPhone, while the first number feeds both the WhatsApp tap on textViewPhone and
 * the call tap on ivCellPhone.
 */
package com.renrotix.mmodules.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.extensions.mOpenWhatsApp
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ContactAdapter {

    fun getAdapter(): MRecyclerViewAdapter<MContact> {
        return object : MRecyclerViewAdapter<MContact>(listOf()) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_contact_search
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return ContactsViewHolder(view)
            }
        }
    }

    class ContactsViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MContact> {

        /**
         * Views are looked up once per holder and reused on every bind as the row is recycled.
         */
        private val ivContact = rowView.findViewById<ImageView>(R.id.ivContact)
        private val pbImg = rowView.findViewById<ProgressBar>(R.id.pbImg)
        private val textViewName = rowView.findViewById<TextView>(R.id.textViewName)
        private val textViewPosition = rowView.findViewById<TextView>(R.id.textViewPosition)
        private val textViewPhone = rowView.findViewById<TextView>(R.id.textViewPhone)
        private val ivCellPhone = rowView.findViewById<ImageView>(R.id.ivCellPhone)
        private var lyPhone = rowView.findViewById<LinearLayout>(R.id.lyPhone)

        override fun bind(entity: MContact) {

            MAppImageLoader.load(ivContact, pbImg, entity.img)
            // The name is shown with its first character upper-cased.
            textViewName?.text = entity.name.capitalize()
            textViewPosition?.text = entity.text
            // This is set first from number, then replaced by the first entry of getListNumber()
            // when that list has any entries.
            textViewPhone?.text = entity.number

            // The first number is shown in the main row; the rest are added as extra rows
            var phoneWhatsApp = ""
            val listPhone = entity.getListNumber()
            // The row is recycled, so extra phone rows added for an earlier contact are cleared
            // before this contact's numbers are added, also when it has none. Without this they
            // would pile up on every bind.
            lyPhone.removeAllViews()
            if (listPhone.isNotEmpty()) {
                phoneWhatsApp = listPhone.first()
                textViewPhone.text = phoneWhatsApp
                if (listPhone.size > 1) {
                    // The loop starts at index 1 because index 0 is already shown in
                    // textViewPhone; for three numbers, two extra rows are added, for indices 1
                    // and 2.
                    for (index in 1 until listPhone.size) {
                        lyPhone.addView(getTextViewPhone(listPhone[index], lyPhone))
                    }
                }
            }

            // A new listener replaces the old one on every bind and captures this bind's
            // phoneWhatsApp, so a recycled row never opens the previous contact's number.
            textViewPhone.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    textViewPhone.context?.let { context ->
                        context.mOpenWhatsApp(phoneWhatsApp, "")
                    }
                }
            })

            // The call tap uses the same first number as the WhatsApp tap, and it takes the
            // context from textViewPhone rather than from the icon.
            ivCellPhone.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    textViewPhone.context?.let { context ->
                        context.mOpenCall(phoneWhatsApp, "")
                    }
                }
            })

        }

        /**
         * The row is inflated with attachToRoot false, so the caller's addView is the only place
         * it is attached; passing the container still lets its layout params apply.
         */
        private fun getTextViewPhone(phone:String, viewContainer: LinearLayout): View {
            return LayoutInflater.from(viewContainer.context).inflate(R.layout.m_row_phone_search, viewContainer, false).let { v->
                v.findViewById<TextView>(R.id.tvPhone).apply {
                    text = phone
                    mAutoLink()
                }
                v
            }
        }

        override fun bind(entity: MContact, position: Int) {

        }
    }

}
