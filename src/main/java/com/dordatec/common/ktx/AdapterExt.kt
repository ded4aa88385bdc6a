/*
 * Empty-state and tab helpers for lists. checkEmpty gives a BaseQuickAdapter a text view to show
 * when it has no data, reusing one already set. setBindViewPager links a TabLayout to a
 * ViewPager2.
 */
package com.dordatec.common.ktx

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dordatec.common.R
import com.dordatec.common.deploy.CommonAppContext
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

const val EMPTY_TIP = "暂无数据"

/**
 * Gives the adapter an empty view showing [tip]; the adapter shows it whenever its data is empty.
 */
@JvmName("checkEmptyExt")
fun BaseQuickAdapter<*, *>?.checkEmpty(tip: String = EMPTY_TIP) {
    val adapter = this ?: return
    // An existing TextView empty view only gets the new text, so repeated calls do not inflate
    // again.
    val shown = adapter.emptyLayout?.getChildAt(0) as? TextView
    if (shown != null) {
        shown.text = tip
        return
    }
    // Falls back to the application context when the adapter is not yet attached to a
    // RecyclerView.
    val ctx = adapter.recyclerViewOrNull?.context ?: CommonAppContext.sInstance
    // The temporary FrameLayout only lets the root's layout params be resolved; attachToRoot is
    // false.
    val view = LayoutInflater.from(ctx)
        .inflate(R.layout.view_no_data_default, FrameLayout(ctx), false) as TextView
    view.text = tip
    adapter.setEmptyView(view)
}

fun checkEmpty(adapter: BaseQuickAdapter<*, *>?) = adapter.checkEmpty()

/** [list] is the adapter's data: once it is empty the adapter gets its empty view. */
fun checkEmpty(list: Collection<*>?, adapter: BaseQuickAdapter<*, *>?) {
    // A non-empty list does nothing, so the empty view is only set or updated for a null or empty
    // list.
    if (list.isNullOrEmpty()) adapter.checkEmpty()
}

@JvmName("checkEmptyListExt")
fun Collection<*>?.checkEmpty(adapter: BaseQuickAdapter<*, *>?) = checkEmpty(this, adapter)

/** One tab per page of [vp], titled from [titles]. */
fun TabLayout.setBindViewPager(vp: ViewPager2, titles: List<String>) {
    TabLayoutMediator(this, vp) { tab, position ->
        tab.text = titles.getOrNull(position) ?: ""
    }.attach()
}
