/*
 * Shows health providers on a map and in a paged list, searched by text near the user's location,
 * with optional filters. The service id and screen title come from the fragment or activity
 * arguments in onCreate. On start the fragment asks for location permission, and once it is
 * granted the first location fix runs the first search. Every search goes through searchProvider:
 * its paged results go to the list adapter, and the view model's providerList feeds addMarkers.
 * The filter state (mIdLocation, mServiceId, mProviderTypeIds) is shared by every search, and the
 * filter dialog updates it through onAction.
 */
package com.renrotix.mmodules.mhealth.providers

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.MapView
import com.renrotix.mmodules.mhealth.providers.adapter.MProvidersPagingAdapter
import com.renrotix.mmodules.mhealth.providers.data.MProviderPagRepository
import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository
import com.renrotix.mmodules.mhealth.providers.databinding.FragmentMProvidersBinding
import com.renrotix.mmodules.mhealth.providers.databinding.LayoutMProvidersBinding
import com.renrotix.mmodules.mhealth.providers.filter.MProviderFilterDialog
import com.renrotix.mmodules.mhealth.providers.filter.MProviderFilterListener
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

import kotlinx.coroutines.launch

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Gets permission results through EasyPermissions.PermissionCallbacks and the filter dialog's
 * choices through MProviderFilterListener.
 */
class MProvidersFragment: RenrotixFragment(),
    EasyPermissions.PermissionCallbacks,
    MProviderFilterListener {

    private var binding by viewLifecycle<FragmentMProvidersBinding>()
    /**
     * Request code for the location permission request, passed back to EasyPermissions with the
     * result.
     */
    private val RC_LOCATION_PERM = 100

    private lateinit var layoutContainer: LayoutMProvidersBinding
    private lateinit var adapter: MProvidersPagingAdapter
    private lateinit var behavior: BottomSheetBehavior<*>
    private lateinit var map: MapboxMap

    /**
     * Starting coordinates; the location observer overwrites them, and a cleared search box
     * searches with whatever they currently hold.
     */
    private var latitude = -12.0
    private var longitude = -77.0

    /**
     * Filter values sent with every search, where "-1" is the unset value; onAction sets
     * mIdLocation to "" when no department is chosen, and an mServiceId of -1 makes searches use
     * serviceId instead.
     */
    private var mIdLocation = "-1"
    private var mServiceId = -1L
    private var mProviderTypeIds = "-1"
    /**
     * Only the first location update starts a search; later updates just refresh latitude and
     * longitude.
     */
    private var firstLocation = true
    private var mFunctionalityName = ""
    /**
     * The paging LiveData of the last search, kept so the next search can detach its observers
     * before starting.
     */
    private var pagLiveData: LiveData<*>? = null
    /**
     * Held apart from binding so onDestroyView can destroy the map view and drop the reference.
     */
    private var mapView: MapView? = null

    val viewModel by viewModels<MProvidersViewModel> {
        createFactory(
            MProvidersViewModel(
                MProviderRepository(),
                MProviderPagRepository(),
                requireContext().applicationContext)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialised before onCreateView inflates the layout that contains the
        // MapView.
        Mapbox.getInstance(requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
        verifyExtras()
    }

    private fun verifyExtras(){
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
        // Fragment arguments win over activity arguments; if neither has SERVICE_ID_ARG, serviceId
        // stays -1.
        if ((mArguments != null) && mArguments!!.containsKey("SERVICE_ID_ARG")){
            serviceId = mArguments?.getLong("SERVICE_ID_ARG") ?: -1
        } else if (mActivityArguments?.containsKey("SERVICE_ID_ARG") == true){
            serviceId = mActivityArguments?.getLong("SERVICE_ID_ARG") ?: -1
        }
        mLog.d("serviceId $serviceId")
        mLog.e("mFunctionalityName $mFunctionalityName")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMProvidersBinding.inflate(inflater, container, false)
        layoutContainer = binding.container
        mapView = binding.mapView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupMapBox registers the view model observers only inside the getMapAsync callback,
        // because addMarkers needs the lateinit map to be assigned.
        setupMapBox(savedInstanceState)
        setupUi()
        setUpEvents()
    }

    private fun setupUi() {
        setCustomTitle(titleByParam())
        behavior = BottomSheetBehavior.from(layoutContainer.layoutBottom)
        // Tapping a list row opens the same detail screen as tapping a map marker.
        adapter = MProvidersPagingAdapter {
            goToItemView(it)
        }

        this.layoutContainer.recyclerView.apply {
            adapter = this@MProvidersFragment.adapter
        }

        layoutContainer.imageViewFilter.setOnClickListener {
            val dialog = MProviderFilterDialog()
            dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme)
            // The target fragment lets the dialog deliver onAction or onDialogNegative back to
            // this fragment.
            dialog.setTargetFragment(this@MProvidersFragment, 0)
            dialog.show(parentFragmentManager, "CustomDialogFragment")
        }
    }

    private fun setUpEvents() {

        layoutContainer.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Only queries of three or more characters search, so "abc" searches but "ab"
                // leaves the current results. Text searches pass no coordinates, so they use the
                // default 0.0 values, while clearing the box searches near the last known
                // position.
                val query = s.toString().trim()
                if (query.length > 2){
                    searchProvider(query)
                } else if (query.isEmpty()){
                    searchProvider("-1", latitude, longitude)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Called from the map-ready callback: providerList redraws the markers, mIsViewLoading toggles
     * the progress bar, and mOnMessageError shows the error inside colContainer.
     */
    fun setupViewModel(){
        viewModel.providerList.observe(viewLifecycleOwner, Observer {
            addMarkers(it)
        })
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer {
            it?.let {
                layoutContainer.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        })
        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer {
            it?.let {
                mShowBaseError(it, binding.colContainer)
            }
        })
    }

    private fun setupMapBox(savedInstanceState: Bundle?){
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync{ mapboxMap ->

            map = mapboxMap

            map.setStyle("mapbox://styles/mapbox/streets-v11")

            // Returning true marks the click as handled, so Mapbox does not open its own info
            // window; markers without an entry are ignored.
            map.setOnMarkerClickListener {

                if (markerMap.containsKey(it)){
                    goToItemView(markerMap[it]!!)
                }
                true
            }

            setupViewModel()
        }
    }

    /**
     * An empty box becomes "-1", the same value searchProvider gets when the text is cleared.
     */
    private fun getQuery(): String {
        return if (layoutContainer.etSearch.text.isNullOrEmpty()) "-1"
            else layoutContainer.etSearch.text.toString().trim()
    }

    /**
     * Links each marker that addMarkers draws to its provider so a marker click can open it; it is
     * cleared together with the map.
     */
    val markerMap = mutableMapOf<Marker, MProvider>()

    /**
     * Coordinates are strings: an empty, blank or non-numeric value becomes 0.0, so "-12.05" gives
     * -12.05 while "" or "abc" gives 0.0. Any exception is printed, and the map keeps the markers
     * added before the failure.
     */
    private fun addMarkers(list: List<MProvider>) {

        try {
            map.clear()
            markerMap.clear()
            if (list.isEmpty()) {
                map.clear()
                return
            }
            // A single provider is centred at zoom 15, because LatLngBounds.Builder.build throws
            // when given fewer than two points.
            if (list.size == 1){
                val item = list[0]
                val latitude = if (item.latitude.isNotEmpty() && !item.latitude.isBlank()) item.latitude.toDoubleOrNull() ?: 0.0 else 0.0
                val longitude = if (item.longitude.isNotEmpty() && !item.longitude.isBlank()) item.longitude.toDoubleOrNull() ?: 0.0 else 0.0
                val markerCurrent = map.addMarker(
                    MarkerOptions()
                        .position(LatLng(latitude, longitude))
                        .title(item.supplier)
                )

                markerMap[markerCurrent] = item

                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude, longitude),
                        15.0
                    )
                )

            } else {
                val latLngBounds = LatLngBounds.Builder()
                for (item in list){
                    val latitude = if (item.latitude.isNotEmpty() && !item.latitude.isBlank()) item.latitude.toDoubleOrNull() ?: 0.0 else 0.0
                    val longitude = if (item.longitude.isNotEmpty() && !item.longitude.isBlank()) item.longitude.toDoubleOrNull() ?: 0.0 else 0.0
                    val markerCurrent = map.addMarker(
                        MarkerOptions()
                            .position(LatLng(latitude, longitude))
                            .title(item.supplier)
                    )
                    latLngBounds.include(LatLng(latitude, longitude))

                    markerMap[markerCurrent] = item
                }
                // Fits the camera to all markers, padded by 50.mPx.
                map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 50.mPx)
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closing the filter dialog without applying keeps the current filters and results.
     */
    override fun onDialogNegative(`object`: Any?) {}

    override fun onStart() {
        super.onStart()
        // Runs on every start; EasyPermissions reports an already granted permission through
        // onPermissionsGranted straight away, so startLocation can run more than once.
        startRequestPermissions()
        binding.mapView.onStart()
    }

    private fun startRequestPermissions(){

        EasyPermissions.requestPermissions(
            this,
            "Se solicita permiso de ubicación de usuario",
            RC_LOCATION_PERM,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun startLocation(){
        // Removing earlier observers first keeps repeated starts from stacking duplicate location
        // observers.
        viewModel.location.removeObservers(viewLifecycleOwner)
        viewModel.location.observe(viewLifecycleOwner, Observer {
            latitude = it.latitude
            longitude = it.longitude
            mLog.d("latitude $latitude longitude $longitude")
            if (firstLocation){
                searchProvider(getQuery(), latitude, longitude)
                firstLocation = false
            }
        })
    }

    /**
     * An empty type list becomes "-1", and ids 3 and 7 become "3,7". A null coverage or an id of
     * -1 falls back to serviceId. The search uses the current query and the default 0.0
     * coordinates.
     */
    override fun onAction(
        department: MProviderLocation?,
        coverage: MService?,
        providerType: List<MProviderType>
    ) {
        mIdLocation = if (department != null) "${department.id}" else ""
        mServiceId = coverage?.id ?: -1
        if (mServiceId.toInt() == -1){
            mServiceId = serviceId
        }

        mProviderTypeIds = if (providerType.isEmpty()) "-1"
        else{
            val builder = StringBuilder()
            providerType.forEachIndexed { index, mProviderType ->
                if (index == providerType.size - 1){
                    builder.append(mProviderType.id)
                } else builder.append("${mProviderType.id},")
            }
            builder.toString()
        }
        mLog.d("providerTypeIds $mProviderTypeIds")

        searchProvider(getQuery())
    }

    @Deprecated(
        "We are going to replace with MProvidersPagingAdapter",
        ReplaceWith("MProvidersPagingAdapter", "com.renrotix.mmodules.mhealth.providers.adapter.MProvidersPagingAdapter")
    )
    /**
     * Binds a provider row by looking up its views on each call; being inner lets the row click
     * call goToItemView.
     */
    inner class MProviderViewHolder(private val rowView: View): MViewHolder(rowView),
        MViewHolder.Binder<MProvider> {
        override fun bind(entity: MProvider, position: Int) {

        }

        override fun bind(entity: MProvider) {
            rowView.findViewById<TextView>(R.id.textViewTitle).text = entity.supplier
            rowView.findViewById<TextView>(R.id.textViewAddress).text = entity.address
            // An empty price string leaves the price view blank instead of calling priceFormat.
            rowView.findViewById<TextView>(R.id.textViewPrice).text = if (entity.price.length > 0) "${entity.priceFormat()}" else ""
            rowView.findViewById<TextView>(R.id.textViewLikes).text = entity.rating.mSingularOrPluralFormat("Like")
            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }
    }

    /**
     * Detaches the previous paging observer and cancels the view model's running operation before
     * starting, so results of an older query cannot reach the adapter after a newer one.
     */
    private fun searchProvider(query: String, latitude: Double = 0.0, longitude: Double = 0.0){

        pagLiveData?.removeObservers(viewLifecycleOwner)
        viewModel.cancelOperation()
        // When mServiceId is -1, the serviceId from the arguments is sent instead; the same choice
        // is made for the map request below.
        viewModel.retrieveProvidersWithPag(query,
            if (mServiceId.toInt() == -1){
                serviceId
            } else mServiceId,
            latitude,
            longitude,
            mIdLocation,
            mProviderTypeIds)
            .also { pagLiveData = it }
            .observe(viewLifecycleOwner, Observer {
                // Each page emission submits through a coroutine tied to the fragment, and the job
                // is stored on the view model.
                viewModel.searchJobWithPag = (lifecycleScope.launch {
                    adapter.submitData(it)
                })
            })

        // Same parameters as the paged request; its return value is not used here.
        viewModel.retrieveProvidersForMap(query,
            if (mServiceId.toInt() == -1){
                serviceId
            } else mServiceId,
            latitude,
            longitude,
            mIdLocation,
            mProviderTypeIds)
    }

    /**
     * Set from the arguments; used when no filter service is chosen and to choose the title.
     */
    private var serviceId = -1L
    /**
     * Passes the provider to the detail activity under "MPROVIDER"; any exception is printed
     * instead of thrown.
     */
    fun goToItemView(entity: MProvider) {
        try {
            navigation.goToActivity(requireActivity(),
                bundleOf("MPROVIDER" to entity),
                MProviderDetailActivity::class.java,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        startLocation()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial opens the settings dialog; after an ordinary denial no location
        // search runs until a later grant.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The map view is paused before super.onPause, the reverse of the order used in onResume.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Uses the mapView field, then clears it so the destroyed view is not kept after the view
        // is gone.
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    private fun titleByParam(): String{
        // A non-empty functionality name is used as the title; otherwise a serviceId of -1 chooses
        // the first label and any other id the second.
        if (mFunctionalityName.isNotEmpty() && mFunctionalityName.length > 0){
            return mFunctionalityName
        } else if (serviceId == -1L){
            return "Clínicas"
        } else {
            return "Centros Médicos"
        }
    }

}
