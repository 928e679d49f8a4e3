package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.BlendModeCompat
import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.components.calendar.model.Day
import com.renrotix.v4.mcore.ui.databinding.LayoutCustomDayBinding
import com.renrotix.v4.mcore.ui.extensions.mColorFilter
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import java.util.Calendar

/**
 * Layout interno que representa cada celda del calendario.
 *
 * Responsabilidades:
 * - Mostrar el número del día
 * - Manejar estilo "hoy"
 * - Mostrar indicador de evento
 * - Manejar click
 * - Manejar selección
 */
class DayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Indica si el día cargado corresponde a la fecha actual del sistema.
    private var mIsCurrentDay: Boolean = false

    // Indica si la celda está marcada como seleccionada.
    private var mIsSelected: Boolean = false

    // Modelo del día actual.
    private var mItemDay: Day = Day()

    // Recursos por defecto (fondos + colores de texto).
    private var mBackgroundDefault: Int = R.drawable.bg_m_custom_day_default
    private var mBackgroundSelected: Int = R.drawable.bg_m_custom_day_selected
    private var mBackgroundUnSelected: Int = R.drawable.bg_m_custom_day_unselected

    private var mColorTextSelected: Int = Color.BLACK
    private var mColorTextUnSelected: Int = Color.BLACK

    // ViewBinding interno
    private var _binding: LayoutCustomDayBinding? = null
    /**
     * This is set in init and never cleared, so it is non-null for the view's whole life.
     */
    private val binding get() = _binding!!

    /**
     * Inicializa el binding y agrega la vista al contenedor.
     */
    init {
        // With attachToParent set to true, the inflated root becomes a child of this cell.
        _binding = LayoutCustomDayBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Carga los datos del día dentro del layout.
     *
     * El proceso sigue un orden jerárquico:
     * 1) Resaltar si es el día actual.
     * 2) Resaltar si está seleccionado.
     * 3) Pintar el indicador de evento (si corresponde).
     * 4) Pintar el número y asignar el click (si está habilitado).
     *
     * @param day Día con su estado visual.
     * @param onClick Callback cuando se selecciona el día.
     */
    fun loadData(
        day: Day,
        onClick: (Day) -> Unit
    ) {
        // Guardamos el modelo para reutilizarlo en consultas/acciones.
        mItemDay = day

        // The current date is read again on every call, in the default time zone. Day, month and
        // year are compared one by one, so the time of day never affects the match. A cell loaded
        // just before midnight stays marked as today until loadData runs again.
        val today = Calendar.getInstance()
        val calendar = day.calendar

        // Resalta "hoy" solo cuando el día está habilitado y coincide la fecha.
        if (day.enable && calendar != null &&
            calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH) &&
            calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
            calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
        ) {
            // loadSelection reads this flag to decide what a deselect restores.
            mIsCurrentDay = true
            binding.tvCustomDay.setBackgroundResource(mBackgroundDefault)
            binding.tvCustomDay.setTextColor(mColorTextSelected)
            binding.ivCurrentDay.visibility = View.VISIBLE
        } else {
            // Estado neutro para días no seleccionados.
            mIsCurrentDay = false
            binding.tvCustomDay.setBackgroundResource(mBackgroundUnSelected)
            binding.tvCustomDay.setTextColor(mColorTextUnSelected)
            binding.ivCurrentDay.visibility = View.GONE
        }

        // Un día marcado como seleccionado muestra su estado de selección.
        if (day.selected) {
            binding.tvCustomDay.setBackgroundResource(mBackgroundSelected)
            binding.tvCustomDay.setTextColor(mColorTextSelected)
        }

        // Muestra el indicador de evento si aplica.
        if (day.hasEvent && day.enable) {
            // SRC_IN keeps the icon's shape and replaces its color with the event color.
            val colorEvent = day.eventColor.mValidColor(context)
            binding.ivCustomEvent.drawable?.mColorFilter(colorEvent, BlendModeCompat.SRC_IN)
            binding.ivCustomEvent.visibility = View.VISIBLE
        } else {
            binding.ivCustomEvent.visibility = View.GONE
        }

        // Pinta el número del día solo cuando está habilitado.
        if (day.enable) {
            binding.tvCustomDay.text = day.dia.toString()

            // The callback receives the same Day instance that was passed to this call.
            binding.lyCustomDay.setOnClickListener {
                onClick(day)
            }
        } else {
            binding.tvCustomDay.text = ""
            binding.lyCustomDay.setOnClickListener(null)
        }
    }

    /**
     * Selecciona o deselecciona el día manualmente.
     */
    fun setSelectedDay(isSelected: Boolean) {
        // Only mIsSelected and the visual state change. The loaded Day and its selected flag stay
        // untouched, and loadData never sets mIsSelected, so check only reflects calls made here.
        loadSelection(isSelected)
    }

    /**
     * Indica si el día está seleccionado manualmente.
     */
    val check: Boolean
        get() = mIsSelected

    /**
     * Retorna el modelo pintado actualmente por el componente.
     */
    val itemDay: Day
        get() = mItemDay

    /**
     * Aplica selección visual.
     * Una selección manual tiene prioridad sobre el día actual.
     */
    private fun loadSelection(isCheck: Boolean) {
        mIsSelected = isCheck

        if (isCheck) {
            binding.tvCustomDay.setBackgroundResource(mBackgroundSelected)
            binding.tvCustomDay.setTextColor(mColorTextSelected)
            return
        }

        // Si deselecciona pero el día es el actual, se conserva su estado destacado.
        if (mIsCurrentDay) {
            binding.tvCustomDay.setBackgroundResource(mBackgroundDefault)
            binding.tvCustomDay.setTextColor(mColorTextSelected)
        } else {
            binding.tvCustomDay.setBackgroundResource(mBackgroundUnSelected)
            binding.tvCustomDay.setTextColor(mColorTextUnSelected)
        }
    }

    /**
     * Personaliza fondo del día actual.
     */
    fun setBackgroundDefault(intDrawable: Int) {
        // The setters only store values. They take effect on the next loadData or setSelectedDay
        // call, not on what is already drawn.
        mBackgroundDefault = intDrawable
    }

    /**
     * Personaliza fondo seleccionado.
     */
    fun setBackgroundSelected(intDrawable: Int) {
        mBackgroundSelected = intDrawable
    }

    /**
     * Personaliza fondo por defecto.
     */
    fun setBackgroundUnSelected(intDrawable: Int) {
        mBackgroundUnSelected = intDrawable
    }

    /**
     * Personaliza color de texto del estado seleccionado.
     */
    fun setTextColorSelected(intColor: Int) {
        mColorTextSelected = intColor
    }

    /**
     * Personaliza color de texto del estado por defecto.
     */
    fun setTextColorUnSelected(intColor: Int) {
        mColorTextUnSelected = intColor
    }

    /**
     * Permite cambiar de forma rápida el fondo base del contenedor.
     */
    fun setBackground(intColor: Int) {
        // This colors lyCustomDay, not this FrameLayout. It is an Int overload and does not
        // replace View.setBackground(Drawable).
        binding.lyCustomDay.setBackgroundColor(intColor)
    }
}
