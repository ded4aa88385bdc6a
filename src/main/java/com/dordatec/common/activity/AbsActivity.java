/*
 * Base activity that fixes the startup order for subclasses and forwards lifecycle events to
 * registered listeners. onCreate styles the status bar, inflates getLayoutId, creates the listener
 * list and runs main(Bundle) and then main(). Only after that does it send onCreate to listeners,
 * so listeners added from main() receive it. Each later lifecycle callback forwards to the same
 * list, onResume and onPause also report to MobclickAgent, and onDestroy notifies, clears and
 * drops the list. A waiting dialog with a 30-second auto-dismiss, a permission-settings prompt and
 * a few static helpers are shared by all subclasses.
 */
package com.dordatec.common.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.XXPermissions;
import com.dordatec.common.R;
import com.dordatec.common.dialog.WaitingDialog;
import com.dordatec.common.interfaces.LifeCycleListener;
import com.dordatec.common.utils.ClickUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate after setContentView, and null before that.
     */
    protected Context mContext;
    /**
     * Simple class name of the concrete subclass, set at the start of onCreate.
     */
    protected String mTag;
    private WaitingDialog mWaitingDialog;

    /**
     * Null before onCreate and after onDestroy; add and remove calls are ignored while it is null.
     */
    protected List<LifeCycleListener> mLifeCycleListeners;

    /**
     * Created lazily on the main looper by the first showWaitingDialog; it carries only the
     * auto-dismiss callbacks.
     */
    private Handler handler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTag = getClass().getSimpleName();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Runs before setContentView and before main, so an isStatusBarWhite override must not
        // depend on views or on fields set in main.
        setStatusBar();

        setContentView(getLayoutId());
        mContext = this;

        // Created before main so subclasses can register listeners there.
        mLifeCycleListeners = new ArrayList<>();
        main(savedInstanceState);

        if (mLifeCycleListeners != null) {
            List<LifeCycleListener> listeners = mLifeCycleListeners;
            // Iterates the live list, so a listener must not add or remove listeners from inside a
            // callback.
            for (LifeCycleListener listener: listeners) {
                listener.onCreate();
            }
        }
    }




    @Override
    public Resources getResources() {
        // Replaces the configuration with defaults, fontScale 1 among them, on every call, so
        // system font-size changes do not scale this activity's text.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network provider is on.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    public static String getChannelName(Activity ctx) {
        if (ctx == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // A missing key gives the text "null", which is not empty and is returned
                        // as is. "Unknown" comes back only when metaData is absent or the lookup
                        // throws; a null activity returns null.
                        channelName = "" + applicationInfo.metaData.get("UMENG_CHANNEL");
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return TextUtils.isEmpty(channelName) ? "Unknown" : channelName;
    }

    protected void main(Bundle savedInstanceState) {
        // The back button is optional; layouts without btn_back skip this wiring.
        View view = findViewById(R.id.btn_back);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // Subclass hook that runs after the back button is wired.
        main();

    }

    protected abstract int getLayoutId();

    // 子类 override 本方法来覆盖 setStatusBar()
    protected boolean isStatusBarWhite() {
        // false applies the light-status-bar flag (dark icons); true leaves that flag off.
        return false;
    }

    // 子类 override 本方法在 main 方法之后进行实现
    protected void main() {
    }

    protected void setTitle(String title) {
        TextView tv = (TextView)findViewById(R.id.titleView);
        if (tv != null)
            tv.setText(title);
    }

    public void backClick(View view) {
        // Only the btn_back id finishes the activity; other views passed here do nothing.
        if (R.id.btn_back == view.getId()) {
            ActivityUtils.finishActivity(this);
        }
    }

    /**
     * Kept so that a second request while the prompt is visible is ignored.
     */
    AlertDialog alertDialog;

    public void showSettingDialog(Context context, String content, List<String> permission) {
        // A new non-cancelable dialog is built when none exists or the last one is hidden. While
        // one is showing, the call does nothing and the new content is not shown.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(context.getResources().getString(R.string.permissions_title))
                    .setMessage(content)
                    .setPositiveButton(R.string.permissions_setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The positive button opens the system settings page for the requested
                            // permissions through XXPermissions.
                            setPermission(permission);
                        }
                    })
                    .show();
        } else if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog = new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(context.getResources().getString(R.string.permissions_title))
                    .setMessage(content)
                    .setPositiveButton(R.string.permissions_setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            setPermission(permission);
                        }
                    })
                    .show();
        }
    }

    private void setPermission(List<String> permission) {
        XXPermissions.startPermissionActivity(this, permission);
    }

    public static boolean lacksPermission(Context context, String permission) {
        // True only for PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    protected static boolean isActDestroy(Activity activity) {
        // A null activity counts as destroyed.
        return activity == null ||  activity.isFinishing() || activity.isDestroyed();
    }

    public void showWaitingDialog(boolean canCancel) {
        if (isFinishing()) {
            return;
        }
        // Created once and reused across calls.
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(this);
        }
        // Dismissed first so that a repeated call shows the dialog again with the new cancelable
        // setting.
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }

        mWaitingDialog.setCancelable(canCancel);

        if (!isFinishing()) {

            mWaitingDialog.show();
        }

        if (handler == null)
             handler = new Handler(Looper.getMainLooper());

        // Auto-dismisses after 30000 ms. Each call posts another timeout, and dismissWaitingDialog
        // clears all of them at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                dismissWaitingDialog();

            }
        }, 30000);
    }

    public void dismissWaitingDialog() {

        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }

        if (handler != null) {
            // A null token removes every pending callback and message on this handler, which means
            // all auto-dismiss timeouts.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void setStatusBar() {
        Window window = getWindow();
        // 透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 全屏显示，状态栏不被覆盖
        if (isStatusBarWhite()) {
            // Lays content out under the status bar; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS below is
            // required for setStatusBarColor to take effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);

    }

    @Override
    protected void onDestroy() {
        // Dismissing here also clears the pending timeouts before the window goes away.
        dismissWaitingDialog();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (mLifeCycleListeners != null) {
            List<LifeCycleListener> listeners = mLifeCycleListeners;
            for (LifeCycleListener listener: listeners) {
                listener.onDestroy();
            }
            // After clearing and nulling the list, add calls become no-ops, so listeners cannot be
            // notified after destruction.
            mLifeCycleListeners.clear();
            mLifeCycleListeners = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mLifeCycleListeners != null) {
            List<LifeCycleListener> listeners = mLifeCycleListeners;
            for (LifeCycleListener listener: listeners) {
                listener.onStart();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mLifeCycleListeners != null) {
            List<LifeCycleListener> listeners = mLifeCycleListeners;
            for (LifeCycleListener listener: listeners) {
                listener.onReStart();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLifeCycleListeners != null) {
            List<LifeCycleListener> listeners = mLifeCycleListeners;
            for (LifeCycleListener listener: listeners) {
                listener.onResume();
            }
        }
        // Analytics session tracking, run after the listeners.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLifeCycleListeners != null) {
            List<LifeCycleListener> listeners = mLifeCycleListeners;
            for (LifeCycleListener listener: listeners) {
                listener.onPause();
            }
        }
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLifeCycleListeners != null) {
            List<LifeCycleListener> listeners = mLifeCycleListeners;
            for (LifeCycleListener listener: listeners) {
                listener.onStop();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.
        finish();
    }

    public void addLifeCycleListener(LifeCycleListener lifeCycleListener) {
        // Null listeners are skipped, and calls made before onCreate or after onDestroy are
        // dropped.
        if (mLifeCycleListeners != null && lifeCycleListener != null) {
            mLifeCycleListeners.add(lifeCycleListener);
        }
    }

    public void addAllLifeCycleListener(List<LifeCycleListener> lifeCycleListenerList) {
        if (mLifeCycleListeners != null && lifeCycleListenerList != null) {
            mLifeCycleListeners.addAll(lifeCycleListenerList);
        }
    }

    public void removeLifeCycleListener(LifeCycleListener lifeCycleListener) {
        if (mLifeCycleListeners != null) {
            mLifeCycleListeners.remove(lifeCycleListener);
        }
    }

    public void startActivityWithOptions(Activity context, Intent intent) {
        // The transition is built from the given activity but started through mContext, which is
        // this activity.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(context);
        mContext.startActivity(intent, options.toBundle());
    }
}
