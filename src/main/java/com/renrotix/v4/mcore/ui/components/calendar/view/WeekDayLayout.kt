/*
 * Wraps one inflated weekday text view whose text, color and style are set by the caller.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.v4.mcore.ui.databinding.LayoutWeekDayBinding
import com.renrotix.v4.mcore.ui.extensions.mValidColor

class WeekDayLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /***
     * ViewBinding
     */
    private var _binding: LayoutWeekDayBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = LayoutWeekDayBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadData(title: String) {
        binding.tvWeekday.text = title
    }

    fun setTextColor(colorInt: Int) {
        binding.tvWeekday.setTextColor(colorInt)
    }

    /**
     * Keeps the current font and applies the style flags to it; the default 0 is Typeface.NORMAL.
     */
    fun setTypeface(typeface: Int = 0) {
        binding.tvWeekday.setTypeface(binding.tvWeekday.typeface, typeface)
    }

    fun setTextColor(color: String) {
        // Strings that Color.parseColor rejects fall back to colorPrimary through mValidColor.
        binding.tvWeekday.setTextColor(color.mValidColor(this.context))
    }

    /**
     * Has the same effect as loadData, since both only set the text.
     */
    fun setTitle(title: String) {
        binding.tvWeekday.text = title
    }
}
