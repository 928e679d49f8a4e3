/*
 * Shows a calendar header bar with back and next image buttons on either side of a month title,
 * and drives a linked CalendarLayout. Each constructor inflates the layout first. When XML
 * attributes are given, it then applies the title color and the two icons. Until setUpCalendar
 * links a calendar and fills in the title, button clicks do nothing. After that, each click asks
 * the calendar to move one month and writes the label it hands back into the title.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.databinding.LayoutCustomCalendarBarBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MCalendarBarView : FrameLayout {
    private var _binding: LayoutCustomCalendarBarBinding? = null
    /**
     * Throws if read before setUp assigns the binding, so every constructor calls setUp before
     * anything else.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until setUpCalendar runs, so the safe calls in the click listeners skip clicks
     * made before then.
     */
    private var mCalendarView: CalendarLayout? = null
    /****
     * Atributos
     */
    private var textColor: Int = Color.WHITE
    /**
     * -1 marks an icon not given in XML, and the layout's own image is then kept.
     */
    private var drawableStart: Int = -1
    private var drawableEnd: Int = -1

    /***
     * Constructores
     */
    constructor(context: Context) : super(context, null) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setUp()
        setUpAttribute(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setUp()
        setUpAttribute(attrs)
    }

    private fun setUpAttribute(attrs: AttributeSet?) {
        val customAttributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MCalendarBarLayout, 0, 0)
        this.textColor = customAttributes.getColor(
            R.styleable.MCalendarBarLayout_textColor, Color.WHITE
        )
        this.drawableStart = customAttributes.getResourceId(
            R.styleable.MCalendarBarLayout_drawableStart, -1
        )
        this.drawableEnd = customAttributes.getResourceId(
            R.styleable.MCalendarBarLayout_drawableEnd, -1
        )
        customAttributes.recycle()
        // Color.WHITE is -1 as an Int, so a white or missing textColor leaves the layout's own
        // title color in place.
        if (this.textColor != -1) binding.mTextViewTitle.setTextColor(this.textColor)
        if (this.drawableStart != -1) binding.mImageViewBack.setImageResource(this.drawableStart)
        if (this.drawableEnd != -1) binding.mImageViewNext.setImageResource(this.drawableEnd)
    }


    private fun setUp() {
        _binding = LayoutCustomCalendarBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.mImageViewBack.setOnClickListener {
            mCalendarView?.backMonth {
                binding.mTextViewTitle.text = it
            }
        }
        binding.mImageViewNext.setOnClickListener {
            mCalendarView?.nextMonth {
                binding.mTextViewTitle.text = it
            }
        }
    }

    fun setUpCalendar(calendarView: CalendarLayout) {
        this.mCalendarView = calendarView
        binding.mTextViewTitle.text = calendarView.currentMonthLabel()
    }

    private fun Date.toSimpleString(): String =
        SimpleDateFormat("MMMM yyy", Locale.getDefault()).format(this)
}
