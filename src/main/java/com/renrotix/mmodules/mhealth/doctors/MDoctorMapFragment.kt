/*
 * Shows a doctor's health centers as markers on a Mapbox map and opens a provider detail screen
 * when a marker is tapped. onViewCreated reads the doctor from the arguments and starts the
 * MapView. Once the map arrives asynchronously, the callback sets the style and click listener,
 * then populate adds the markers and moves the camera. markerMap ties each marker to the provider
 * built from its health center, which is how a tap finds what to open. The start, resume, pause,
 * stop, save, low-memory and destroy callbacks are forwarded so the MapView follows the fragment's
 * lifecycle.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMDoctorMapBinding
import com.renrotix.mmodules.mhealth.doctors.map.RenroTixFragmentMapBox
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.extensions.getMPx

class MDoctorMapFragment : RenroTixFragmentMapBox() {

    private var _binding: FragmentMDoctorMapBinding? = null
    /**
     * Non-null view of _binding, usable only after onCreateView has inflated it.
     */
    private val binding get() = _binding!!
    private var mDoctor: MDoctor? = null

    /**
     * Filled only by populate and read only by the marker click listener, so a marker not added
     * there maps to nothing.
     */
    internal val markerMap: MutableMap<Marker, MProvider> = mutableMapOf()
    /**
     * Assigned only inside the getMapAsync callback; populate uses it and is called from that same
     * callback, after the assignment.
     */
    internal lateinit var map: MapboxMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox has to be initialized before the layout holding the MapView is inflated, which is
        // why this runs in onCreate, ahead of onCreateView.
        Mapbox.getInstance(requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMDoctorMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the map is set up so mDoctor is already set when populate reads it.
        verifyExtras()
        setupMapBox(savedInstanceState)
        setUpUI()
    }

    private fun setupMapBox(savedInstanceState: Bundle?) {
        binding.mapView.run {
            // The MapView needs its own onCreate with the saved state before getMapAsync and the
            // lifecycle calls forwarded below.
            onCreate(savedInstanceState)
            getMapAsync { mapBox ->
                map = mapBox
                map.setStyle("mapbox://styles/mapbox/streets-v11")
                map.setOnMarkerClickListener {
                    markerMap[it]?.let { provider -> goToProviderView(provider)  }
                    // Returning true consumes the tap even when the marker has no provider in
                    // markerMap.
                    true
                }
                populate()
            }
        }
    }

    internal fun goToProviderView(entity: MProvider) {
        try {
            // Opens the provider detail route with the provider stored under "MPROVIDER"; any
            // exception is printed and swallowed so a failed navigation does not crash the tap.
            navigation.goToActivity(
                requireActivity(),
                bundleOf("MPROVIDER" to entity),
                "renrotix.providers.detail",
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun verifyExtras() {
        mDoctor = arguments?.getSerializable("doctor_arg") as MDoctor
    }

    internal fun populate() {
        try {
            val latLngBuilder = LatLngBounds.Builder()
            val centerMap = CameraPosition.Builder()
            // A null doctor or a null center list adds no markers.
            mDoctor?.healthCenters?.forEach { healthCenter ->
                val marker = map.addMarker(MarkerOptions()
                    .position(LatLng(healthCenter.latitude.toDouble(), healthCenter.longitude.toDouble()))
                    .title(healthCenter.supplier)
                )
                markerMap[marker] = healthCenter.toProvider()
                latLngBuilder.include(LatLng(healthCenter.latitude.toDouble(), healthCenter.longitude.toDouble()))
            }
            // With exactly one center the camera centers on it at zoom 17, because bounds around a
            // single point have no extent to fit.
            if (mDoctor?.healthCenters?.size == 1) {
                val hcDefault = mDoctor?.healthCenters?.firstOrNull()
                hcDefault?.let {
                    centerMap.target(LatLng(it.latitude.toDouble(), it.longitude.toDouble())).zoom(17.0)
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(centerMap.build()))
                }
            } else {
                // Covers two or more centers, fitted with padding from getMPx(50); with zero
                // centers the empty bounds go here too, and if that throws, the outer catch prints
                // it and leaves the camera unmoved.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), getMPx(50)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpUI() {
        setCustomTitle("")
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView is released here, so binding must still hold the view when onDestroy runs.
        binding.mapView.onDestroy()
    }
}
