/*
 * Hosts the app's three-tab home screen, where a bottom navigation view drives a ViewPager2 that
 * holds the index, category and mine fragments. main() builds this screen, then handles the launch
 * intent, checks for an update and registers with EventBus. onDestroy undoes the EventBus
 * registration and the launched flag. main() must run before onResume, because onResume uses the
 * mFirstLoad flag that main() sets to pick the first tab. The isPush and isMainLoad flags are read
 * from intents in loadIntent and main(), and onNewIntent and onResume act on them later.
 */
package com.dordatec.client.main.ui.home

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.ActivityMainNewBinding
import com.dordatec.client.main.ui.adapter.MainTabAdapter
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
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.allSdkSetId
import com.dordatec.common.ktx.checkLoginTo
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.INotificationUtils
import com.dordatec.common.utils.KLog
import com.dordatec.common.utils.MarketUtil
import com.dordatec.common.utils.StringUtil
import com.dordatec.common.utils.VersionManagementUtil
import com.dordatec.common.utils.ad.ADUtil
import com.dordatec.common.utils.route.RouteUtil
import com.dordatec.common.utils.sp.SpConst
import com.dordatec.common.utils.sp.SpHelper
import com.dordatec.common.utils.sp.SpUtil
import com.imuxuan.floatingview.FloatingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AbsActivity() {
    companion object {
        /**
         * Resolves the fragment through an ARouter path; the cast throws if the route does not
         * yield a Fragment.
         */
        private fun getCoalFragment(): Fragment {
            return ARouter.getInstance()
                .build("/mine/CoalitionFragment")
                .navigation() as Fragment
        }

        /**
         * Refilled by each MainActivity instance in main(). The order fixes the page indices the nav listener
         * uses: 0 index, 1 category, 2 mine.
         */
        val fragmentList = mutableListOf<BaseFragment>(
            IndexFragment.newInstance(), CategoryFragment.newInstance(), MineFragment.newInstance()
        )

        @JvmOverloads
        fun forward(context: Context, firstLogin: Boolean = false) {
            val intent = Intent(context, MainActivity::class.java)
            // With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing MainActivity in the
            // task are cleared; the launch mode decides whether that instance gets onNewIntent or
            // is recreated.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("firstLogin", firstLogin)
            context.startActivity(intent)
        }
    }

    // Inflates the binding reflectively and sets it as the content view
    private val binding by lazy {
        // Calls the generated static inflate(LayoutInflater) through reflection, so the first read
        // of binding, in main(), is also what sets the content view.
        val viewBinding: ViewBinding = ActivityMainNewBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMainNewBinding
        setContentView(viewBinding.root)
        // Only a data-binding class gets a lifecycle owner, so its observed values follow this
        // activity's lifecycle.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as ActivityMainNewBinding
    }
    /**
     * Set in main() from the navigation view's first child.
     */
    private var menuView: BottomNavigationMenuView? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_main_new
    }

    private var mFirstLogin = false
    /**
     * Set in main() and cleared by the first onResume, so the default tab is selected only once
     * per instance.
     */
    private var mFirstLoad = false
    private var mLastClickBackTime: Long = 0
    private lateinit var mAdapter: MainTabAdapter

    /**
     * If main() marked a chat launch and the screen is locked, this drops one incoming intent and
     * clears the mark. Every other intent goes through loadIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (isMainLoad && ScreenUtils.isScreenLock()) {
            isMainLoad = false
        } else {
            loadIntent(intent)
        }
    }

    private var firstPressedTime = 0L
    override fun onBackPressed() {
        // Two presses within 2000 ms exit the app. For example, a press at 10 000 ms and another
        // at 11 500 ms gives 1 500, so the app exits. If the second press comes at 12 500 ms, the
        // gap is 2 500, so the toast shows again and the window restarts.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            // Clears the fragment manager's saved-state flag before super.onBackPressed works on
            // the fragment back stack.
            onStateNotSaved()
            super.onBackPressed()
            AppUtils.exitApp()
        } else {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
            firstPressedTime = System.currentTimeMillis()
        }
    }

    override fun main() {
        super.main()
        // Once the ratio request finishes, logs the ratio that is stored under SpConst.MINE_RATIO.
        GlobalNet.doMineRatio {
            KLog.e(
                "doMineRatio", SpHelper.decodeFloat(
                    SpConst.MINE_RATIO
                )
            )
        }
        binding.navView.run {
            // A null tint list lets the menu icons keep their own drawable colours.
            itemIconTintList = null
            setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        }
        // The shared list gets fresh fragment instances each time main() runs. The adapter gets a
        // copy, so later changes to the list do not reach it.
        fragmentList.clear()
        fragmentList.addAll(
            listOf(IndexFragment.newInstance(), CategoryFragment.newInstance(), MineFragment.newInstance())
        )
        mAdapter = MainTabAdapter(this, fragmentList.toMutableList())
        // With three pages, a limit of 2 keeps every page alive. Swiping is off, so pages change
        // only through the navigation listener.
        binding.mViewPager.offscreenPageLimit = 2
        binding.mViewPager.isUserInputEnabled = false
        binding.mViewPager.adapter = mAdapter

        // Assumes the menu view is the first child of BottomNavigationView; the cast throws
        // otherwise.
        menuView = binding.navView.getChildAt(0) as BottomNavigationMenuView
        // Must be paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        checkVersion()
        CommonAppConfig.getInstance().isLaunched = true
        // launchTime is stored in whole seconds.
        CommonAppConfig.getInstance().launchTime = System.currentTimeMillis() / 1000

        mFirstLoad = true

        //聊天
        if (intent.getIntExtra("chatParamType", 0) == 2) {
            isMainLoad = true
        }
        loadIntent(intent)
        checkNotify()
        allSdkSetId()

        initFloat()

        doNoticeTip()
        ADUtil.isNeedInit()

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        KLog.e("MainActivity", "onResume")
        FloatingView.get().attach(this)


        // Selecting the index item triggers the navigation listener, which shows page 0.
        if (mFirstLoad) {
            mFirstLoad = false
            if (!isPush) {
                binding.navView?.selectedItemId = R.id.navigation_index
            } else {
                binding.navView?.selectedItemId = R.id.navigation_index
            }
        }

    }

    /**
     * bottom NavigationView
     */
    private val onNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            if (ClickUtil.canClick(400)) {
                // Returning true lets BottomNavigationView mark the item as selected, while false
                // keeps the previous selection. Clicks that ClickUtil.canClick(400) rejects fall
                // through to false.
                when (item.itemId) {
                    R.id.navigation_index -> {
                        // Skips the page change if the index page is already showing.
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
                            // The mine tab needs a login: if checkLoginTo() fails, the tab is not
                            // selected and the page stays. Once page 2 is showing, selecting the
                            // tab again returns true without checking the login.
                            if (!checkLoginTo()) {
                                return@OnNavigationItemSelectedListener false
                            }
                            binding.mViewPager.setCurrentItem(2, false)
                        }

                        return@OnNavigationItemSelectedListener true
                    }
                }
            }
            // Reached when the click is throttled or the item ID is unknown.
            return@OnNavigationItemSelectedListener false
        }

    /**
     * Set in main() for chat launches; onNewIntent clears it once it has been used.
     */
    private var isMainLoad = false
    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {

        EventBus.getDefault().unregister(this)
        // Cancels any pending request tagged "setLocaiton".
        CommonHttpUtil.cancel("setLocaiton")
        CommonAppConfig.getInstance().isLaunched = false
        super.onDestroy()
    }


    /**
     * A null intent falls back to -1 for the chat type and to false for isPush, so neither branch
     * runs.
     */
    private fun loadIntent(intent: Intent?) {
        GlobalNet.doUMDevice()
        if ((intent?.getIntExtra("chatParamType", 0) ?: -1) == 2) {
            //清空通知栏的未读数
            INotificationUtils(CommonAppContext.sInstance).clearNotification()
        }

        // onResume reads this flag.
        isPush = intent?.getBooleanExtra("isFromPush", false) ?: false
        if (isPush) {
            // Intents from a push are passed on to RouteUtil.forwardMainActivity.
            RouteUtil.forwardMainActivity()
        }
    }

    private var isPush = false

    private fun initFloat() {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        val targetParams = ViewGroup.LayoutParams(SizeUtils.dp2px(80f), SizeUtils.dp2px(80f))
    }

    /**
     * Fetches the update info and, on success, saves the audit code, the audit channel and
     * isFirstStart. If the server's version name is newer than the installed one, it shows an
     * update path chosen by the type field.
     */
    private fun checkVersion() {
        LMainHttpUtil.getAppUpdate(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                // Stops when the code is not a success code or the body is empty.
                if (!isPhpSuc(code) || info.isNullOrEmpty()) return
                val bean = Gson().fromJson(info, AppUpdateBean::class.java)
                SpUtil.getInstance().setStringValue("auditCode", bean.verifyVersionCode)

                SpUtil.getInstance().setStringValue("auditChannel", bean.androidQdh)

                SpUtil.getInstance().setBooleanValue("isFirstStart", true) // 首次打开

                val description = bean.remark ?: ""
                val updateUrl = bean.apkUrl ?: ""
                // A non-numeric versionCode becomes 0; for example, "120" gives 120 and "abc"
                // gives 0.
                val size = bean.versionCode?.toIntOrNull() ?: 0
                val newVersion = bean.versionName ?: ""
                // Trimming removes every character up to and including a space, so " 1 " becomes
                // "1" and forces the update, while "true" does not.
                val selectTypeValues: String? = bean.isForce?.trim { it <= ' ' }
                val forcedUpdate =
                    selectTypeValues == "1"
                val downloadUrl = bean.apkUrl ?: ""
                val gpUpdateUrl = bean.websiteUrl ?: ""
                val shareTitle = bean.shareTitle
                val shareContent = bean.shareContent
                // A missing or empty version name ends the check before any comparison.
                if (StringUtil.isEmpty(newVersion)) {
                    return
                }
                val curVersion = AppUtils.getAppVersionName()

                val verCompare = VersionManagementUtil.VersionComparison(newVersion, curVersion)
                // Only a comparison result of 1 goes on to an update prompt.
                if (verCompare == 1) { // 有新版本
                    // A null type counts as "1" and takes the else branch. Type "3" downloads
                    // through UpdateUtil, and "2" and every other value open MarketUtil's popup
                    // with false or true as the third argument.
                    when (bean.type ?: "1") {
                        "3" -> {
                            UpdateUtil.instance.initDownload(
                                mContext,
                                "版本更新",
                                description,
                                updateUrl,
                                downloadUrl,
                                size,
                                newVersion,
                                forcedUpdate
                            )
                        }

                        "2" -> {
                            MarketUtil.showUpdatePopup(
                                this@MainActivity,
                                gpUpdateUrl,
                                false,
                                forcedUpdate
                            )
                        }

                        else -> {
                            MarketUtil.showUpdatePopup(
                                this@MainActivity,
                                gpUpdateUrl,
                                true,
                                forcedUpdate
                            )
                        }
                    }

                }
            }

        })
    }

    /**
     * 清空通知栏的未读数
     */
    private fun cleanNotify() {
        INotificationUtils(CommonAppContext.sInstance).clearNotification()
    }

    private fun checkPermissions() {
        // Requests the storage read and write permissions together. Neither callback acts on the
        // result.
        XXPermissions.with(this).permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {}

                override fun onDenied(permissions: List<String>, never: Boolean) {

                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        KLog.e("Mainactivity", "onActivityResult")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MStartSocket) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MStopSocket) {
    }

    @Deprecated("已废弃")
    private fun setUnReadCount(unReadCount: String) {
    }

    private fun checkNotify() {

    }

    private fun doNoticeTip() {
    }
}
