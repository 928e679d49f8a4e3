/*
 * Hosts the dashboard's bottom navigation and keeps a badge on the notification tab in step with a
 * notification count. onCreate inflates the binding and registers the LiveData observer. It then
 * wires navigation, creates the hidden badge, shows a dialog and asks the view model for the
 * count. Counts arrive either through that observer or through the listener callback
 * updateNotificationCounter, and both paths end in loadDataBadge.
 */
package com.renrotix.atento.chile.modules.mdashboard

import android.os.Bundle

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.badge.BadgeDrawable
import com.renrotix.atento.chile.modules.mcommon.ui.ACNotificationListener
import com.renrotix.atento.chile.modules.mdashboard.databinding.ActivityAcdashboardBinding
import com.renrotix.atento.chile.modules.mnotification.ACNotificationViewModel
import com.renrotix.atento.chile.modules.mcommon.data.notification.ACNotificationRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mColor

class ACDashboardActivity : RenrotixActivity(), ACNotificationListener {

    private lateinit var binding: ActivityAcdashboardBinding

    private var mBadge: BadgeDrawable? = null

    /**
     * The factory lambda runs only when viewModel is first read and no retained instance exists,
     * and builds the view model around a new ACNotificationRepository.
     */
    private val viewModel by viewModels<ACNotificationViewModel> {
        ACNotificationViewModel(ACNotificationRepository()).createFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcdashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observing before the badge exists works because LiveData delivers only once the activity
        // is started, by which time setUpUI has created mBadge.
        setUpObserves()
        setUpUI()
    }

    private fun setUpObserves() {
        viewModel.countNotificationStatus.observe(this) {
            if (it != null) {
                loadDataBadge(it)
            }
        }
    }

    private fun setUpUI() {
        setUpNavigation()
        hideToolbar()
        createBadge()
        // Runs on every onCreate, so the dialog also reappears whenever the activity is recreated.
        showBaseDialog("",
            "Haz ingresado\n" + "correctamente",
            "Aceptar",
            { _, _ ->
            },
            null,
            null)
        // Requested last, after createBadge, so the observed result has a badge to update.
        viewModel.getCountNotification()
    }

    private fun setUpNavigation() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        binding.bottomNavView.setupWithNavController(navController)

    }

    private fun createBadge() {
        mBadge = binding.bottomNavView.getOrCreateBadge(R.id.notificationFragment)
        mBadge?.setBackgroundColor(mColor(R.color.colorPrimaryDark))
        mBadge?.setVisible(false)
    }

    private fun loadDataBadge(count: Int) {
        // A count of 0 hides the badge and clears its number; a count of 5, for example, makes it
        // visible showing 5.
        if (count == 0) {
            mBadge?.setVisible(false)
            mBadge?.clearNumber()
        } else {
            mBadge?.setVisible(true)
            mBadge?.setNumber(count)

        }
    }

    override fun goToNewsDetail(idNew: Int) {

    }

    override fun goToFeatureByFunctionality(functionality: Long) {

    }

    override fun updateNotificationCounter(counter: Int) {
        loadDataBadge(counter)
    }
}
