package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.databinding.LayoutCustomCalendarBarFormatBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Barra superior del calendario que muestra:
 * - Año actual
 * - Mes actual
 * - Flechas para navegar
 *
 * Esta barra está conectada con [CalendarLayout]
 * y actualiza su información al navegar entre meses.
 */
class MCalendarBarFormatView : FrameLayout {

    // Binding interno para la vista XML de la barra.
    private var _binding: LayoutCustomCalendarBarFormatBinding? = null

    // Referencia al calendario principal para ejecutar navegación.
    internal var mCalendarView: CalendarLayout? = null

    // Atributos personalizables desde XML.
    private var textColorYear: Int = -1
    /**
     * -1 means "not set in XML". As a color, -1 equals opaque white (0xFFFFFFFF), so the colors
     * are applied only when the XML sets them.
     */
    private var textColorMonth: Int = -1
    private var textSizeYear: Float = -1f
    private var textSizeMonth: Float = -1f
    private var drawableStart: Int = -1
    private var drawableEnd: Int = -1

    /**
     * Constructor para uso programático.
     */
    constructor(context: Context) : super(context, null) {
        // Without attrs no XML attributes are read, so the texts and arrows keep the layout
        // defaults.
        setUp()
    }

    /**
     * Constructor usado cuando la vista se declara desde XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // setUp must run first because setUpAttribute writes into views that exist only after the
        // inflate.
        setUp()
        setUpAttribute(attrs)
    }

    /**
     * Constructor con estilo base.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setUp()
        setUpAttribute(attrs)
    }

    /**
     * Procesa todos los atributos personalizados del XML.
     * Esto permite configurar color, tamaño y flechas directamente desde XML.
     */
    private fun setUpAttribute(attrs: AttributeSet?) {

        // The default style is passed as 0 even from the three-argument constructor, so these
        // attributes come only from the XML tag and any style attribute on it.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.MCalendarBarFormatLayout,
            0, 0
        )

        textColorYear = a.getColor(R.styleable.MCalendarBarFormatLayout_textColorYear, -1)
        textColorMonth = a.getColor(R.styleable.MCalendarBarFormatLayout_textColorMonth, -1)
        val hasColorYear = a.hasValue(R.styleable.MCalendarBarFormatLayout_textColorYear)
        val hasColorMonth = a.hasValue(R.styleable.MCalendarBarFormatLayout_textColorMonth)
        textSizeYear = a.getDimension(R.styleable.MCalendarBarFormatLayout_textSizeYear, -1f)
        textSizeMonth = a.getDimension(R.styleable.MCalendarBarFormatLayout_textSizeMonth, -1f)

        drawableStart = a.getResourceId(R.styleable.MCalendarBarFormatLayout_drawableStartFormat, -1)
        drawableEnd = a.getResourceId(R.styleable.MCalendarBarFormatLayout_drawableEndFormat, -1)

        // The values are copied into fields before recycle, because the TypedArray must not be
        // read afterwards.
        a.recycle()

        // Aplicar color si fue configurado.
        if (hasColorYear)
            binding.tvTitleYear.setTextColor(textColorYear)

        if (hasColorMonth)
            binding.tvTitleMonth.setTextColor(textColorMonth)

        // Aplicar tamaño si fue configurado (getDimension ya devuelve píxeles).
        if (textSizeYear != -1f)
            binding.tvTitleYear.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeYear)

        if (textSizeMonth != -1f)
            binding.tvTitleMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMonth)

        // Aplicar drawables si fueron asignados.
        if (drawableStart != -1)
            binding.mImageViewBack.setImageResource(drawableStart)

        if (drawableEnd != -1)
            binding.mImageViewNext.setImageResource(drawableEnd)
    }

    /**
     * Configura binding + clicks de las flechas.
     */
    private fun setUp() {
        _binding = LayoutCustomCalendarBarFormatBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Botón anterior → retrocede un mes y actualiza textos.
        binding.mImageViewBack.setOnClickListener {
            // Before setUpCalendar sets mCalendarView, the arrows do nothing. The callback
            // receives the new year and month labels.
            mCalendarView?.backMonthFormat { year, month ->
                binding.tvTitleYear.text = year
                binding.tvTitleMonth.text = month
            }
        }

        // Botón siguiente → avanza un mes y actualiza textos.
        binding.mImageViewNext.setOnClickListener {
            mCalendarView?.nextMonthFormat { year, month ->
                binding.tvTitleYear.text = year
                binding.tvTitleMonth.text = month
            }
        }
    }

    /**
     * Recibe la instancia del calendario principal y
     * muestra el mes actual cuando inicializa.
     */
    fun setUpCalendar(calendarView: CalendarLayout) {
        mCalendarView = calendarView

        // This sets the initial labels. After this, the only updates in this class come from the
        // arrow callbacks.
        binding.tvTitleYear.text = calendarView.currentYearFormatLabel()
        binding.tvTitleMonth.text = calendarView.currentMonthFormatLabel()
    }

    /**
     * Devuelve el binding actual para permitir modificaciones internas.
     */
    internal val binding get() = _binding!!

    /**
     * Convierte una fecha a su texto de mes + año.
     * Ejemplo: "June 2024"
     */
    private fun toSimpleString(date: Date): String {
        // "yyy" prints the full year, and the month name follows the default locale. For example,
        // June 2024 in a Spanish locale gives "junio 2024".
        return SimpleDateFormat("MMMM yyy", Locale.getDefault()).format(date)
    }
}
