/*
 * Builds the home screen's category tabs from a server list. initView requests the first-level
 * categories, and a successful, non-empty reply is parsed into cateList, after which initData
 * builds one pager page per tab. Page 0 is a fixed IndexFirFragment and each category adds an
 * IndexSecFragment keyed by its categoryId, with titles kept in a parallel list so title i matches
 * page i. initData must run only after cateList is filled, since it reads that list to size the
 * pager.
 */
package com.dordatec.client.main.ui.home

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.FragmentIndexBinding
import com.dordatec.common.adapter.VP2Adapter
import com.dordatec.common.bean.CategoryFirBean
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.setBindViewPager
import com.dordatec.common.utils.route.RouteUtil

class IndexFragment : BaseFragment(R.layout.fragment_index) {

    companion object {
        fun newInstance(): IndexFragment = IndexFragment()
    }

    private val binding by FragmentBindingProperty(FragmentIndexBinding::class.java)
    private var mAdapter: VP2Adapter? = null
    /**
     * Limits the blocking wait dialog to the first category request, and is cleared as soon as
     * that dialog is shown.
     */
    private var isFirstLoad = true

    override fun getLayoutRes() = R.layout.fragment_index

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        getCategory()
    }

    /**
     * Filled only by getCategory's success path, and cleared before each refill so a repeated
     * reply does not duplicate tabs.
     */
    private val cateList = mutableListOf<CategoryFirBean>()

    private fun initData() {
        val list = mutableListOf<Fragment>()
        val listT = mutableListOf<String>()

        listT.add("推荐")
        list.add(IndexFirFragment.newInstance())

        // Null names and ids become empty strings so titles and pages stay aligned; with three
        // categories the pager holds four pages, and index 0 is the fixed page.
        cateList.forEach {
            listT.add(it.name ?: "")
            list.add(IndexSecFragment.newInstance(it.categoryId ?: ""))
        }

        binding.vPage2.isSaveEnabled = false
        // With swiping off, pages change only through the bound tab layout.
        binding.vPage2.isUserInputEnabled = false

        mAdapter = VP2Adapter(this, list)
        binding.vPage2.offscreenPageLimit = 5//缓存页面
        binding.vPage2.adapter = mAdapter
        binding.vPage2.currentItem = 0//预设当前显示和tab
        binding.tabLayout.setBindViewPager(binding.vPage2, listT)

        binding.llSearch.clickWithTrigger {
            RouteUtil.forward("/goods/SearchGoodsActivity")
        }
    }

    /**
     * 首页一级菜单列表
     */
    private fun getCategory() {
        if (isFirstLoad) {
            showWaitingDialog(false)
            isFirstLoad = false
        }
        LMainHttpUtil.indexFirstCategory(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                dismissWaitingDialog()
                // A failure code or an empty info falls through to the toast below, while a parsed
                // reply returns early and shows no message.
                if (isPhpSuc(code)) {
                    if (!info.isNullOrEmpty()) {
                        val dataList = if (info.isNullOrEmpty()) {
                            mutableListOf<CategoryFirBean>()
                        } else {
                            try {
                                Gson().fromJson(
                                    info,
                                    ParameterizedTypeImpl(CategoryFirBean::class.java)
                                ) as MutableList<CategoryFirBean>
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // A malformed body yields an empty list, so only the fixed first
                                // tab gets built.
                                mutableListOf<CategoryFirBean>()
                            }
                        }

                        cateList.clear()
                        cateList.addAll(dataList)
                        initData()
                        return
                    }
                }
                msg?.let {
                    ToastUtils.showShort(it)
                }
            }

            // No tabs are built on a network error; only the dialog is closed.
            override fun onError() {
                super.onError()
                dismissWaitingDialog()
            }
        })
    }
}
