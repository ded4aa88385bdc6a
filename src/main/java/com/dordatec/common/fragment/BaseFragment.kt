/*
 * Base fragment that inflates the layout given by getLayoutRes and runs the subclass's initView
 * either right after the view is created or, by default, lazily on a resume. The isNeedLoad flag
 * ties the lifecycle together: onResume clears it after calling initView, and onDestroyView sets
 * it again, so a recreated view is initialised once more. The class also owns a waiting dialog
 * created on demand and a main-thread Handler that auto-dismisses it after 30 seconds. Keyboard
 * helpers and empty refresh, load-more and search hooks are offered to subclasses.
 */
package com.dordatec.common.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dordatec.common.dialog.WaitingDialog
import com.dordatec.common.ktx.isActDestroy

abstract class BaseFragment : Fragment {
    private var handler: Handler? = null
    private var mWaitingDialog: WaitingDialog? = null
    var rootView: View? = null
    /**
     * Set this to false before the view is created to have initView run in onViewCreated instead
     * of in onResume.
     */
    var isLazyLoad: Boolean = true
    protected var isNeedLoad: Boolean = true


    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    protected fun isLazy() = isLazyLoad

    protected abstract fun initView()

    protected abstract fun getLayoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getLayoutRes(), container, false)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isLazyLoad) {
            initView()
        }
    }

    override fun onResume() {
        super.onResume()
        // initView runs once per view lifecycle, on the first resume. If isLazyLoad is false,
        // onViewCreated calls it instead.
        if (isNeedLoad && isLazyLoad) {
            initView()
            isNeedLoad = false
        }
    }


    override fun onDestroyView() {
        // Re-arms lazy initialisation so the next view created for this fragment gets initView on
        // its first resume.
        isNeedLoad = true
        super.onDestroyView()
    }


    /**
     * Only detaches the view when its parent is a FrameLayout; under any other parent the view
     * stays attached.
     */
    open fun removeViewFormParent(v: View?) {
        if (v == null) return
        val parent: ViewParent? = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }

    /**
     * 键盘关闭
     */
    protected open fun closeSoftKeyboard(editText: EditText?) {

        if (context == null || editText == null) {
            return
        }
        val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    /**
     * 键盘显示
     */
    protected open fun showKeyboard(editText: EditText?) {
        if (context == null|| editText==null) {
            return
        }
        val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * 显示加载框
     */
    open fun showWaitingDialog(cancelable: Boolean) {
        // Does nothing once the activity is gone or before onCreateView has set rootView.
        if (activity.isActDestroy()||rootView==null) return
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(activity)
        }
        // A dialog already on screen is dismissed and shown again, so the new cancelable flag
        // takes effect.
        if (mWaitingDialog?.isShowing == true) {
            mWaitingDialog?.dismiss()
        }
        mWaitingDialog?.setCancelable(cancelable)
        if (activity != null && !activity!!.isFinishing) {
            mWaitingDialog?.show()
        }

        //30秒自动关
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }

        // Each call queues another 30-second auto-dismiss; the first one to fire clears the rest
        // through dismissWaitingDialog.
        handler?.postDelayed(Runnable { dismissWaitingDialog() }, 30000)
    }

    /**
     * 关闭加载框
     */
    open fun dismissWaitingDialog() {

        if (activity.isActDestroy()) return
        if (mWaitingDialog?.isShowing == true) {
            mWaitingDialog?.dismiss()
        }
        // Drops every pending auto-dismiss so an old timeout cannot close a dialog shown later.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * The base class does nothing on refresh, load more or search; subclasses override these hooks
     * as needed.
     */
    open fun didRefresh() {

    }

    open fun didLoadMore() {

    }

    open fun didSearch(key: String) {

    }
}
