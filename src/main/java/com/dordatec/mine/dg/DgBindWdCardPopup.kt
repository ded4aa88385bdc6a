/*
 * Shows a full-screen popup where the user adds the bank card used for buyback settlement.
 * Creating the popup fetches the user's real-name record and shows the name. Confirm checks the
 * name, card number, bank name and region in that order, then posts the card. Only a successful
 * post runs the caller's callback and closes the popup. The region picker loads province data from
 * CityUtil, flattening it into parallel lists. Its choice fills the province and city codes that
 * confirm needs.
 */
package com.dordatec.mine.dg

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.bean.MRegCity
import com.dordatec.common.bean.MRegCityBean
import com.dordatec.common.bean.MRegItem
import com.dordatec.common.bean.MRegProvince
import com.dordatec.common.bean.PQkRealState
import com.dordatec.common.http.HttpCallback
import com.dordatec.common.http.LMainHttpUtil
import com.dordatec.common.interfaces.CommonCallback
import com.dordatec.common.ktx.clickWithTrigger
import com.dordatec.common.ktx.colorInt
import com.dordatec.common.ktx.isNull
import com.dordatec.common.ktx.isPhpSuc
import com.dordatec.common.ktx.str
import com.dordatec.common.ktx.strIsNull
import com.dordatec.common.utils.CityUtil
import com.dordatec.common.utils.DialogUitl
import com.dordatec.mine.R
import com.dordatec.mine.databinding.PopupDgBindWdCardBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * callback runs only after the server accepts the new card, just before the popup closes.
 */
class DgBindWdCardPopup(val act: Activity, private val callback: () -> Unit) :
    FullScreenPopupView(act) {
    private lateinit var binding: PopupDgBindWdCardBinding
    /**
     * Filled by checkReal; while it stays empty, confirm re-queries the real-name record instead
     * of submitting.
     */
    private var realName: String = ""
    private var idCard: String = ""
    private var bankId: String = ""
    private var isDebit: Boolean = true
    override fun getImplLayoutId(): Int {
        return R.layout.popup_dg_bind_wd_card
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before checkReal starts, because its response writes into
        // binding.tvName.
        binding = PopupDgBindWdCardBinding.bind(popupImplView)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.relativeLayout3)
        binding.tvTopTitle.text = "添加回购结算银行卡"
        // If this request fails or returns no data, realName stays empty and the next confirm tap
        // retries it.
        checkReal()
        binding.ivDismiss.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            checkInfo()
        }
        binding.tvKhh.clickWithTrigger {
            chooseBankCity()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }


    private fun chooseBankCity() {
        // Only the province and city codes are kept; the shown text joins the two names.
        choose3City {
            binding.tvKhh.text = it.text
            provinceId = it.provinceCode
            cityId = it.cityCode
        }
    }

    /**
     * Each check returns at the first failure, so at most one toast shows per tap.
     */
    private fun checkInfo() {
        if (isNull(realName)) {
            checkReal()
            return
        }
        if (strIsNull(binding.etCardNo)) {
            ToastUtils.showShort("请输入卡号")
            return
        }
        if (strIsNull(binding.etBankName)) {
            ToastUtils.showShort("请输入银行名称")
            return
        }
        if (isNull(provinceId) || isNull(cityId)) {
            ToastUtils.showShort("请选择开户行地区")
            return
        }
        doWithdrawConfirm()
    }

    //添加--点击确认，提交
    private fun doWithdrawConfirm() {

        // The card number and bank name are read from the inputs at submit time, together with the
        // region codes set by chooseBankCity.
        LMainHttpUtil.dgWdAccountAdd(
            str(binding.etCardNo), str(binding.etBankName), provinceId, cityId,
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // The server message is shown whether or not the request succeeded.
                    msg?.let { ToastUtils.showShort(it) }
                    // A success code alone is not enough; an empty info also keeps the popup open.
                    if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                        callback.invoke()
                        dismiss()
                    }
                }

                override fun onError() {
                    super.onError()
                }
            })
    }

    private fun checkReal() {

        LMainHttpUtil.dgQKRealName(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: String?) {
                if (isPhpSuc(code) && !info.isNullOrEmpty()) {
                    // Missing userName or identityCertId become empty strings, so a record without
                    // a name leaves confirm blocked.
                    val data = Gson().fromJson(info, PQkRealState::class.java)
                    binding.tvName.text = (data.userName ?: "")
                    realName = (data.userName ?: "")
                    idCard = (data.identityCertId ?: "")
                }

            }
        })
    }

    /**
     * When CityUtil has no cached list, it shows a loading dialog and loads from assets
     * asynchronously. A null result closes the dialog without opening the picker.
     */
    protected fun choose3City(call: ((MRegCityBean) -> Unit?)) {
        var dataList = CityUtil.getInstance().dataList
        if (dataList == null || dataList.size == 0) {
            val dialog = DialogUitl.loadingDialog(act)
            dialog.show()
            CityUtil.getInstance().getCityFromAssets(object : CommonCallback<ArrayList<MRegProvince>>() {
                override fun callback(newList: ArrayList<MRegProvince>?) {
                    dialog.dismiss()
                    if (newList != null) {
                        doCityList(newList,call)
                    }
                }
            })

        }else doCityList(dataList,call)
    }

    /**
     * Builds three index-aligned lists: provinces, then cities per province, then county lists per
     * city. A level with no children gets one empty MRegCity so index 0 stays valid. For example,
     * a province without items adds [MRegCity()] to optionListY.
     */
    fun doCityList(list: ArrayList<MRegProvince>?, call: (MRegCityBean) -> Unit?) {
        if (list != null) {
            // An empty list stops here, before the previous options are cleared.
            if (list.size < 1) {
                ToastUtils.showShort("后台未配置数据")
                return
            }
            // Cleared first, so opening the picker again rebuilds rather than appends duplicate
            // provinces.
            optionListX.clear()
            optionListY.clear()
            optionListZ.clear()
            list.forEach { pro: MRegProvince ->
                var optionListItemC: ArrayList<MRegCity> = ArrayList()
                val optionListHolder: ArrayList<List<MRegCity>> = ArrayList()
                optionListX.add(MRegCity(pro.code, pro.title))
                val proList: List<MRegItem>? = pro.items
                if (proList.isNullOrEmpty()) {
                    optionListItemC.add(MRegCity())
                } else {
                    proList.forEach { city: MRegItem ->
                        val optionListItemHolderA: ArrayList<MRegCity> = ArrayList()
                        optionListItemC.add(MRegCity(city.code, city.title))
                        val countyList: List<MRegCity>? = city.items
                        if (countyList.isNullOrEmpty()) {
                            optionListItemHolderA.add(MRegCity())
                        } else {
                            countyList.forEach { count: MRegCity ->
                                optionListItemHolderA.add(MRegCity(count.code, count.title))
                            }
                        }
                        optionListHolder.add(optionListItemHolderA)
                    }
                }
                optionListY.add(optionListItemC)
                optionListZ.add(optionListHolder)
            }
            showRegionPopup(call)
        }
    }

    //地区--区列表
    val optionListX: MutableList<MRegCity> = ArrayList<MRegCity>()
    /**
     * optionListY[i] holds the cities of optionListX[i].
     */
    val optionListY: MutableList<List<MRegCity>> =
        ArrayList<List<MRegCity>>()
    /**
     * optionListZ[i][j] holds the counties of city j in province i.
     */
    val optionListZ: MutableList<List<List<MRegCity>>> =
        ArrayList<List<List<MRegCity>>>()

    //显示区域选择器
    private fun showRegionPopup( call: (MRegCityBean) -> Unit?) {
        var b =
            OptionsPickerBuilder(act) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                val textRegion: String = optionListX[options1].getPickerViewText() + optionListY[options1][options2].getPickerViewText()
                // A null code becomes an empty string, and checkInfo treats that as no region
                // chosen.
                var bean =MRegCityBean(
                    optionListX[options1].getPickerViewText(),
                    optionListX[options1].code?:"",
                    optionListY[options1][options2].getPickerViewText(),
                    optionListY[options1][options2].code?:"",
                    text = textRegion
                )
                call(bean)
            }
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择区县")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(colorInt("#2E5CFF"))
                .setCancelColor(colorInt("#666666"))
                .setTitleBgColor(colorInt("#FFFFFF"))
                .setBgColor(colorInt("#FFFFFF"))
                .setContentTextSize(18)
                .setLabels("", "", "")
                .setCyclic(false, false, false)
                .setSelectOptions(
                    0,
                    0,
                    0
                ) //设置默认选中项

                .setOutSideCancelable(false)
                .isDialog(false)
                .build<MRegCity>()

        // The top bar is looked up by the library's id. The safe call skips the rounded background
        // if it is not found.
        var view = b.findViewById<View>(com.bigkoo.pickerview.R.id.rv_topbar)
        view?.setBackgroundResource(com.dordatec.common.R.drawable.shape_corner_20_top)
        // Only provinces and cities are passed, so the picker shows two levels.
        b.setPicker(optionListX.toList(), optionListY.toList())
        b.show()
    }

    /**
     * provinceId and cityId stay empty until a region is picked, and checkInfo refuses to submit
     * while either is empty.
     */
    private var provinceId: String = ""
    private var cityId: String = ""

    companion object {
        /**
         * Entry point for callers. The popup runs in view mode and does not focus an input on its
         * own, so the keyboard stays closed until the user taps a field.
         */
        fun load(act: Activity, callback: () -> Unit) {
            XPopup.Builder(act)
                .isViewMode(true)
                .isLightStatusBar(true)
                .autoFocusEditText(false)
                .asCustom(DgBindWdCardPopup(act, callback) )
                .show()
        }
    }
}
