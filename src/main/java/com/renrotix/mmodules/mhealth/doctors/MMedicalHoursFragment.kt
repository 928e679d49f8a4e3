/*
 * Shows a doctor's schedule entries as a vertical run of custom layouts. The doctor comes from the
 * fragment arguments under "doctor_arg" and is read in onViewCreated before the UI is built. Each
 * entry in doctorSchedules becomes one MDoctorScheduleLayout added to lyContent. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMMedicalHoursBinding
import com.renrotix.mmodules.mhealth.doctors.utils.MDoctorScheduleLayout
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MMedicalHoursFragment : RenrotixFragment() {

    private var _binding: FragmentMMedicalHoursBinding? = null
    /**
     * Throws if read outside the view lifecycle, that is before onCreateView or after
     * onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private var mDoctor: MDoctor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMMedicalHoursBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setUpUI reads mDoctor, which verifyExtras fills.
        verifyExtras()
        setUpUI()
    }

    /**
     * Obtenemos el Doctor que se pasa como argumento
     */
    private fun verifyExtras() {
        mDoctor = arguments?.getSerializable("doctor_arg") as MDoctor
    }

    /**
     * Armamos el orden de los horarios de atencion
     */
    private fun setUpUI() {
        // Clearing first stops schedules from stacking when the view is recreated and setUpUI runs
        // again.
        binding.lyContent.removeAllViews() // la dejamos limpia el layout
        mDoctor?.let {
            it.doctorSchedules.forEach { schedule ->
                val layoutSchedule = MDoctorScheduleLayout(requireContext())
                // Each schedule gets its own layout instance, filled before it is attached, so
                // three schedules yield three child views in list order.
                layoutSchedule.loadWidget(schedule)
                binding.lyContent.addView(layoutSchedule)
            }
        }
    }

}
