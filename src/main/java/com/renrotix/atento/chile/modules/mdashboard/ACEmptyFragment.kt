package com.renrotix.atento.chile.modules.mdashboard

import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

/**
 * Adds no behavior beyond RenrotixFragment.
 */
class ACEmptyFragment: RenrotixFragment() {

}
