package com.renrotix.wlapp

import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Adds no behaviour of its own; everything comes from RenrotixActivity.
 */
class LoginActivity : RenrotixActivity()
