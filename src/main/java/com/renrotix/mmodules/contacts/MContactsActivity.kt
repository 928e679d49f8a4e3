/*
 * Inflates the contacts layout through view binding, sets it as the content and turns on the back
 * button.
 */
package com.renrotix.mmodules.contacts

import android.os.Bundle
import com.renrotix.mmodules.contacts.databinding.ActivityMContactsBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Activity that hosts MContactsFragment.
 */
class MContactsActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the binding's root is used, so views are not reachable through the binding
        // afterwards.
        setContentView(ActivityMContactsBinding.inflate(layoutInflater).root)
        enableBackButton()
    }
}
