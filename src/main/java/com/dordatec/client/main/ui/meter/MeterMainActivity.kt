/*
 * Hosts a three-page bottom-navigation screen. main() refills the shared fragment list with new
 * fragments, gives a copy to a MainTabAdapter on a pager with swiping turned off, and wires the
 * listener that maps menu items to page indexes. Each incoming intent passes through loadIntent,
 * both at start and in onNewIntent, which may clear notifications and records whether the launch
 * came from a push. onResume selects the index tab once after main(), a second back press within
 * two seconds exits the app, and an inner HTTP callback turns an update response into a download
 * or a market popup.
 */
package com.dordatec.client.main.ui.meter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.ActivityMainNewBinding
import com.dordatec.client.main.ui.adapter.MainTabAdapter
import com.dordatec.client.main.ui.home.CategoryFragment
import com.dordatec.client.main.utils.UpdateUtil
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.AppUpdateBean
import com.dordatec.common.bean.MStartSocket
import com.dordatec.common.bean.MStopSocket
import com.dordatec.common.deploy.CommonAppConfig
import com.dordatec.common.deploy.CommonAppContext
import com.dordatec.common.deploy.GlobalNet
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.CommonHttpUtil
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.ktx.allSdkSetId
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.INotificationUtils
import com.dordatec.common.utils.KLog
import com.dordatec.common.utils.MarketUtil
import com.dordatec.common.utils.StringUtil
import com.dordatec.common.utils.VersionManagementUtil
import com.dordatec.common.utils.ad.ADUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.sp.SpUtil
import com.imuxuan.floatingview.FloatingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeterMainActivity : AbsActivity() {

    // Inflates the layout through the generated binding's static inflate method and sets it as content view
    private val binding: ActivityMainNewBinding by lazy {
        // Because inflate is static it is invoked with a null receiver, and lazy makes the first
        // access, inside main(), the only one that inflates and sets content.
        val viewBinding: ViewBinding = ActivityMainNewBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMainNewBinding
        setContentView(viewBinding.root)
        // Only data-binding layouts get a lifecycle owner, so observable values bound in the
        // layout follow this activity.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as ActivityMainNewBinding
    }

    private lateinit var mAdapter: MainTabAdapter
    private var mLastClickBackTime = 0L
    /**
     * Time in milliseconds of the last back press that showed the exit toast; zero means no
     * earlier press.
     */
    private var firstPressedTime: Long = 0

    //是否首次登录
    private var mFirstLogin = false

    override fun getLayoutId() = R.layout.activity_main_meter
    /**
     * Set at the end of main() and cleared by the first onResume, so the default tab is selected
     * once per instance.
     */
    private var mFirstLoad = false

    /**
     * True when the launching intent had chatParamType 2.
     */
    private var isMainLoad = false

    /**
     * Result of the most recent loadIntent: whether that intent had isFromPush set to true.
     */
    private var isPush = false

    companion object {
        @JvmOverloads
        fun forward(context: Context, firstLogin: Boolean = false) {
            val intent = Intent(context, MeterMainActivity::class.java)
            // CLEAR_TOP closes activities above an existing instance in the task before this one
            // comes to the front.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("firstLogin", firstLogin)
            context.startActivity(intent)
        }

        /**
         * Refilled by each MeterMainActivity instance in main(), so no two instances share a
         * fragment object.
         */
        val fragmentList = mutableListOf<BaseFragment>(
            MeterFragment.newInstance(),
            CategoryFragment.newInstance(),
            MtAboutUsFragment.newInstance()
        )

        /**
         * A null or non-Fragment navigation result makes the cast throw.
         */
        private fun getCoalFragment(): Fragment {
            return ARouter.getInstance().build("/mine/CoalitionFragment").navigation() as Fragment
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // While the screen is locked and isMainLoad is set, one new intent is ignored and the flag
        // cleared, so later intents reach loadIntent.
        if (isMainLoad && ScreenUtils.isScreenLock()) {

            isMainLoad = false
        } else {

            loadIntent(intent)

        }


    }


    override fun main() {

        super.main()
        binding.apply {
            // With the category item hidden and swiping disabled below, page 1 is reached only
            // through code.
            navView.menu.findItem(R.id.navigation_category).isVisible = false
            navView.menu.setGroupVisible(1, false)
            // A null tint list shows menu icons in their own colors instead of the theme tint.
            navView.itemIconTintList = null
            navView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
            // The adapter receives a copy via toMutableList, so later changes to the companion
            // list do not reach this pager.
            fragmentList.clear()
            fragmentList.addAll(
                listOf(MeterFragment.newInstance(), CategoryFragment.newInstance(), MtAboutUsFragment.newInstance())
            )
            mAdapter = MainTabAdapter(this@MeterMainActivity, fragmentList.toMutableList())
            // A limit of 2 keeps both neighbours of any page alive, so with three pages all
            // fragments stay created.
            mViewPager.offscreenPageLimit = 2
            // Swiping is off, so pages change only through the navigation listener.
            mViewPager.isUserInputEnabled = false
            mViewPager.adapter = mAdapter
            // Paired with unregister in onDestroy; the @Subscribe methods below receive events
            // only while registered.
            EventBus.getDefault().register(this@MeterMainActivity)
            checkVersion()
            CommonAppConfig.getInstance().isLaunched = true
            // Launch time is stored in seconds, not milliseconds.
            CommonAppConfig.getInstance().launchTime = System.currentTimeMillis() / 1000

        }
        mFirstLoad = true
        // Read from the launching intent before loadIntent, so isMainLoad reflects only that
        // intent.
        if (intent.getIntExtra("chatParamType", 0) == 2) {
            isMainLoad = true
        }

        loadIntent(intent)
        allSdkSetId()
        ADUtil.isNeedInit()
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onResume() {
        super.onResume()
        KLog.e("MainActivity", "onResume")
        // Attached on every resume so the floating view appears on this activity whenever it
        // returns to the front.
        FloatingView.get().attach(this)
        // Whether or not the launch was a push, setting selectedItemId runs the navigation
        // listener, which moves the pager to page 0 if the click guard allows it.
        if (mFirstLoad) {

            mFirstLoad = false
            if (!isPush) {
                binding.navView?.apply {
                    selectedItemId = R.id.navigation_index
                }
            } else {
                binding.navView?.apply {
                    selectedItemId = R.id.navigation_index
                }
            }

        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Unregistering first stops event delivery to a destroyed activity; the request tagged
        // setLocaiton is cancelled and the launched flag from main() cleared.
        EventBus.getDefault().unregister(this)
        CommonHttpUtil.cancel("setLocaiton")
        CommonAppConfig.getInstance().isLaunched = false
        super.onDestroy()
    }

    private val onNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            if (!ClickUtil.canClick(400)) {
                return@OnNavigationItemSelectedListener false
            }
            when (item.itemId) {
                R.id.navigation_index -> {
                    // Pages switch without smooth scrolling; reselecting the current index or mine
                    // page does nothing.
                    if (binding.mViewPager.currentItem != 0) {
                        binding.mViewPager.setCurrentItem(0, false)
                    }


                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_category -> {

                    binding.mViewPager.setCurrentItem(1, false)

                    return@OnNavigationItemSelectedListener true
                }

                R.id.navigation_mine -> {
                    if (binding.mViewPager.currentItem != 2) {
                        binding.mViewPager.setCurrentItem(2, false)
                    }
                    return@OnNavigationItemSelectedListener true
                }

            }

            // Any other item id is refused and stays unselected.
            return@OnNavigationItemSelectedListener false
        }


    override fun onBackPressed() {
        // Example: presses at 10000 and 11500 ms are 1500 apart, under 2000, so the second exits;
        // a press at 12500 after one at 10000 only shows the toast and restarts the window.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            // Marks fragment state as not saved before super.onBackPressed, then AppUtils.exitApp
            // closes the app.
            onStateNotSaved()
            super.onBackPressed()
            AppUtils.exitApp()
        } else {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
            firstPressedTime = System.currentTimeMillis()
        }
    }

    private fun loadIntent(intent: Intent?) {
        GlobalNet.doUMDevice()

        // A null intent leaves both checks false: the safe call yields null, which is neither 2
        // nor true, so notifications stay and isPush becomes false.
        if (intent?.getIntExtra("chatParamType", 0) == 2) {
            INotificationUtils(CommonAppContext.sInstance).clearNotification()
        }
        isPush = intent?.getBooleanExtra("isFromPush", false) == true
        if (isPush) {

            RouteUtil.forwardMainActivity()

        }
    }

    private fun checkPermissions() {
        XXPermissions.with(this)
            .permission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            .permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {

                }
            })
    }

    private fun checkVersion() {
    }

    /**
     * EventBus finds these by annotation and parameter type and delivers MStartSocket and
     * MStopSocket posts on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(mStartSocket: MStartSocket) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(mStopSocket: MStopSocket) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        KLog.e("Mainactivity", "onActivityResult")

    }

    /**
     * Only a success code with non-empty info is parsed; audit code, audit channel and first-start
     * flag are stored before any version check, and nothing more happens unless the comparison
     * returns 1.
     */
    inner class VersionCheckCallback : HttpCallback() {


        override fun onSuccess(code: Int, msg: String?, info: String?) {

            when {
                isPhpSuc(code) -> {
                    if (!info.isNullOrEmpty()) {
                        val bean = Gson().fromJson(info, AppUpdateBean::class.java)
                        SpUtil.getInstance().setStringValue("auditCode", bean.verifyVersionCode)
                        SpUtil.getInstance().setStringValue("auditChannel", bean.androidQdh)
                        SpUtil.getInstance().setBooleanValue("isFirstStart", true)

                        val upgradeInfo = bean.remark ?: ""  //升级内容
                        val saveName = bean.apkUrl ?: ""  //下载地址
                        // A missing or non-numeric versionCode becomes 0, e.g. "12a" gives 0.
                        val newVersionCode = bean.versionCode?.toIntOrNull() ?: 0
                        val newVersionName = bean.versionName ?: ""  //版本名称
                        // Only isForce equal to "1" after trimming forces the update: " 1 "
                        // counts, null or "0" does not.
                        val force = bean.isForce?.trim() == "1"
                        val apkUrl = bean.apkUrl ?: ""
                        val websiteUrl = bean.websiteUrl ?: ""

                        val shareTitle = bean.shareTitle
                        val shareContent = bean.shareContent
                        // An empty version name stops here, after the stored values have already
                        // been written.
                        if (StringUtil.isEmpty(newVersionName))
                            return
                        val oldVersionName = AppUtils.getAppVersionName()
                        if (VersionManagementUtil.VersionComparison(
                                newVersionName,
                                oldVersionName
                            ) == 1
                        ) {
                            // A missing type counts as "1": type 3 downloads inside the app, type
                            // 2 opens the market popup with false as third argument, every other
                            // value the same popup with true.
                            val type = bean.type ?: "1"
                            if (type == "3") {
                                //安装
                                UpdateUtil.instance.initDownload(
                                    mContext,
                                    "版本更新",
                                    upgradeInfo,
                                    apkUrl,
                                    saveName,
                                    newVersionCode,
                                    newVersionName,
                                    force
                                )
                            } else if (type == "2") {
                                //应用市场
                                MarketUtil.showUpdatePopup(this@MeterMainActivity, websiteUrl, false, force)
                            } else {
                                MarketUtil.showUpdatePopup(this@MeterMainActivity, websiteUrl, true, force)
                            }
                        }
                    }
                }
            }
        }
    }

}
