/*
 * Exposes the device location as LiveData of MLocation, backed by the fused location provider.
 * When the LiveData gains an active observer, it first posts the last known location and then
 * subscribes to periodic high-accuracy updates. When no active observers remain, it unsubscribes.
 * The one-shot lookup and the update callback both write to value, so observers see whichever
 * location arrived last.
 */
package com.renrotix.mmodules.health.common.data.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.renrotix.mmodules.health.common.data.MLocation

class MLocationLiveData(context: Context): LiveData<MLocation>() {

    private var fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    companion object {
        // Shared by every instance: updates are requested about every 10 s, and never delivered
        // faster than every 5 s.
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // A null result is ignored, so value keeps its previous location.
            locationResult ?: return
            // Each location in a batch is set in turn, so value ends on the batch's last entry.
            for (location in locationResult.locations) {
                this@MLocationLiveData.value = location.let { MLocation(it.latitude, location.longitude) }
            }

        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates(){
        // A null Looper delivers callbacks on the calling thread's Looper, which is the main
        // thread because onActive runs there; setting value requires the main thread.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    private fun stopLocationUpdates(){
        // Removal must pass the same callback instance that was registered, which is why it is
        // kept in a field.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation(){
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener(object : OnSuccessListener<Location> {
                override fun onSuccess(location: Location?) {
                    // lastLocation can succeed with null when no fix is cached; value then stays
                    // unchanged.
                    if (location != null) {
                        this@MLocationLiveData.value = MLocation(location.latitude, location.longitude)
                    }
                }
            })
            .addOnCanceledListener {
            }.addOnCompleteListener {
            }
    }

    /**
     * With no active observers, updates stop, so location is not tracked while nothing is
     * observing.
     */
    override fun onInactive() {
        super.onInactive()
        stopLocationUpdates()
    }

    override fun onActive() {
        super.onActive()
        // Runs before the subscription so observers can get a cached location before the first
        // periodic update.
        getLastLocation()
        startLocationUpdates()
    }

}
