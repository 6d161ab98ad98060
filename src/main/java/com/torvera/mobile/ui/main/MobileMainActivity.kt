/*
 * Runs the mobile main screen: it fills the side drawer and ties the drawer and the toolbar to the
 * nav host's controller. In onCreate it also observes the view model's category and history
 * LiveData and records any incoming deep link in process-wide companion state. When a link is
 * pending and the settings lack a user agent, it hands off to the splash activity and finishes.
 * Each onStart enables a Play Core component and requests the in-app review flow.
 */
package com.torvera.mobile.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import analytics.AnalyticsLogger
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.play.core.review.ReviewManagerFactory
import com.torvera.mobile.databinding.ActivityMobileMainBinding
import com.torvera.mobile.ui.MobileSplashActivity
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.iconRes
import com.mikepenz.materialdrawer.model.interfaces.nameText
import com.mikepenz.materialdrawer.util.addItems
import com.mikepenz.materialdrawer.util.addStickyDrawerItems
import com.mikepenz.materialdrawer.util.setupWithNavController
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.shqipvisioniptv.player.R
import app.main.actions.AboutAppHandler
import common.BaseActivity
import common.DestinationChangedListener
import app.main.actions.PlaylistCallback
import app.main.actions.SlideItemSelectListener
import drawer.DrawerItems as MenuItemsProvider
import util.ComponentSettings

class MobileMainActivity : BaseActivity(R.layout.activity_mobile_main) {

    val mainBinding: ActivityMobileMainBinding by viewBinding(CreateMethod.BIND)
    /**
     * Read in onCreate to fill the drawer, so it must be assigned before then or the lateinit
     * access throws.
     */
    lateinit var menuItemsProvider: MenuItemsProvider
    val mainViewModel by viewModels<MainViewModel>()

    companion object {
        // Companion fields are shared by every instance in the process, so a recorded deep link
        // outlives this activity object.
        var deepLinkUrl: String? = null
        var deepLinkOpened = false
    }

    lateinit var logger: AnalyticsLogger

    fun getNavController(): NavController = findNavController(R.id.mobile_nav_host_fragment)


    /**
     * Does nothing when already at the destination. For home, the back stack is popped to an
     * existing home entry, for example home, categories, details back to home, rather than pushing
     * a second copy. It navigates only when home is not on the stack.
     */
    fun navigateToDestination(@IdRes destinationId: Int) {
        val destinationFragment = getNavController().currentDestination
        if (destinationFragment == null || destinationFragment.id != destinationId) {
            if (destinationId == R.id.homeFragment) {
                if (!getNavController().popBackStack(destinationId, false)) getNavController().navigate(destinationId, null, null)
            } else
                getNavController().navigate(destinationId, null, null)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer, and only a closed drawer lets the default handling
        // run.
        if (mainBinding.root.isDrawerOpen(mainBinding.slider))
            mainBinding.root.closeDrawer(mainBinding.slider, true)
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(mainBinding.toolbar)
        // Hands the saved bundle to the drawer so it can restore its state after recreation.
        mainBinding.slider.setSavedInstance(savedInstanceState)
        val appLogo = ProfileDrawerItem().apply {
            nameText = getString(R.string.app_name)
            iconRes = R.mipmap.ic_launcher_round
        }

        // getIdentifier looks the drawable up by name at runtime and returns 0 when no such
        // resource exists.
        val iconResource = resources.getIdentifier(
            "material_drawer_ico_menu_down",
            "drawable",
            packageName
        )
        // The account header is only added when the drawer's menu-down icon is available
        if (iconResource != 0) {
            val headerResult = AccountHeaderView(this).apply {
                addProfile(appLogo, 0)
                // With the logo as the only profile, turning off the selection list keeps the
                // header from opening a profile list; image taps go to AboutAppHandler.
                selectionListEnabledForSingleProfile = false
                onAccountHeaderProfileImageListener = AboutAppHandler(this@MobileMainActivity)
            }
            mainBinding.slider.accountHeader = headerResult
        }

        // The spread operator turns the provider's lists into the varargs that the drawer
        // extensions take.
        mainBinding.slider.addItems(*menuItemsProvider.drawerItems.toTypedArray())
        mainBinding.slider.addStickyDrawerItems(*menuItemsProvider.stickyDrawerItems.toTypedArray())

        val drawerListener =
            SlideItemSelectListener(this)
        // Drawer selections drive the NavController, and SlideItemSelectListener also receives
        // item clicks.
        mainBinding.slider.setupWithNavController(
            getNavController(),
            drawerListener
        )


        val toolbar = mainBinding.toolbar
        val navController = getNavController()
        // Only categoriesFragment is top level, so the toolbar shows the drawer toggle there and
        // an up arrow everywhere else.
        val topLevelDestinations = setOf(
            R.id.categoriesFragment
        )
        val mAppBarConfiguration = AppBarConfiguration(topLevelDestinations, mainBinding.drawerLayout)
        toolbar.setupWithNavController(navController, mAppBarConfiguration)

        getNavController().addOnDestinationChangedListener(DestinationChangedListener(this))
        // Both observers follow this activity's lifecycle and differ only in PlaylistCallback's
        // second argument.
        mainViewModel.categorySource.observe(this, PlaylistCallback(this, 0))
        mainViewModel.history.observe(this, PlaylistCallback(this, 1))
        try {
            val data = intent.data
            val stringExtra = intent.getStringExtra("title")
            if (data != null) {
                deepLinkUrl = data.toString()
                if (stringExtra != null)
                    deepLinkUrl += ";title=$stringExtra"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (deepLinkUrl != null) {
            // Without a user_agent entry in app_settings, the splash activity starts and this one
            // finishes, while deepLinkUrl stays set in the companion.
            deepLinkOpened = true
            if (!getSharedPreferences("app_settings", MODE_PRIVATE)
                    .contains("user_agent")
            ) {
                val splashIntent = Intent(this@MobileMainActivity, MobileSplashActivity::class.java)
                startActivity(splashIntent)
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        ComponentSettings.setEnabledState(
            packageManager,
            ComponentName(packageName, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        )

        // Runs on every start: a successful request launches the flow, failures at either step are
        // logged through onError, and onComplete does nothing.
        val manager = ReviewManagerFactory.create(this)
        val onSuccess: () -> Unit = { Log.d("MobileMainActivity", "onStart: rate success") }
        val onError: (Exception) -> Unit = { exception ->
            Log.e("MobileMainActivity", "onStart: rate error", exception)
        }
        val onComplete: () -> Unit = {}
        val request = manager.requestReviewFlow()
        request.addOnSuccessListener { reviewInfo ->
            manager.launchReviewFlow(this, reviewInfo)
                .addOnSuccessListener { onSuccess() }
                .addOnFailureListener { exception -> onError(exception) }
                .addOnCompleteListener { onComplete() }
        }
        request.addOnFailureListener { exception -> onError(exception) }
    }

}
