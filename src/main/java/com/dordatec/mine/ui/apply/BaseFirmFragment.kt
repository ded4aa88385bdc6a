/*
 * Supplies the firm-application screens with bottom picker dialogs and the data loading behind
 * them. Category choice is a chain: doLevelOne fills levelOneList, and then each confirmed pick
 * loads the next level until the level-three item is handed to the caller. Bank pickers fetch
 * provinces and cities from the server, and the region choosers build nested option lists from
 * CityUtil data, using the cached lists or else loading assets behind a loading dialog. Images go
 * from chooseImg through Luban compression to a base64 JPEG data URI. All lists are shared fields
 * that each load overwrites, and every picker reads whatever the most recent load left there.
 */
package com.dordatec.mine.ui.apply

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.BankNameBean
import com.dordatec.common.bean.MBankCity
import com.dordatec.common.bean.MBankProvince
import com.dordatec.common.bean.MRegCityBean
import com.dordatec.common.bean.OperateLevelBean
import com.dordatec.common.bean.OperateLvChildBean
import com.dordatec.common.bean.PHPRegCity
import com.dordatec.common.bean.PHPRegItem
import com.dordatec.common.bean.PHPRegProvince
import com.dordatec.common.deploy.CommonAppConfig
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.JHttpCallback
import com.dordatec.common.http.MineHttpUtil
import com.dordatec.common.interfaces.CommonCallback
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.colorInt
import com.dordatec.common.ktx.isJavaSuc
import com.dordatec.common.utils.CityUtil
import com.dordatec.common.utils.DialogUitl
import com.dordatec.common.utils.PictureSelectorUtils
import com.dordatec.mine.R
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Abstract base for the apply screens; each subclass must supply confirmCheck.
 */
@Suppress("FragmentManagerReplace")
abstract class BaseFirmFragment : BaseFragment {

    constructor() : super()

    /**
     * Passes the content layout id straight to BaseFragment.
     */
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * The three category pickers are kept as fields so the level-three finish button can close all
     * of them at once.
     */
    var lv1Option: OptionsPickerView<Any>? = null
    var lv2Option: OptionsPickerView<Any>? = null
    var lv3Option: OptionsPickerView<Any>? = null
    /**
     * Held while a compression is set up and cleared in onDestroyView.
     */
    private var mLubanBuilder: Luban.Builder? = null

    /**
     * The most recent single picker; its cancel and finish buttons act on this field, so a later
     * call to singleOptionPopup redirects them.
     */
    var singleOption: OptionsPickerView<Any>? = null

    /**
     * Picker indexes are mapped back into these lists, so their contents must not change between
     * showing a picker and confirming it; each successful fetch replaces a list wholesale.
     */
    protected val levelOneList = mutableListOf<OperateLevelBean>()
    protected val levelTwoList = mutableListOf<OperateLevelBean>()
    protected val levelThreeList = mutableListOf<OperateLvChildBean>()
    /**
     * Bank province and city lists feed the two columns of the bank region picker.
     */
    protected val bankProvinceList = mutableListOf<BankNameBean>()
    protected val bankCityList = mutableListOf<BankNameBean>()
    /**
     * yyyy-MM-dd is used both to parse the range bounds and to write the chosen date.
     */
    protected val defaultFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
    /**
     * Assigned only by initTimePickerView, which must have built it before show is called.
     */
    protected lateinit var pickerView: TimePickerView
    /**
     * The bank region picker; the city-reload callback writes new columns into this same instance.
     */
    private lateinit var pvOptions: OptionsPickerView<Any>
    /**
     * Bank code of the province whose cities are currently in bankCityList; it stays empty until
     * showBankArea loads the first province.
     */
    private var lastProvince = ""

    abstract val confirmCheck: Boolean

    /**
     * 单选器
     */
    fun singleOptionPopup(
        title: String,
        list: List<Any?>,
        optionsSelectListener: OnOptionsSelectListener
    ): OptionsPickerView<*>? {
        // The listener gets the selected indices only when returnData is called from the finish
        // button.
        val pvCustomOptions: OptionsPickerView<Any> =
            OptionsPickerBuilder(context, optionsSelectListener)
                .setLayoutRes(R.layout.pickerview_custom_options_apply) { v: View ->
                    val tvCancel =
                        v.findViewById<TextView>(R.id.tv_cancel)
                    // Cancel closes the picker without reporting a selection.
                    tvCancel.setOnClickListener { singleOption?.dismiss() }
                    val tvFinish =
                        v.findViewById<TextView>(R.id.tv_finish)
                    tvFinish.setOnClickListener {
                        // returnData reports the current indices to optionsSelectListener, and
                        // then the picker closes.
                        singleOption?.returnData()
                        singleOption?.dismiss()
                    }
                    v.findViewById<TextView>(com.dordatec.mine.R.id.tvTopTitle).text = title
                }
                .isDialog(false)
                .build()
        singleOption = pvCustomOptions
        // The list forms a single column whose rows are the items themselves.
        singleOption?.setPicker(list as MutableList<Any>?)
        // The picker is returned but not shown; the caller must call show.
        return singleOption
    }

    /**
     * Entry point for the category chain, which loads level one, then shows it, then loads and
     * shows each deeper level on confirm, and finally calls dismissCall with the level-three item.
     */
    protected fun showCategory(dismissCall: (OperateLvChildBean) -> Unit) {
        doLevelOne { showPopupLevel1(dismissCall) }
    }

    /**
     * 显示一级类目选择框
     */
    protected fun showPopupLevel1(dismissCall: (OperateLvChildBean) -> Unit) {
        // A detached fragment has no context for the picker, so nothing is shown.
        if (activity == null) {
            return
        }
        // The confirmed index selects the level-one item, and its id, or an empty string when the
        // id is null, keys the level-two fetch.
        lv1Option = OptionsPickerBuilder(context, { options1: Int, _, _, _ ->
            val id = levelOneList[options1].id ?: ""
            doLevelTwo(id) { showPopupLevel2(dismissCall) }
        })
            .setLayoutRes(R.layout.pickerview_custom_options_apply) { v: View ->
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvCancel.setOnClickListener { lv1Option?.dismiss() }
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                // Finish only reports the pick; this picker stays open under level two until level
                // three closes all of them.
                tvFinish.setOnClickListener { lv1Option?.returnData() }
                v.findViewById<TextView>(com.dordatec.mine.R.id.tvTopTitle).text = "经营类目一级"
            }
            .isDialog(false)
            .build()
        // Rows are names in levelOneList order, so options1 indexes straight back into that list.
        lv1Option?.setPicker(levelOneList.map { it.name })
        lv1Option?.show()
    }

    /**
     * 显示二级类目选择框
     */
    protected fun showPopupLevel2(dismissCall: (OperateLvChildBean) -> Unit) {
        if (activity == null) {
            return
        }
        lv2Option = OptionsPickerBuilder(context, { options1: Int, _, _, _ ->
            val id = levelTwoList[options1].id ?: ""
            // The level-two id keys the level-three fetch, in the same way level one keys level
            // two.
            doLevelThree(id) { showPopupLevel3(dismissCall) }
        })
            .setLayoutRes(R.layout.pickerview_custom_options_apply) { v: View ->
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvCancel.setOnClickListener { lv2Option?.dismiss() }
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                // As at level one, this picker is not dismissed here.
                tvFinish.setOnClickListener {
                    lv2Option?.returnData()
                }
                v.findViewById<TextView>(com.dordatec.mine.R.id.tvTopTitle).text = "经营类目二级"
            }
            .isDialog(false)
            .build()
        // Row order matches levelTwoList, so the confirmed index can be used on it directly.
        lv2Option?.setPicker(levelTwoList.map { it.name })
        lv2Option?.show()
    }

    /**
     * 显示三级类目选择框
     */
    protected fun showPopupLevel3(dismissCall: (OperateLvChildBean) -> Unit) {
        if (activity == null) {
            return
        }
        lv3Option = OptionsPickerBuilder(context, { options1: Int, _, _, _ ->
            dismissCall.invoke(levelThreeList[options1])
        })
            .setLayoutRes(R.layout.pickerview_custom_options_apply) { v: View ->
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvCancel.setOnClickListener { lv3Option?.dismiss() }
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                // The finish label changes because this is the last step of the chain.
                tvFinish.text = "完成"
                tvFinish.setOnClickListener {
                    // Reports the pick first and then closes every open level, innermost first.
                    lv3Option?.returnData()
                    lv3Option?.dismiss()
                    lv2Option?.dismiss()
                    lv1Option?.dismiss()
                }
                v.findViewById<TextView>(com.dordatec.mine.R.id.tvTopTitle).text = "经营类目三级"
            }
            .isDialog(false)
            .build()
        // Rows show thirdLevelName, in levelThreeList order.
        lv3Option?.setPicker(levelThreeList.map { it.thirdLevelName })
        lv3Option?.show()
    }

    /**
     * 获取经营1级类目
     */
    protected fun doLevelOne(call: () -> Unit) {
        // The top activity must be an AbsActivity, or the cast throws a ClassCastException; it
        // hosts the waiting dialog.
        val mActivity = ActivityUtils.getTopActivity() as AbsActivity
        mActivity.showWaitingDialog(false)
        // The lambda supplies the callback object that receives the response.
        MineHttpUtil.hOperateLevel1 {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // The dialog is closed before the result is checked, so it closes on any
                    // success-path response.
                    mActivity.dismissWaitingDialog()
                    // When the code is not a success code or info is empty, the list stays as it
                    // was and call is skipped, so no picker appears.
                    if (code.isJavaSuc() && !info.isNullOrEmpty()) {
                        // When parsing fails, the list becomes empty and call still runs, so the
                        // picker opens with no rows.
                        val list: MutableList<OperateLevelBean> = try {
                            Gson().fromJson<MutableList<OperateLevelBean>>(
                                info,
                                ParameterizedTypeImpl(OperateLevelBean::class.java)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mutableListOf()
                        }
                        // Clear followed by addAll keeps the same list instance that the pickers
                        // index into.
                        levelOneList.clear()
                        levelOneList.addAll(list)
                        call()
                    }
                }

                /**
                 * A failed request only closes the dialog, and call is never run.
                 */
                override fun onError() {
                    super.onError()
                    mActivity.dismissWaitingDialog()
                }
            }
        }
    }

    /**
     * 获取经营2级类目
     */
    protected fun doLevelTwo(code: String, call: () -> Unit) {
        // Works the same way as doLevelOne, but the request is keyed by the level-one id and fills
        // levelTwoList.
        val mActivity = ActivityUtils.getTopActivity() as AbsActivity
        mActivity.showWaitingDialog(false)
        MineHttpUtil.hOperateLevel2(code) {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    mActivity.dismissWaitingDialog()
                    if (code.isJavaSuc() && !info.isNullOrEmpty()) {
                        val list: MutableList<OperateLevelBean> = try {
                            Gson().fromJson<MutableList<OperateLevelBean>>(
                                info,
                                ParameterizedTypeImpl(OperateLevelBean::class.java)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mutableListOf()
                        }
                        levelTwoList.clear()
                        levelTwoList.addAll(list)
                        call()
                    }
                }

                override fun onError() {
                    super.onError()
                    mActivity.dismissWaitingDialog()
                }
            }
        }
    }

    /**
     * 获取经营3级类目
     */
    protected fun doLevelThree(code: String, call: () -> Unit) {
        // Works the same way again, keyed by the level-two id, and parses OperateLvChildBean into
        // levelThreeList.
        val mActivity = ActivityUtils.getTopActivity() as AbsActivity
        mActivity.showWaitingDialog(false)
        MineHttpUtil.hOperateLevel3(code) {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    mActivity.dismissWaitingDialog()
                    if (code.isJavaSuc() && !info.isNullOrEmpty()) {
                        val list: MutableList<OperateLvChildBean> = try {
                            Gson().fromJson<MutableList<OperateLvChildBean>>(
                                info,
                                ParameterizedTypeImpl(OperateLvChildBean::class.java)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mutableListOf()
                        }
                        levelThreeList.clear()
                        levelThreeList.addAll(list)
                        call()
                    }
                }

                override fun onError() {
                    super.onError()
                    mActivity.dismissWaitingDialog()
                }
            }
        }
    }

    /**
     * 获取开户行省
     */
    protected fun doBankProvince(call: () -> Unit) {
        // No waiting dialog is shown and onError is not overridden, so a failure just means call
        // never runs.
        MineHttpUtil.hBankProvinceList {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    if (code.isJavaSuc() && !info.isNullOrEmpty()) {
                        val list: MutableList<BankNameBean> = try {
                            Gson().fromJson<MutableList<BankNameBean>>(
                                info,
                                ParameterizedTypeImpl(BankNameBean::class.java)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mutableListOf()
                        }
                        bankProvinceList.clear()
                        bankProvinceList.addAll(list)
                        call()
                    }
                }
            }
        }
    }

    /**
     * 获取开户行市
     */
    protected fun doBankCity(code: String, call: () -> Unit) {
        // Fetches the cities for one province bank code into bankCityList; call runs only on a
        // successful, non-empty response.
        MineHttpUtil.hBankCityList(code) {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    if (code.isJavaSuc() && !info.isNullOrEmpty()) {
                        val list: MutableList<BankNameBean> = try {
                            Gson().fromJson<MutableList<BankNameBean>>(
                                info,
                                ParameterizedTypeImpl(BankNameBean::class.java)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mutableListOf()
                        }
                        bankCityList.clear()
                        bankCityList.addAll(list)
                        call()
                    }
                }
            }
        }
    }

    /**
     * 时间选择器
     */
    protected fun showTimePickerView(tv: TextView) {
        // A new picker is built on every call, so the target TextView is always the one passed in.
        initTimePickerView(tv)
        pickerView.show()
    }

    /**
     * 时间选择器
     */
    protected fun showTimePickerView(
        tv: TextView,
        checkIn: String,
        checkOut: String,
        checkFormat: SimpleDateFormat = defaultFormat
    ) {
        // Works the same way as the overload above, but with a caller-chosen selectable range and
        // format.
        initTimePickerView(tv, checkIn, checkOut, checkFormat)
        pickerView.show()
    }

    protected fun initTimePickerView(tv: TextView) {
        // Default range bounds, parsed with defaultFormat.
        initTimePickerView(tv, "1950-01-01", "2050-1-1", defaultFormat)
    }

    protected fun initTimePickerView(
        tv: TextView,
        checkIn: String,
        checkOut: String,
        checkFormat: SimpleDateFormat
    ) {
        if (activity == null) {
            return
        }
        // Today's date is the initial selection.
        var selectedDate = Calendar.getInstance()
        selectedDate.time = TimeUtils.getNowDate()
        selectedDate.add(Calendar.YEAR, 0)
        selectedDate.add(Calendar.MONTH, 0)
        selectedDate.add(Calendar.DAY_OF_MONTH, 0)
        val startDate = Calendar.getInstance()
        // Both bounds are parsed with checkFormat, so the strings must match that pattern.
        val check = TimeUtils.string2Date(checkIn, checkFormat)
        startDate.time = check
        val endDate = Calendar.getInstance()
        val check1 = TimeUtils.string2Date(checkOut, checkFormat)
        endDate.time = check1
        // The confirmed date is written into tv in checkFormat, the same pattern used for the
        // range.
        pickerView = TimePickerBuilder(requireContext()) { date: Date, view: View? ->
            tv.text = TimeUtils.date2String(date, checkFormat)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确认")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(false)
            .isCyclic(false) //是否循环滚动
            .setTitleColor(resources.getColor(com.dordatec.common.R.color.gray_66)) //标题文字颜色
            .setSubmitColor(resources.getColor(com.dordatec.common.R.color.gray_66)) //确定按钮文字颜色
            .setCancelColor(resources.getColor(com.dordatec.common.R.color.gray_66)) //取消按钮文字颜色
            .setTitleBgColor(-1) //标题背景颜色
            .setBgColor(-1) //滚轮背景颜色
            .setTextXOffset(20, 0, -20, 1, 1, 1)
            .setDividerColor(resources.getColor(com.dordatec.common.R.color.gray_3f4))
            .setTextColorCenter(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate) // 起始终止年月日设定
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false) //是否显示为对话框样式
            .build()
    }

    /**
     * 选择开户行区县
     */
    protected fun showBankArea() {
        // Provinces are loaded first, and when the list is empty nothing happens; otherwise the
        // first province's cities are loaded so that the second column has rows when the picker
        // opens.
        doBankProvince {
            if (bankProvinceList.size <= 0) return@doBankProvince
            doBankCity(bankProvinceList[0].bankCode ?: "") {
                // Recording the loaded province lets the confirm handler tell whether the cities
                // need refetching.
                lastProvince = bankProvinceList[0].bankCode ?: ""
                showBankRegionPopup()
            }
        }
    }

    /**
     * 开户行-省-市
     */
    protected fun showBankRegionPopup() {
        if (activity == null) {
            return
        }
        // Confirming does not return a value; it only reloads cities when the province changed.
        // For example, with lastProvince A and province B confirmed, B's cities are fetched,
        // lastProvince becomes B and the columns are reset, while confirming A again does nothing.
        pvOptions = OptionsPickerBuilder(activity) { option1: Int, _, _, _ ->
            if (lastProvince != bankProvinceList[option1].bankCode)
                doBankCity(bankProvinceList[option1].bankCode ?: "") {
                    lastProvince = bankProvinceList[option1].bankCode ?: ""
                    // Both columns are replaced on the same picker instance held in pvOptions.
                    pvOptions.setNPicker(bankProvinceList.toList(), bankCityList.toList(), null)
                }
        }
            .setOptionsSelectChangeListener { options1, _, _ ->
                bankProvinceList[options1].bankCode
            }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("选择区县")
            .setSubCalSize(18)
            .setTitleSize(20)
            .setTitleColor(Color.BLACK)
            .setSubmitColor("#2E5CFF".colorInt())
            .setCancelColor("#666666".colorInt())
            .setTitleBgColor("#FFFFFF".colorInt())
            .setBgColor("#FFFFFF".colorInt())
            .setContentTextSize(18)
            .setLabels("", "", "") //设置选择的三级单位
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(false) //点击外部dismiss
            .isDialog(false) //是否显示为对话框样式
            .build()
        // Rounds the top bar; findViewById can return null, hence the safe call.
        pvOptions.findViewById<View>(com.bigkoo.pickerview.R.id.rv_topbar)
            ?.setBackgroundResource(com.dordatec.common.R.drawable.shape_corner_20_top)
        // setNPicker uses independent columns: the city column lists only the cities of the
        // province last loaded, whatever row the province column shows.
        pvOptions.setNPicker(bankProvinceList.toList(), bankCityList.toList(), null)
        pvOptions.show()
    }

    /**
     * 选择图片
     */
    protected fun chooseImg(callback: (LocalMedia) -> Unit) {
        // Image selection needs an attached activity.
        if (activity == null) {
            return
        }
        // The callback fires only when at least one item comes back and the first has a non-empty
        // compressPath; only that first item is passed on.
        PictureSelectorUtils().selectLocalImg(activity, true) {
            if (it.size > 0 && it[0].compressPath.isNotEmpty()) {
                callback(it[0])
            }
        }
    }

    /**
     * 本地图片转base64
     */
    protected fun localImg2Base(local: LocalMedia, callback: (String) -> Unit) {
        // The already compressed path goes through Luban again, and the result is prefixed as a
        // JPEG data URI whatever the file's real format.
        luBanImg(File(local.compressPath)) {
            callback("data:image/jpeg;base64," + fileToBase64(it))
        }
    }

    /**
     * file转base64
     */
    @Throws(Exception::class)
    open fun fileToBase64(file: File): String {
        // The whole file is read into one buffer sized from its length.
        val inputFile = FileInputStream(file)
        val buffer = ByteArray(file.length().toInt())
        @Suppress("BlockingMethodInNonBlockingContext")
        inputFile.read(buffer)
        inputFile.close()
        // The raw bytes are encoded with no line breaks added by this code.
        return EncodeUtils.base64Encode2String(buffer)
    }

    protected fun choose3City(call: (MRegCityBean) -> Unit) {
        // The cached province tree from CityUtil is used when present; otherwise it is loaded from
        // assets behind a loading dialog.
        val list: ArrayList<PHPRegProvince>? = CityUtil.getInstance().phpList
        if (list == null || list.isEmpty()) {
            // 先显示loading
            val dialog: Dialog = DialogUitl.loadingDialog(ActivityUtils.getTopActivity())
            dialog.show()
            CityUtil.getInstance().getPhpFromAssets(object : CommonCallback<ArrayList<PHPRegProvince>?>() {
                override fun callback(listNew: ArrayList<PHPRegProvince>?) {
                    dialog.dismiss()
                    if (listNew != null)
                        // A null result closes the dialog without showing a picker.
                        doCityList(listNew, call)
                }
            })
            return
        }
        doCityList(list, call)
    }

    /**
     * 所有地址列表
     */
    val optionListX = mutableListOf<PHPRegCity>() //省
    /**
     * X, Y and Z are parallel by index: Y[i] holds province i's cities and Z[i][j] holds the
     * districts of city j. Placeholders keep at least one row at every level, so any index the
     * picker returns is valid.
     */
    val optionListY = mutableListOf<MutableList<PHPRegCity>>() //市
    val optionListZ = mutableListOf<MutableList<MutableList<PHPRegCity>>>() //区
    /**
     * An empty list shows a toast and no picker.
     */
    protected fun doCityList(list: ArrayList<PHPRegProvince>, call: (MRegCityBean) -> Unit) {
        if (list.size < 1) {
            ToastUtils.showShort("后台未配置数据")
            return
        }
        // Clearing first stops repeated calls from appending a second copy.
        optionListX.clear()
        optionListY.clear()
        optionListZ.clear()
        list.forEach { province ->
            val list1 = mutableListOf<PHPRegCity>()
            val list2 = mutableListOf<MutableList<PHPRegCity>>()
            // The province row keeps only title and code.
            optionListX.add(PHPRegCity(title = province.title, code = province.code))
            val listProvinceItems: MutableList<PHPRegItem>? =
                province.items?.takeIf { it.isNotEmpty() }
            if (listProvinceItems == null) {
                // A province with no items gets one blank city and one blank district, so Y[i] =
                // [blank] and Z[i] = [[blank]].
                list1.add(PHPRegCity()) //空占位
                list2.add(mutableListOf(PHPRegCity())) //空占位
            } else {
                province.items?.forEach { itemPHPRegItem ->
                    val list3: MutableList<PHPRegCity> = mutableListOf<PHPRegCity>()
                    list1.add(
                        PHPRegCity(
                            title = itemPHPRegItem.title,
                            code = itemPHPRegItem.code
                        )
                    )
                    val listCity: MutableList<PHPRegCity>? =
                        itemPHPRegItem.items?.takeIf { it.isNotEmpty() }
                    // A city with no districts likewise gets one blank district row.
                    if (listCity == null) {
                        list3.add(PHPRegCity()) //空占位
                    } else {
                        itemPHPRegItem.items?.forEach {
                            list3.add(PHPRegCity(title = it.title, code = it.code))
                        }
                    }
                    // Each city's district list is added in the same order as its entry in list1,
                    // keeping Y and Z aligned.
                    list2.add(list3)
                }
            }
            optionListY.add(list1)
            optionListZ.add(list2)
        }
        // The picker is built only after all three lists are complete.
        showRegionPopup(call)
    }

    /**
     * 省-市-区 地址选择
     */
    protected fun showRegionPopup(call: (MRegCityBean) -> Unit) {
        // The three indices select one entry from each list. If the selected texts are A, B and C,
        // text becomes "ABC", and any null code becomes an empty string.
        val pvOptions = OptionsPickerBuilder(
            ActivityUtils.getTopActivity()
        ) { x, y, z, _ ->
            val address =
                "${optionListX[x].pickerViewText}${optionListY[x][y].pickerViewText}${optionListZ[x][y][z].pickerViewText}"
            val bean = MRegCityBean(
                province = optionListX[x].pickerViewText,
                provinceCode = optionListX[x].code ?: "",
                city = optionListY[x][y].pickerViewText,
                cityCode = optionListY[x][y].code ?: "",
                district = optionListZ[x][y][z].pickerViewText,
                districtCode = optionListZ[x][y][z].code ?: "",
                text = address
            )
            call(bean)
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("选择区县")
            .setSubCalSize(18)
            .setTitleSize(20)
            .setTitleColor(Color.BLACK)
            .setSubmitColor("#2E5CFF".colorInt())
            .setCancelColor("#666666".colorInt())
            .setTitleBgColor("#FFFFFF".colorInt())
            .setBgColor("#FFFFFF".colorInt())
            .setContentTextSize(18)
            .setLabels("", "", "") //设置选择的三级单位
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(false) //点击外部dismiss
            .isDialog(false) //是否显示为对话框样式
            .build<PHPRegCity>()
        pvOptions.findViewById<View>(com.bigkoo.pickerview.R.id.rv_topbar)
            ?.setBackgroundResource(com.dordatec.common.R.drawable.shape_corner_20_top)
        // The linked three-level form makes the city and district columns follow the selected
        // province and city; toList copies only the outer lists.
        pvOptions.setPicker(optionListX.toList(), optionListY.toList(), optionListZ.toList())
        pvOptions.show()
    }

    protected fun choose2City(call: (MRegCityBean) -> Unit) {
        // Works the same way as choose3City, but uses CityUtil's two-level bank province data.
        val list: ArrayList<MBankProvince>? = CityUtil.getInstance().bankList
        if (list == null || list.isEmpty()) {
            // The loading dialog is created on this fragment's activity.
            val dialog: Dialog = DialogUitl.loadingDialog(activity)
            dialog.show()
            CityUtil.getInstance().getBankFromAssets(object : CommonCallback<ArrayList<MBankProvince>?>() {
                override fun callback(listNew: ArrayList<MBankProvince>?) {
                    dialog.dismiss()
                    if (listNew != null) doBankCityList(listNew, call)
                }
            })
            return
        }
        doBankCityList(list, call)
    }

    /**
     * 所有银行地址列表
     */
    val optionListF = mutableListOf<MBankCity>() //省
    val optionListG = mutableListOf<MutableList<MBankCity>>() //市

    /**
     * A null list is dropped silently, and an empty one shows a toast.
     */
    private fun doBankCityList(list: ArrayList<MBankProvince>?, call: (MRegCityBean) -> Unit) {
        list ?: return
        if (list.size < 1) {
            ToastUtils.showShort("后台未配置数据")
            return
        }
        // Both lists are rebuilt from scratch, as in doCityList.
        optionListF.clear()
        optionListG.clear()
        list.forEach { province ->
            val list1 = mutableListOf<MBankCity>()
            // Bank entries carry a value field in place of a code.
            optionListF.add(MBankCity(title = province.title, value = province.value))
            val listProvinceItems: List<MBankCity>? =
                province.cities?.takeIf { it.isNotEmpty() }
            if (listProvinceItems == null) {
                // A province without cities gets one blank row, so F and G stay aligned and the
                // index is always valid.
                list1.add(MBankCity()) //空占位
            } else {
                province.cities?.forEach { itemProvinceItems ->
                    list1.add(
                        MBankCity(
                            title = itemProvinceItems.title,
                            value = itemProvinceItems.value
                        )
                    )
                }
            }
            // G[i] holds the cities of province F[i].
            optionListG.add(list1)
        }
        // The two-level picker opens once both lists are filled.
        showBankCityPopup(call)
    }

    /**
     * 开户行省-市
     */
    private fun showBankCityPopup(call: (MRegCityBean) -> Unit) {
        // Without an attached activity, the lists are built but no picker is shown.
        if (activity == null) {
            return
        }
        val pvOptions = OptionsPickerBuilder(
            activity
        ) { x, y, _, _ ->
            val address =
                "${optionListF[x].pickerViewText}${optionListG[x][y].pickerViewText}"
            // Bank regions have only two levels, so the district fields are always empty and
            // text is province plus city.
            val bean = MRegCityBean(
                province = optionListF[x].pickerViewText,
                provinceCode = optionListF[x].value ?: "",
                city = optionListG[x][y].pickerViewText,
                cityCode = optionListG[x][y].value ?: "",
                district = "",
                districtCode = "",
                text = address
            )
            call(bean)
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("选择区县")
            .setSubCalSize(18)
            .setTitleSize(20)
            .setTitleColor(Color.BLACK)
            .setSubmitColor("#2E5CFF".colorInt())
            .setCancelColor("#666666".colorInt())
            .setTitleBgColor("#FFFFFF".colorInt())
            .setBgColor("#FFFFFF".colorInt())
            .setContentTextSize(18)
            .setLabels("", "", "") //设置选择的三级单位
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(false) //点击外部dismiss
            .isDialog(false) //是否显示为对话框样式
            .build<MBankCity>()
        // Same rounded top bar as the other region pickers.
        pvOptions.findViewById<View>(com.bigkoo.pickerview.R.id.rv_topbar)
            ?.setBackgroundResource(com.dordatec.common.R.drawable.shape_corner_20_top)
        //二级
        pvOptions.setPicker(optionListF.toList(), optionListG.toList())
        // The selection returns through call only when the user confirms.
        pvOptions.show()
    }

    /**
     * Drops the builder reference along with the view.
     */
    override fun onDestroyView() {
        mLubanBuilder = null
        super.onDestroyView()
    }

    /**
     * Luban's ignoreBy is in kilobytes, so files of 48 KB or less are passed through uncompressed;
     * output goes to the app's image cache folder.
     */
    protected fun luBanImg(img: File, callback: (File) -> Unit) {
        mLubanBuilder = Luban.with(requireActivity())
            .ignoreBy(48)
            .setTargetDir(CommonAppConfig.CACHE_IMAGE_PATH) //缓存压缩图片路径
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    // A null result skips the callback, so localImg2Base produces nothing.
                    file?.let { callback(it) }
                }

                override fun onError(e: Throwable?) {
                    // On failure the user sees a toast and the callback is never invoked.
                    ToastUtils.showShort("图片压缩失败")
                }
            })
        // launch starts the compression, and its result arrives through the listener above.
        mLubanBuilder?.load(img)?.launch()
    }
}
