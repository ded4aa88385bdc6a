/*
 * Shows a category browser: a vertical list of top-level categories on the left and a ViewPager2
 * holding one CategoryChildFragment per category. On creation it fetches the categories, rebuilds
 * dataList and fragmentList in place so both adapters see the same items, and selects the first
 * entry. Tapping a row calls setCheck, which marks that row as checked and moves the pager to the
 * page with the same index, so list position and page index refer to the same category.
 */
package com.dordatec.client.main.ui.home

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.FragmentCategoryBinding
import com.dordatec.common.adapter.VP2Adapter
import com.dordatec.common.bean.CategoryFirBean
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.utils.ClickUtil
import com.dordatec.common.utils.route.RouteUtil
import android.widget.TextView

class CategoryFragment : BaseFragment(R.layout.fragment_category) {

    private val binding: FragmentCategoryBinding by FragmentBindingProperty(FragmentCategoryBinding::class.java)
    private var mAdapter: IndexMAdapter? = null
    private var vpAdapter: VP2Adapter? = null
    private var isFirstLoad = true

    /**
     * These two lists are the exact instances handed to VP2Adapter and IndexMAdapter, so they are
     * changed in place with clear and addAll rather than reassigned, and page i belongs to
     * category i.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private val dataList = mutableListOf<CategoryFirBean>()


    override fun getLayoutRes(): Int {
        return R.layout.fragment_category
    }

    override fun initView() {
        // Pushes the top bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llTop)
        initRecycler()

        // With swiping switched off, the page changes only through setCheck, which keeps the pager
        // in step with the highlighted row; the pager's own view state is not saved or restored.
        binding.vPage2.isSaveEnabled = false
        binding.vPage2.isUserInputEnabled = false
        vpAdapter = VP2Adapter(this, fragmentList)
        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby categories reuses their child fragments instead of recreating them.
        binding.vPage2.offscreenPageLimit = 5
        binding.vPage2.adapter = vpAdapter
        binding.vPage2.currentItem = 0

        getCategory()

        binding.llSearch.clickWithTrigger {
            RouteUtil.forward("/goods/SearchGoodsActivity")
        }
    }

    private fun initRecycler() {
        binding.rvLeft.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        mAdapter = IndexMAdapter(R.layout.item_category_left, dataList)
        binding.rvLeft.adapter = mAdapter
        // Taps are ignored whenever ClickUtil.canClick() returns false.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!ClickUtil.canClick()){
                return@setOnItemClickListener
            }
            setCheck(position)
        }
    }

    /**
     * Marks only pos as checked: for pos 2 in a four-item list, index 2 gets isCheck true and 0, 1
     * and 3 get false, then every row is rebound so the highlight moves; the pager is moved only
     * when its current page differs.
     */
    private fun setCheck(pos:Int){
        dataList.forEachIndexed { index, bean ->
            dataList[index].isCheck = index == pos
        }
        mAdapter?.notifyDataSetChanged()
        if (binding.vPage2.currentItem!=pos){
            binding.vPage2.currentItem = pos
        }
    }


    private fun getCategory() {
        // The waiting dialog appears only on the first call; clearing isFirstLoad makes later
        // calls load without it.
        if (isFirstLoad) {
            showWaitingDialog(true)
            isFirstLoad = false
        }
        LMainHttpUtil.indexFirstCategory(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                if (code.isPhpSuc() && !info.isNullOrEmpty()) {
                    val listData: List<CategoryFirBean> = if (info.isNullOrEmpty()) ArrayList() else {
                        // A parse error yields an empty list, which still clears both lists and
                        // leaves nothing selected.
                        try {
                            Gson().fromJson(info, ParameterizedTypeImpl(CategoryFirBean::class.java))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ArrayList()
                        }
                    }
                    dataList.clear()
                    dataList.addAll(listData)
                    fragmentList.clear()
                    // One child page per category, in the same order; a null categoryId is passed
                    // as an empty string.
                    dataList.forEachIndexed { index, bean ->
                        fragmentList.add(CategoryChildFragment.newInstance(bean.categoryId?:""))
                    }
                    vpAdapter?.notifyDataSetChanged()
                    mAdapter?.notifyDataSetChanged()
                    // setCheck(0) runs only when at least one category arrived, so the first row
                    // is highlighted and page 0 is shown.
                    if (fragmentList.size>0){
                        setCheck(0)
                    }
                } else {
                    // Reached when the code is not a success or info is empty; the server message
                    // is shown as a toast if there is one.
                    msg?.let {
                        ToastUtils.showShort(it)
                    }
                }
            }

            // Closes the dialog on network failure so it does not stay on screen.
            override fun onError() {
                super.onError()
                dismissWaitingDialog()
            }
        })
    }

    /**
     * Binds each category's name and sets the TextView's selected state from isCheck, which is how
     * the checked row is distinguished.
     */
    class IndexMAdapter(layoutId: Int, data: MutableList<CategoryFirBean>) :
        BaseQuickAdapter<CategoryFirBean, BaseViewHolder>(layoutId, data) {
        override fun convert(holder: BaseViewHolder, item: CategoryFirBean) {
            holder.setText(R.id.tvText, item.name)
            holder.getViewOrNull<TextView>(R.id.tvText)?.isSelected=item.isCheck
        }
    }

    companion object {
        fun newInstance(): CategoryFragment {
            return CategoryFragment()
        }
    }

}
