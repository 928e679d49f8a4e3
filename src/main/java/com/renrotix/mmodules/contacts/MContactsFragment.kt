/*
 * Shows a list of contacts in a RecyclerView, filled from the view model's contact list.
 * onViewCreated builds the adapter and its row holder, observes the contact list and error message
 * for as long as the view lives, then asks the view model to load. The binding exists only between
 * onCreateView and onDestroyView. Each row shows the contact's first number as its main phone and
 * adds any further numbers as extra inflated rows; tapping the row's icon or phone text acts on
 * that first number.
 */
package com.renrotix.mmodules.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.contacts.data.MContactRepository
import com.renrotix.mmodules.contacts.databinding.FragmentMContactsBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.extensions.mOpenWhatsApp
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MContactsFragment : RenrotixFragment() {
    private var _binding: FragmentMContactsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Created through the factory so the view model receives a repository; it is scoped to the
     * fragment, so it outlives view recreation.
     */
    private val viewModel: MContactsViewModel by viewModels { MContactsModelFactory(MContactRepository()) }
    private lateinit var adapter: MRecyclerViewAdapter<MContact>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Contactos")

        // Starts with no rows; contacts arrive later through update when the LiveData emits.
        adapter = object : MRecyclerViewAdapter<MContact>(emptyList()) {
            override fun getLayoutId(viewType: Int) = R.layout.m_row_contact
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = MContactsViewHolder(view)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(8))

        // Using viewLifecycleOwner stops delivery once the view is destroyed, so the adapter and
        // binding are not touched after _binding is cleared.
        viewModel.contactList.observe(viewLifecycleOwner, Observer {
            adapter.update(it)
        })

        // A null message is skipped, so a failure whose exception has no message shows nothing.
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            if (message != null) mShowBaseError(message)
        }

        // Runs on every onViewCreated, so recreating the view starts a fresh fetch.
        viewModel.retrieveContact()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun goToCall(entity: String) {
        context?.mOpenCall(entity)
    }

    fun goToWhatsApp(entity: String) {
        context?.mOpenWhatsApp(entity, "")
    }

    fun getTextViewPhone(value: String, viewContainer: LinearLayout): View {
        // Inflated with attachToRoot false so the caller decides where the view is added.
        val view = LayoutInflater.from(context).inflate(R.layout.m_row_phone,
                viewContainer, false)
        val textView = view.findViewById<TextView>(R.id.tvPhone)
        textView.text = value
        textView.mAutoLink()

        return view
    }

    /**
     * Declared inner so bind can call the fragment's goToCall, goToWhatsApp and getTextViewPhone.
     */
    inner class MContactsViewHolder(private val row: View) : MViewHolder(row), MViewHolder.Binder<MContact> {
        private val textViewName: TextView = row.findViewById(R.id.textViewName)
        private val textViewPosition: TextView = row.findViewById(R.id.textViewPosition)
        private val textViewPhone: TextView = row.findViewById(R.id.textViewPhone)
        private val textViewEmail: TextView = row.findViewById(R.id.textViewEmail)
        private val imageView: ImageView = row.findViewById(R.id.imageView)
        private val ivCellPhone: ImageView = row.findViewById(R.id.ivCellPhone)
        private val lyPhone: LinearLayout = row.findViewById(R.id.lyPhone)
        private val pbImg: ProgressBar = row.findViewById(R.id.pbImg)

        override fun bind(entity: MContact) {
            MAppImageLoader.load(this.imageView, pbImg, entity.img)

            this.textViewName.text = entity.name.capitalize()

            // Stays empty when the contact has no numbers, and the click listeners below then pass
            // that empty string on.
            var whatsApp = ""

            val listNumbers = entity.getListNumber()
            if (!listNumbers.isNullOrEmpty()) {
                // Holders are recycled, so the previous contact's extra phone rows must be cleared
                // first or they would pile up.
                lyPhone.removeAllViews()
                // For numbers ["111", "222", "333"], the main phone text becomes "111" and the
                // loop adds rows for "222" and "333".
                whatsApp = listNumbers[0]
                textViewPhone.text = whatsApp
                if (listNumbers.size > 1) {
                    // Starts at index 1 because index 0 is already shown in textViewPhone.
                    for (i in 1..listNumbers.size - 1) {
                        lyPhone.addView(getTextViewPhone(listNumbers[i], lyPhone))
                    }
                }

            } else {
                lyPhone.removeAllViews()
                textViewPhone.text = ""
            }

            // Visibility is set in both branches because a recycled row may still carry the
            // previous contact's state.
            if (entity.text.isNotEmpty()) {
                this.textViewPosition.text = entity.text
                this.textViewPosition.visibility = View.VISIBLE
            } else this.textViewPosition.visibility = View.GONE

            if (entity.email.isNotEmpty()) {
                this.textViewEmail.text = entity.email
                this.textViewEmail.visibility = View.VISIBLE
            } else this.textViewEmail.visibility = View.GONE

            // Listeners are replaced on each bind so they capture this contact's first number. The
            // icon starts a call, while tapping the phone text opens WhatsApp with an empty
            // message.
            this.ivCellPhone.setOnClickListener {
                goToCall(whatsApp)
            }

            this.textViewPhone.setOnClickListener {
                goToWhatsApp(whatsApp)
            }
        }

        override fun bind(entity: MContact, position: Int) {
            //Method not implemented in this context
        }
    }
}
