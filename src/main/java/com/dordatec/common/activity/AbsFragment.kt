/*
 * Base fragment that inflates getLayoutRes into rootView and runs the subclass's initView, either
 * right after the view is created or, in lazy mode, at the first onResume. isNeedLoad makes lazy
 * setup run once per view: onResume clears it after initView, and onDestroyView sets it again so a
 * recreated view is set up again. It also has helpers to detach a view from a FrameLayout parent
 * and to hide or show the soft keyboard for an EditText.
 */
package com.dordatec.common.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

import com.trello.rxlifecycle4.components.support.RxFragment

abstract class AbsFragment : RxFragment() {

    /**
     * Defaults to true. It must be set before onViewCreated, because both onViewCreated and
     * onResume read it.
     */
    var isLazyLoad = true

    private var isNeedLoad = true

    private var handler: Handler? = null

    protected var rootView: View? = null

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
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
        // Without the isNeedLoad check, every resume (for example, returning from another screen)
        // would run initView again on the same view.
        if (isNeedLoad && isLazyLoad) {
            initView()
            isNeedLoad = false
        }
    }

    override fun onDestroyView() {
        isNeedLoad = true
        super.onDestroyView()
    }

    protected abstract fun initView()

    /**
     * Only a FrameLayout parent is handled; with any other parent, or a null view, nothing
     * happens.
     */
    fun removeViewFormParent(v: View?) {
        v ?: return
        val p = v.parent
        if (p is FrameLayout) {
            p.removeView(v)
        }
    }

    /**
     * 关闭显示键盘
     */
    protected fun closeSoftKeyboard(editText: EditText?) {
        // Returns quietly when the fragment has no context (not attached) or no field is given.
        if (context == null || editText == null) return
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * 显示键盘
     */
    protected fun showKeyboard(editText: EditText?) {
        if (context == null || editText == null) return

        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return

        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }


}
