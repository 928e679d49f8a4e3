package com.renrotix.mmodules.mhealth.doctors.map

import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

/**
 * Base of the fragments that show a Mapbox MapView; subclasses forward the MapView lifecycle.
 */
abstract class RenroTixFragmentMapBox : RenrotixFragment()
