/*
 * Custom view that draws a benefit specialty as a table: one header row, then one horizontal row
 * per data entry, each followed by a thin divider. The layout is inflated into this FrameLayout at
 * construction. setUp clears both containers before filling them, so calling it again replaces the
 * table rather than appending to it.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renrotix.mmodules.mhealth.specialbenefits.R
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.LayoutMBenefitBinding
import com.renrotix.v4.mcore.domain.MBenefitSpecialty
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.mApplyStyle
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.widget.MTextView

class MBenefitLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init and never cleared here, so the non-null assertion in binding holds after
     * construction.
     */
    private var _binding: LayoutMBenefitBinding? = null

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        _binding = LayoutMBenefitBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Throws if read before init assigns _binding; only setUp reads it, which runs after
     * construction.
     */
    private val binding get() = _binding!!

    fun setUp(data: MBenefitSpecialty) {
        with(binding) {
            // Clearing first means a second setUp call rebuilds the header row instead of adding
            // duplicate columns.
            lyTitles.removeAllViews()
            // Column 1 uses width 380 instead of the default 200, for headers and values alike, so
            // each column keeps one width in every row.
            isAddString(data.headers.column1) { lyTitles.addView(addHeaderItem(it, 380)) }
            isAddString(data.headers.column2) { lyTitles.addView(addHeaderItem(it)) }
            isAddString(data.headers.column3) { lyTitles.addView(addHeaderItem(it)) }
            isAddString(data.headers.column4) { lyTitles.addView(addHeaderItem(it)) }
            isAddString(data.headers.column5) { lyTitles.addView(addHeaderItem(it)) }

            lyValues.removeAllViews()
            // Each entry becomes its own horizontal LinearLayout; inside the isAddString lambdas,
            // it is the cell string, shadowing the entry.
            data.data.forEach {
                val layout = LinearLayout(context).also { lay ->
                    lay.orientation = LinearLayout.HORIZONTAL
                    isAddString(it.value1) { lay.addView(addValueItem(it, 380)) }
                    isAddString(it.value2) { lay.addView(addValueItem(it)) }
                    isAddString(it.value3) { lay.addView(addValueItem(it)) }
                    isAddString(it.value4) { lay.addView(addValueItem(it)) }
                    isAddString(it.value5) { lay.addView(addValueItem(it)) }
                }

                lyValues.addView(layout)
                // A divider follows every row, including the last one.
                lyValues.addView(getLine())
            }
        }
    }

    private fun getLine(): View {
        return View(context).also {
            // A height of 1.mPx with MATCH_PARENT width makes this a full-width line.
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.mPx
            )
            it.setPadding(3.mPx, 2.mPx, 3.mPx, 6.mPx)
            it.setBackgroundColor(
                context.mColor(R.color.mSpecialBenefitSubLineColor)
            )
        }
    }


    private fun addHeaderItem(title: String, width: Int = 200): MTextView {
        return MTextView(context).also {
            // Header and value cells take the same width arguments per column, so headers line up
            // over their values.
            it.layoutParams = LinearLayout.LayoutParams(width.mPx, LinearLayout.LayoutParams.WRAP_CONTENT)
            it.setPadding(10.mPx, 4.mPx, 10.mPx, 4.mPx)
            it.text = title
            it.mApplyStyle(R.style.module_special_benefit_item_detail_text)
        }
    }

    private fun addValueItem(value: String, width: Int = 200): MTextView {
        return MTextView(context).also {
            it.layoutParams = LinearLayout.LayoutParams(width.mPx, LinearLayout.LayoutParams.WRAP_CONTENT)
            it.setPadding(10.mPx, 4.mPx, 10.mPx, 4.mPx)
            it.text = value
            it.mApplyStyle(R.style.MH3N)
            // Set after mApplyStyle, so this color wins over any text color the style applies.
            it.setTextColor(context.mColor(R.color.mColorLabel50))
        }
    }

    /**
     * Runs actionAdd only for non-empty strings; a string of spaces such as " " is still added.
     */
    private fun isAddString(header: String, actionAdd: (String) -> Unit) {
        if (header.isNotEmpty()) actionAdd(header)
    }
}
