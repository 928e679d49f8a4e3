/*
 * Wraps an Android Spinner and a TextView in one FrameLayout. renderData hands a list of key/value
 * entities to the inner adapter, which draws both the closed spinner and its dropdown rows through
 * ACSpinnerViewHolder. Each selection copies the chosen entity's value into the TextView and then
 * notifies the registered listener. The adapter is the only place the data is held, and the
 * selection callback reads the chosen item back from it.
 */
package com.renrotix.atento.chile.modules.mcommon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.renrotix.atento.chile.modules.mcommon.R

class ACSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var spinnerItems: Spinner
    private lateinit var textViewItem: TextView

    private var listener: OnItemSelectedListener? = null

    init {
        inflate(context, R.layout.layout_ac_spinner, this)
        spinnerItems = findViewById(R.id.spinnerItems)
        textViewItem = findViewById(R.id.textViewItem)
        // Starts with an empty list so the spinner has an adapter before renderData runs; later
        // data is swapped into this same instance, which is why other code casts
        // spinnerItems.adapter back to ACSpinnerAdapter.
        spinnerItems.adapter = ACSpinnerAdapter(context, R.layout.row_ac_spinner, mutableListOf())
        spinnerItems.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item = (spinnerItems.adapter as ACSpinnerAdapter).getItem(position)
                textViewItem.text = item.value
                // Both overloads fire on each selection, the position variant first; the listener
                // field is read at event time, so selections made before setListener reach no one.
                listener?.onItemSelected(item, position)
                listener?.onItemSelected(item)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    fun setListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    fun renderData(data: List<ACSpinnerEntity>) {
        val adapter = spinnerItems.adapter as ACSpinnerAdapter
        adapter.update(data)
    }

    /**
     * Implementers must supply the position variant; the single-argument variant defaults to doing
     * nothing.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(entity: ACSpinnerEntity) {}
        fun onItemSelected(entity: ACSpinnerEntity, position: Int)
    }

    inner class ACSpinnerAdapter(context: Context, private val resource: Int, var objects: List<ACSpinnerEntity>) : BaseAdapter(), SpinnerAdapter {

        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return createItemView(position, convertView, parent)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return createItemView(position, convertView, parent)
        }

        fun update(data: List<ACSpinnerEntity>) {
            // Keeps the caller's list reference rather than a copy, so mutating that list
            // afterwards changes what the adapter reports even without another notify.
            this.objects = data
            notifyDataSetChanged()
        }

        /**
         * Throws IndexOutOfBoundsException for any position outside 0 until getCount().
         */
        override fun getItem(position: Int): ACSpinnerEntity = objects[position]

        override fun getCount(): Int = objects.size

        override fun getItemId(position: Int): Long = position.toLong()

        private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            var holder: ACSpinnerViewHolder?
            if (view == null) {
                view = inflater.inflate(resource, parent, false)
                holder = ACSpinnerViewHolder(view)
                view.tag = holder
            } else {
                // A recycled view whose tag is not an ACSpinnerViewHolder leaves holder null, so
                // that view is returned without being rebound.
                holder = view.tag as? ACSpinnerViewHolder
            }
            holder?.bind(objects[position])
            return view
        }
    }
}
