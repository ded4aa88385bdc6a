/*
 * Provides an abstract base fragment with reusable pickers for an application form. It offers a
 * three-level business category chooser fed by sequential network requests, a bank province and
 * city picker fed by network data, a date picker, image selection with compression and Base64
 * encoding, and region pickers built from CityUtil's cached or asset data. Each do* loader
 * replaces one of the fragment's list fields and then runs a continuation that opens a picker.
 * That picker's select listener indexes back into the same list by wheel position, so a list must
 * be filled before its picker is shown. Subclasses supply confirmCheck and call the protected
 * show/choose methods.
 */
package com.dordatec.mine.ui.apply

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
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.BankNameBean
import com.dordatec.common.bean.MBankCity
import com.dordatec.common.bean.MBankProvince
import com.dordatec.common.bean.MRegCity
import com.dordatec.common.bean.MRegCityBean
import com.dordatec.common.bean.MRegProvince
import com.dordatec.common.bean.OperateLevelBean
import com.dordatec.common.bean.OperateLvChildBean
import com.dordatec.common.bean.PHPRegCity
import com.dordatec.common.bean.PHPRegProvince
import com.dordatec.common.deploy.CommonAppConfig
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.http.JHttpCallback
import com.dordatec.common.http.MineHttpUtil
import com.dordatec.common.interfaces.CommonCallback
import com.dordatec.common.ktx.ParameterizedTypeImpl
import com.dordatec.common.ktx.colorInt
import com.dordatec.common.ktx.isJavaSuc
import com.dordatec.common.utils.BitmapUtil
import com.dordatec.common.utils.CityUtil
import com.dordatec.common.utils.DialogUitl
import com.dordatec.common.utils.PictureSelectorUtils
import com.dordatec.mine.R
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Concrete subclasses must implement confirmCheck; nothing in this class reads it.
 */
abstract class BasePersonFragment : BaseFragment {

    constructor() : super() {}

    constructor(contentLayoutId: Int) : super(contentLayoutId) {}

    abstract val confirmCheck: Boolean

    /**
     * Drops the reference to the Luban builder created in luBanImg, which was built with the
     * activity, so the fragment stops holding it once its view is gone.
     */
    override fun onDestroyView() {
        mLubanBuilder = null
        super.onDestroyView()
    }

    // 经营类目
    protected fun showCategory(dismissCall: (OperateLvChildBean) -> Unit) {
        // Starts the chain: level one is fetched, then shown; picking there fetches and shows
        // level two, then level three. Only the level-three choice reaches dismissCall.
        doLevelOne { showPopupLevel1(dismissCall) }
    }

    /**
     * Kept as a field so the custom layout's buttons, and the level-three finish button, can reach
     * this picker after it is built.
     */
    var lv1Option: OptionsPickerView<Any>? = null

    protected fun showPopupLevel1(dismissCall: (OperateLvChildBean) -> Unit) {
        // Does nothing while the fragment is detached from its activity.
        activity ?: return
        // options1 is a wheel index into levelOneList; it lines up only because the wheel is
        // filled from this list in the same order. A null id is sent as an empty string to the
        // level-two request.
        this.lv1Option = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, _, _, _ ->
                val id = levelOneList[options1].id ?: ""
                doLevelTwo(id) { showPopupLevel2(dismissCall) }
            })
            .setLayoutRes(R.layout.pickerview_custom_options_apply) { v ->
                v.findViewById<TextView>(R.id.tv_cancel)
                    .setOnClickListener { this.lv1Option?.dismiss() }
                v.findViewById<TextView>(R.id.tv_finish)
                    .setOnClickListener { this.lv1Option?.returnData() }
                v.findViewById<TextView>(R.id.tvTopTitle).text = "经营类目一级"
            }
            .isDialog(false)
            .build<Any>()
        // The wheel shows only the names, in list order, so position i on the wheel is
        // levelOneList[i].
        lv1Option?.setPicker(levelOneList.map { it.name }.toList() as List<Any>?)
        lv1Option?.show()
    }

    /**
     * Same role as lv1Option, for the second level.
     */
    var lv2Option: OptionsPickerView<Any>? = null

    protected fun showPopupLevel2(dismissCall: (OperateLvChildBean) -> Unit) {
        activity ?: return
        this.lv2Option = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, _, _, _ ->
                val id = levelTwoList[options1].id ?: ""
                doLevelThree(id) { showPopupLevel3(dismissCall) }
            })
            .setLayoutRes(R.layout.pickerview_custom_options_apply) { v ->
                v.findViewById<TextView>(R.id.tv_cancel)
                    .setOnClickListener { this.lv2Option?.dismiss() }
                v.findViewById<TextView>(R.id.tv_finish)
                    .setOnClickListener { this.lv2Option?.returnData() }
                v.findViewById<TextView>(R.id.tvTopTitle).text = "经营类目二级"
            }
            .isDialog(false)
            .build<Any>()
        // Position i on this wheel is levelTwoList[i].
        this.lv2Option?.setPicker(levelTwoList.map { it.name }.toList() as List<Any>?)
        this.lv2Option?.show()
    }

    var lv3Option: OptionsPickerView<Any>? = null

    /**
     * The last level hands the whole selected OperateLvChildBean to the caller, not just an id.
     */
    protected fun showPopupLevel3(dismissCall: (OperateLvChildBean) -> Unit) {
        activity ?: return
        this.lv3Option = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, _, _, _ ->
                dismissCall(levelThreeList[options1])
            })
            .setLayoutRes(R.layout.pickerview_custom_options_apply) { v ->
                v.findViewById<TextView>(R.id.tv_cancel)
                    .setOnClickListener { this.lv3Option?.dismiss() }

                // Unlike the first two levels, finish here also dismisses all three pickers,
                // closing the stack the chain opened. The safe calls skip any level that was never
                // built.
                v.findViewById<TextView>(R.id.tv_finish).setText("完成")
                v.findViewById<TextView>(R.id.tv_finish).setOnClickListener {
                    lv3Option?.returnData();
                    lv3Option?.dismiss();
                    lv2Option?.dismiss();
                    lv1Option?.dismiss();
                }

                v.findViewById<TextView>(R.id.tvTopTitle).text = "经营类目三级"
            }
            .isDialog(false)
            .build<Any>()
        // Level-three items are OperateLvChildBean, so their display text comes from
        // thirdLevelName rather than name.
        this.lv3Option?.setPicker(levelThreeList.map { it.thirdLevelName }.toList() as List<Any>?)
        this.lv3Option?.show()
    }

    /**
     * Replaced wholesale on each successful level-one fetch; it stays unchanged when a fetch
     * fails.
     */
    protected val levelOneList: MutableList<OperateLevelBean> = mutableListOf()

    protected fun doLevelOne(call: () -> Unit) {
        // Requires the top activity to be an AbsActivity, because the cast is unchecked. The
        // waiting dialog is shown on that activity, not on this fragment's own host.
        val act: AbsActivity = ActivityUtils.getTopActivity() as AbsActivity
        act.showWaitingDialog(false)
        MineHttpUtil.hOperateLevel1 {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    // The dialog is dismissed first, so it also closes on the early return below.
                    act?.dismissWaitingDialog()
                    // On a non-success code or an empty body, the list is left unchanged and call
                    // is not run, so no picker opens.
                    if (!isJavaSuc(code) || info.isNullOrEmpty()) {
                        return
                    }
                    // Gson parses the body as a list whose element type is OperateLevelBean. On a
                    // parse error the result is an empty list, which still replaces the old
                    // contents and still opens an empty picker.
                    val newList: MutableList<OperateLevelBean> = try {
                        Gson().fromJson(info, ParameterizedTypeImpl(OperateLevelBean::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mutableListOf()
                    }
                    levelOneList.clear()
                    levelOneList.addAll(newList)
                    call()
                }

                /**
                 * On a failed request the dialog closes and call is never run.
                 */
                override fun onError() {
                    super.onError()
                    act?.dismissWaitingDialog()
                }
            }
        }
    }

    protected val levelTwoList: MutableList<OperateLevelBean> = mutableListOf()

    /**
     * code is the id of the chosen level-one entry; the response replaces levelTwoList.
     */
    protected fun doLevelTwo(code: String, call: () -> Unit) {
        val act: AbsActivity = ActivityUtils.getTopActivity() as AbsActivity

        act.showWaitingDialog(false)
        MineHttpUtil.hOperateLevel2(code) {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    act.dismissWaitingDialog()
                    if (!isJavaSuc(code) || info.isNullOrEmpty()) {
                        return
                    }
                    val newList: MutableList<OperateLevelBean> = try {
                        Gson().fromJson(info, ParameterizedTypeImpl(OperateLevelBean::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mutableListOf()
                    }
                    levelTwoList.clear()
                    levelTwoList.addAll(newList)
                    call()
                }

                override fun onError() {
                    super.onError()
                    act.dismissWaitingDialog()
                }
            }
        }
    }

    /**
     * Holds OperateLvChildBean, the type handed to the caller by showPopupLevel3.
     */
    protected val levelThreeList: MutableList<OperateLvChildBean> = mutableListOf()

    /**
     * code is the id of the chosen level-two entry. The structure is the same as doLevelOne: a
     * waiting dialog, then the list is replaced and call runs only on success.
     */
    protected fun doLevelThree(code: String, call: () -> Unit) {
        val act: AbsActivity = ActivityUtils.getTopActivity() as AbsActivity
        act.showWaitingDialog(false)
        MineHttpUtil.hOperateLevel3(code) {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    act.dismissWaitingDialog()
                    if (!isJavaSuc(code) || info.isNullOrEmpty()) {
                        return
                    }
                    val newList: MutableList<OperateLvChildBean> = try {
                        Gson().fromJson(info, ParameterizedTypeImpl(OperateLvChildBean::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mutableListOf()
                    }
                    levelThreeList.clear()
                    levelThreeList.addAll(newList)
                    call()
                }

                override fun onError() {
                    super.onError()
                    act.dismissWaitingDialog()
                }
            }
        }
    }

    /**
     * Bank provinces, in the order shown on the first wheel of showBankRegionPopup.
     */
    protected val bankProvinceList: MutableList<BankNameBean> = mutableListOf()

    /**
     * Unlike the category loaders, this shows no waiting dialog and overrides no onError. A failed
     * or empty response leaves bankProvinceList unchanged and skips call.
     */
    protected fun doBankProvince(call: () -> Unit) {
        MineHttpUtil.hBankProvinceList {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    if (!isJavaSuc(code) || info.isNullOrEmpty()) {
                        return
                    }
                    val newList: MutableList<BankNameBean> = try {
                        Gson().fromJson(info, ParameterizedTypeImpl(BankNameBean::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mutableListOf()
                    }
                    bankProvinceList.clear()
                    bankProvinceList.addAll(newList)
                    call()
                }
            }
        }
    }

    /**
     * Holds the cities of the single province whose code is stored in lastProvince, not a list per
     * province.
     */
    protected val bankCityList: MutableList<BankNameBean> = mutableListOf<BankNameBean>()

    /**
     * code is a province bankCode. On success, the list is replaced before call runs.
     */
    protected fun doBankCity(code: String, call: () -> Unit) {
        MineHttpUtil.hBankCityList(code) {
            object : JHttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: String?) {
                    if (!isJavaSuc(code) || info.isNullOrEmpty()) {
                        return
                    }
                    val newList: MutableList<BankNameBean> = try {
                        Gson().fromJson(info, ParameterizedTypeImpl(BankNameBean::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mutableListOf()
                    }
                    bankCityList.clear()
                    bankCityList.addAll(newList)
                    call()
                }
            }
        }
    }

    /**
     * Shared yyyy-MM-dd format, used as the default for parsing the range and for writing the
     * picked date.
     */
    protected val defaultFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")

    /**
     * Builds a picker with the fixed 1950–2050 range and shows it. Building must come first
     * because pickerView is lateinit.
     */
    protected fun showTimePickerView(tv: TextView) {
        initTimePickerView(tv)
        pickerView.show()
    }

    /**
     * 显示日期选择器，范围为 checkIn 至 checkOut，按 checkFormat 解析
     */
    protected fun showTimePickerView(tv: TextView, checkIn: String, checkOut: String, checkFormat: SimpleDateFormat) {
        // checkIn and checkOut must parse with checkFormat. The picked date is written back to tv
        // in that same format.
        initTimePickerView(tv, checkIn, checkOut, checkFormat)
        pickerView.show()
    }

    protected fun initTimePickerView(tv: TextView) {
        // A fixed range. "2050-1-1" still parses with yyyy-MM-dd, as the first of January 2050.
        initTimePickerView(tv, "1950-01-01", "2050-1-1", defaultFormat)
    }

    protected fun initTimePickerView(tv: TextView, checkIn: String, checkOut: String, checkFormat: SimpleDateFormat) {
        // When the fragment is detached this returns without building, so pickerView keeps its
        // earlier picker or stays uninitialized for the show() call that follows.
        activity ?: return
        // 适当调整时间
        val selectedDate = Calendar.getInstance()
        selectedDate.time = TimeUtils.getNowDate()
        // Adding zero to each field leaves the date unchanged, so the wheels open on today's date.
        selectedDate.add(Calendar.YEAR, 0)
        selectedDate.add(Calendar.MONTH, 0)
        selectedDate.add(Calendar.DAY_OF_MONTH, 0)

        // 设置范围
        val startDate = Calendar.getInstance()
        // For example, checkIn "1950-01-01" with yyyy-MM-dd parses to the first of January 1950,
        // the lower bound of the wheels.
        startDate.time = TimeUtils.string2Date(checkIn, checkFormat)
        val endDate = Calendar.getInstance()
        endDate.time = TimeUtils.string2Date(checkOut, checkFormat)

        // On confirm, the chosen date is formatted with checkFormat into tv. The text then matches
        // the format of checkIn and checkOut.
        pickerView = TimePickerBuilder(requireContext()) { date, v -> tv.text = TimeUtils.date2String(date, checkFormat) }

            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确认")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setTitleColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setSubmitColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setCancelColor(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setTitleBgColor(-0x1)
            .setBgColor(-0x1)
            .setTextXOffset(20, 0, -20, 1, 1, 1)
            .setDividerColor(resources.getColor(com.dordatec.common.R.color.gray_3f4))
            .setTextColorCenter(resources.getColor(com.dordatec.common.R.color.gray_66))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
    }

    /**
     * Assigned only by initTimePickerView; reading it before the first successful build throws.
     */
    protected lateinit var pickerView: TimePickerView

    protected fun showBankArea() {
        // Steps: load the provinces; stop if there are none; load the cities of the first
        // province; record that province as lastProvince; then show the picker, whose wheels open
        // at position 0 to match.
        doBankProvince {
            if (bankProvinceList.size <= 0) {
                return@doBankProvince
            }
            doBankCity(bankProvinceList[0].bankCode ?: "") {
                lastProvince = bankProvinceList[0].bankCode ?: ""
                showBankRegionPopup()
            }
        }
    }

    /**
     * The bankCode of the province whose cities are currently in bankCityList. The select listener
     * compares the chosen province against it.
     */
    internal var lastProvince: String = ""

    protected fun showBankRegionPopup() {
        activity ?: return
        pvOptions = OptionsPickerBuilder(
            activity,
            OnOptionsSelectListener { options1, option2, option3, v: View? ->
                if (lastProvince != bankProvinceList[options1].bankCode) {
                    doBankCity(bankProvinceList[options1].bankCode ?: "") {
                        lastProvince = bankProvinceList[options1].bankCode ?: ""
                        // The listener runs after the field below is assigned, so it reaches the
                        // picker built in this call.
                        pvOptions.setNPicker(bankProvinceList.toList(), bankCityList.toList(), null)
                    }
                }
            })
            .setOptionsSelectChangeListener { options1, options2, options3 -> bankProvinceList[options1].bankCode }
            .setSubmitText("确定")//确定按钮文字
            .setCancelText("取消")//取消按钮文字
            .setTitleText("选择区县")//标题
            .setSubCalSize(18)//确定和取消文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setSubmitColor(colorInt("#2E5CFF"))//确定按钮文字颜色
            .setCancelColor(colorInt("#666666"))//取消按钮文字颜色
            .setTitleBgColor(colorInt("#FFFFFF"))//标题背景颜色
            .setBgColor(colorInt("#FFFFFF"))//滚轮背景颜色
            .setContentTextSize(18)//滚轮文字大小
            .setLabels("", "", "")//设置选择的三级单位
            .setCyclic(false, false, false)//循环与否
            .setSelectOptions(0, 0, 0)  //设置默认选中项
            .setOutSideCancelable(false)//点击外部dismiss
            .isDialog(false)//是否显示为对话框样式
            .build()
        // Replaces the library top bar's background with a rounded-top shape; the safe call covers
        // a missing view.
        val topBar = pvOptions.findViewById(com.bigkoo.pickerview.R.id.rv_topbar)
        topBar?.setBackgroundResource(com.dordatec.common.R.drawable.shape_corner_20_top)
        // setNPicker gives independent wheels: every province against one flat list of
        // lastProvince's cities, with no third wheel.
        pvOptions.setNPicker(bankProvinceList.toList(), bankCityList.toList(), null)
        //点击弹窗外部点击无效
        pvOptions.show()
    }

    /**
     * Assigned in showBankRegionPopup and read by its own select listener for reloading.
     */
    internal lateinit var pvOptions: OptionsPickerView<Any>

    // -------------------------------------------------------
    protected fun chooseImg(callback: (LocalMedia) -> Unit) {
        activity ?: return
        // Only the first selected item is passed on, and only when it has a non-empty
        // compressPath; otherwise the callback is not called.
        PictureSelectorUtils().selectLocalImg(activity, true) {
            if (it.size > 0 && it[0].compressPath.isNotEmpty()) {
                callback(it[0])
            }
        }
    }

    protected fun localImg2Base(local: LocalMedia, callback: (String) -> Unit) {
        // The file is compressed first, and only its output is encoded. The JPEG data-URI prefix
        // is added whatever the source format is.
        luBanImg(File(local.compressPath)) {
            callback("data:image/jpeg;base64," + file2Base64(it))
        }
    }

    /**
     * 将文件转base64字符串
     * @param file
     * @return
     * @throws Exception
     */
    @Throws(Exception::class)
    open fun fileToBase64(file: File): String {
        // Reads the whole file into a buffer sized from file.length() and Base64-encodes the raw
        // file bytes without decoding the image.
        val `in` = FileInputStream(file)
        val bytes = ByteArray(file.length().toInt())
        `in`.read(bytes)
        `in`.close()
        return EncodeUtils.base64Encode2String(bytes)
    }

    /**
     * 将文件转base64字符串
     * @param file
     * @return
     */
    fun file2Base64(file: File): String {
        // Unlike fileToBase64, this decodes the bytes to a Bitmap and lets BitmapUtil encode the
        // bitmap, so the output comes from the pixel data, not the original file bytes.
        var base64: String = BitmapUtil.bitmapToBase64(ImageUtils.bytes2Bitmap(file.readBytes()))
        return base64
    }

    // -------------------------------------------------------
    // 选择省市区
    protected fun oldChoose3City(call: (MRegCityBean) -> Unit) {
        // Uses the list cached in the CityUtil singleton. When that list is null or empty, the
        // data is loaded from assets behind a loading dialog and the picker is built in the
        // callback.
        val list: ArrayList<MRegProvince>? = CityUtil.getInstance().dataList
        if (list == null || list.size == 0) {
            val loadingDialog = DialogUitl.loadingDialog(activity)
            loadingDialog.show()
            CityUtil.getInstance().getCityFromAssets(object : CommonCallback<ArrayList<MRegProvince>?>() {
                override fun callback(newList: ArrayList<MRegProvince>?) {
                    loadingDialog.dismiss()
                    // A null result closes the dialog and shows no picker.
                    if (newList != null) {
                        doCityList(newList, call)
                    }
                }
            })
        } else {
            doCityList(list, call)
        }
    }

    /**
     * Builds the three parallel lists a linked picker needs: X[i] is province i, Y[i] its cities,
     * and Z[i][j] the districts of city j. Empty MRegCity placeholders keep the indices valid: a
     * province with no cities gets Y[i] = [empty] and Z[i] = [[empty]].
     */
    private fun doCityList(list: List<MRegProvince>?, call: (MRegCityBean) -> Unit) {
        if (null != list) {
            if (list.size < 1) {
                ToastUtils.showShort("后台未配置数据")
                return
            }
            // Cleared so that repeated calls rebuild the lists instead of appending to them.
            optionListXOLD.clear()
            optionListYOLD.clear()
            optionListZOLD.clear()
            for (p in list) { //遍历省
                val cCs: MutableList<MRegCity> = ArrayList<MRegCity>()
                val cCCs: MutableList<MutableList<MRegCity>> = ArrayList<MutableList<MRegCity>>()
                val p_code: String? = p.code
                // The province itself is added to X once, whatever its children are.
                optionListXOLD.add(MRegCity(p_code, p.title))
                if (p.items.isNullOrEmpty()) {
                    cCs.add(MRegCity())
                    cCCs.add(mutableListOf(MRegCity()))
                } else {
                    for (c in p.items!!) { //遍历市
                        val CCs: MutableList<MRegCity> = ArrayList<MRegCity>()
                        val c_code: String? = c.code
                        cCs.add(MRegCity(c_code, c.title))
                        if (c.items.isNullOrEmpty()) {
                            CCs.add(MRegCity())
                        } else {
                            for (CC in c.items!!) {
                                val CC_code: String? = CC.code
                                CCs.add(MRegCity(CC_code, CC.title))
                            }
                        }
                        // Added once per city, so Z[i] has exactly one district list for each
                        // entry of Y[i].
                        cCCs.add(CCs)
                    }
                }
                optionListYOLD.add(cCs)
                optionListZOLD.add(cCCs)
            }
            showRegionPopupOLD(call)
        }
    }

    /**
     * Returns while detached. The picker is a local variable with the same name as the pvOptions
     * field, so the bank picker is not replaced.
     */
    private fun showRegionPopupOLD(call: (MRegCityBean) -> Unit) {
        activity ?: return
        //条件选择器
        val pvOptions = OptionsPickerBuilder(
            activity,
            OnOptionsSelectListener { options1, option2, option3, v: View? ->
                val tx = optionListXOLD.get(options1).pickerViewText +
                        optionListYOLD.get(options1).get(option2).pickerViewText +
                        optionListZOLD.get(options1).get(option2).get(option3).pickerViewText
                // The result carries each level's text and code, with null codes as empty strings,
                // and tx joins the three texts with no separator.
                call(
                    MRegCityBean(
                        optionListXOLD.get(options1).pickerViewText,
                        optionListXOLD.get(options1).code ?: "",
                        optionListYOLD.get(options1).get(option2).pickerViewText,
                        optionListYOLD.get(options1).get(option2).code ?: "",
                        optionListZOLD.get(options1).get(option2).get(option3).pickerViewText,
                        optionListZOLD.get(options1).get(option2).get(option3).code ?: "",
                        tx
                    )
                )
            })
            .setSubmitText("确定")//确定按钮文字
            .setCancelText("取消")//取消按钮文字
            .setTitleText("选择区县")//标题
            .setSubCalSize(18)//确定和取消文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setSubmitColor(colorInt("#2E5CFF"))//确定按钮文字颜色
            .setCancelColor(colorInt("#666666"))//取消按钮文字颜色
            .setTitleBgColor(colorInt("#FFFFFF"))//标题背景颜色
            .setBgColor(colorInt("#FFFFFF"))//滚轮背景颜色
            .setContentTextSize(18)//滚轮文字大小
            .setLabels("", "", "")//设置选择的三级单位
            .setCyclic(false, false, false)//循环与否
            .setSelectOptions(0, 0, 0)  //设置默认选中项
            .setOutSideCancelable(false)//点击外部dismiss
            .isDialog(false)//是否显示为对话框样式
            .build<Any>()
        val topBar = pvOptions?.findViewById(com.bigkoo.pickerview.R.id.rv_topbar)
        topBar?.setBackgroundResource(com.dordatec.common.R.drawable.shape_corner_20_top)
        // setPicker with nested lists links the wheels: changing the province refills cities from
        // Y, and changing the city refills districts from Z.
        pvOptions.setPicker(optionListXOLD.toList(), optionListYOLD.toList(), optionListZOLD.toList())
        //点击弹窗外部点击无效
        pvOptions.show()
    }

    /**
     * Filled by the MRegProvince overload of doCityList and read only by showRegionPopupOLD.
     */
    val optionListXOLD: MutableList<MRegCity> = mutableListOf()
    val optionListYOLD: MutableList<MutableList<MRegCity>> = mutableListOf()
    val optionListZOLD: MutableList<MutableList<MutableList<MRegCity>>> = mutableListOf()

    // 选择银行卡的省市区
    protected fun choose2City(call: (MRegCityBean) -> Unit) {
        // Bank regions, two levels deep, taken from CityUtil's cached bankList or else loaded from
        // assets behind a loading dialog.
        val list: ArrayList<MBankProvince>? = CityUtil.getInstance().bankList
        if (list == null || list.size == 0) {
            val loadingDialog = DialogUitl.loadingDialog(activity)
            loadingDialog.show()
            CityUtil.getInstance().getBankFromAssets(object : CommonCallback<ArrayList<MBankProvince>?>() {
                override fun callback(newList: ArrayList<MBankProvince>?) {
                    loadingDialog.dismiss()
                    if (newList != null) {
                        doBankCityList(newList, call)
                    }
                }
            })
        } else {
            doBankCityList(list, call)
        }
    }

    /**
     * F[i] is province i and G[i] its cities, each holding title and value. A province with no
     * cities gets one empty placeholder, so G[i] is never empty.
     */
    internal fun doBankCityList(list: ArrayList<MBankProvince>?, call: (MRegCityBean) -> Unit) {
        if (null != list) {
            if (list.size < 1) {
                ToastUtils.showShort("后台未配置数据")
                return
            }
            // Cleared first so that repeated calls rebuild the lists rather than grow them.
            optionListF.clear()
            optionListG.clear()
            for (p in list) { //遍历省
                val cs: MutableList<MBankCity> = ArrayList<MBankCity>()
                optionListF.add(MBankCity(p.title, p.value))
                if (p.cities.isNullOrEmpty()) {
                    cs.add(MBankCity())
                } else {
                    for (c in p.cities!!) { //遍历市
                        cs.add(MBankCity(c.title, c.value))
                    }
                }
                optionListG.add(cs)
            }
            showBankCityPopup(call)
        }
    }

    private fun showBankCityPopup(call: (MRegCityBean) -> Unit) {
        // Also returns while detached; its local pvOptions does not touch the field.
        activity ?: return
        //条件选择器
        val pvOptions = OptionsPickerBuilder(
            activity,
            OnOptionsSelectListener { options1, option2, option3, v: View? ->
                val tx = optionListF.get(options1).pickerViewText +
                        optionListG.get(options1).get(option2).pickerViewText
                // The district name and code are empty strings in the result, and tx is the
                // province text followed by the city text.
                call(
                    MRegCityBean(
                        optionListF.get(options1).pickerViewText,
                        optionListF.get(options1).value ?: "",
                        optionListG.get(options1).get(option2).pickerViewText,
                        optionListG.get(options1).get(option2).value ?: "",
                        "",
                        "",
                        tx
                    )
                )
            })
            .setSubmitText("确定")//确定按钮文字
            .setCancelText("取消")//取消按钮文字
            .setTitleText("选择区县")//标题
            .setSubCalSize(18)//确定和取消文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setSubmitColor(colorInt("#2E5CFF"))//确定按钮文字颜色
            .setCancelColor(colorInt("#666666"))//取消按钮文字颜色
            .setTitleBgColor(colorInt("#FFFFFF"))//标题背景颜色
            .setBgColor(colorInt("#FFFFFF"))//滚轮背景颜色
            .setContentTextSize(18)//滚轮文字大小
            .setLabels("", "", "")//设置选择的三级单位
            .setCyclic(false, false, false)//循环与否
            .setSelectOptions(0, 0, 0)  //设置默认选中项
            .setOutSideCancelable(false)//点击外部dismiss
            .isDialog(false)//是否显示为对话框样式
            .build<Any>()
        val topBar = pvOptions?.findViewById(com.bigkoo.pickerview.R.id.rv_topbar)
        topBar?.setBackgroundResource(com.dordatec.common.R.drawable.shape_corner_20_top)
        // The two nested lists give a linked province-to-city picker with no third wheel.
        pvOptions.setPicker(optionListF.toList(), optionListG.toList())
        //点击弹窗外部点击无效
        pvOptions.show()
    }

    /**
     * Read only by showBankCityPopup, and in the same order as the wheels.
     */
    val optionListF: MutableList<MBankCity> = mutableListOf()
    val optionListG: MutableList<MutableList<MBankCity>> = mutableListOf()

    private var mLubanBuilder: Luban.Builder? = null

    protected fun luBanImg(img: File, callback: (File) -> Unit) {
        // Output goes to CommonAppConfig.CACHE_IMAGE_PATH, and the ignoreBy value sets Luban's
        // size threshold for skipping compression. requireActivity throws if the fragment is
        // detached.
        mLubanBuilder = Luban.with(requireActivity())
            .ignoreBy(48)
            .setTargetDir(CommonAppConfig.CACHE_IMAGE_PATH)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    // The callback runs only with a non-null result file.
                    file?.let { callback(file) }
                }

                override fun onError(e: Throwable?) {
                    // On failure the user sees a toast and the callback never runs.
                    ToastUtils.showShort("图片压缩失败")
                }
            })
        // Kept in a field that onDestroyView clears.
        mLubanBuilder?.load(img)?.launch()
    }

    // 选择省市区
    protected fun choose3City(call: (MRegCityBean) -> Unit) {
        // Same caching scheme as oldChoose3City, but for the PHP-format data. The loading dialog
        // uses the top activity, not the fragment's activity.
        val list = CityUtil.getInstance().phpList
        if (list == null || list.size == 0) {
            val loadingDialog = DialogUitl.loadingDialog(ActivityUtils.getTopActivity())
            loadingDialog.show()
            CityUtil.getInstance().getPhpFromAssets(object : CommonCallback<ArrayList<PHPRegProvince>?>() {
                override fun callback(newList: ArrayList<PHPRegProvince>?) {
                    loadingDialog.dismiss()
                    if (newList != null) {
                        // Kotlin picks the PHPRegProvince overload of doCityList from the argument
                        // type, not the MRegProvince one.
                        doCityList(newList, call)
                    }
                }
            })
        } else {
            doCityList(list, call)
        }
    }

    /**
     * Mirrors the MRegProvince version, with the same placeholder rule, but fills X, Y and Z with
     * PHPRegCity entries using named arguments.
     */
    protected fun doCityList(list: ArrayList<PHPRegProvince>, call: (MRegCityBean) -> Unit) {
        if (list.size < 1) {
            ToastUtils.showShort("后台未配置数据")
            return
        }
        // Cleared first so the lists reflect only this call's data.
        optionListX.clear()
        optionListY.clear()
        optionListZ.clear()
        for (p in list) { //遍历省
            val cCs: MutableList<PHPRegCity> = ArrayList<PHPRegCity>()
            val cCCs: MutableList<MutableList<PHPRegCity>> = ArrayList<MutableList<PHPRegCity>>()
            val p_code: String? = p.code
            optionListX.add(PHPRegCity(code = p_code, title = p.title))
            if (p.items.isNullOrEmpty()) {
                cCs.add(PHPRegCity())
                cCCs.add(mutableListOf(PHPRegCity()))
            } else {
                for (c in p.items!!) { //遍历市
                    val CCs: MutableList<PHPRegCity> = ArrayList<PHPRegCity>()
                    val c_code: String? = c.code
                    cCs.add(PHPRegCity(code = c_code, title = c.title))
                    if (c.items.isNullOrEmpty()) {
                        CCs.add(PHPRegCity())
                    } else {
                        for (CC in c.items!!) {
                            val CC_code: String? = CC.code
                            CCs.add(PHPRegCity(code = CC_code, title = CC.title))
                        }
                    }
                    cCCs.add(CCs)
                }
            }
            optionListY.add(cCs)
            optionListZ.add(cCCs)
        }
        showRegionPopup(call)
    }

    /**
     * Unlike the other region pickers there is no activity check; the top activity is used as the
     * context instead.
     */
    protected fun showRegionPopup(call: (MRegCityBean) -> Unit) {
        //条件选择器
        val pvOptions = OptionsPickerBuilder(
            ActivityUtils.getTopActivity(),
            OnOptionsSelectListener { options1, option2, option3, v: View? ->
                //返回的分别是三个级别的选中位置
                val tx = optionListX.get(options1).pickerViewText +
                        optionListY.get(options1).get(option2).pickerViewText +
                        optionListZ.get(options1).get(option2).get(option3).pickerViewText
                // Each wheel index selects from the nested lists in turn. A null code becomes an
                // empty string, and tx is the three texts joined with no separator.
                call(
                    MRegCityBean(
                        optionListX.get(options1).pickerViewText,
                        optionListX.get(options1).code ?: "",
                        optionListY.get(options1).get(option2).pickerViewText,
                        optionListY.get(options1).get(option2).code ?: "",
                        optionListZ.get(options1).get(option2).get(option3).pickerViewText,
                        optionListZ.get(options1).get(option2).get(option3).code ?: "",
                        tx
                    )
                )
            })
            .setSubmitText("确定")//确定按钮文字
            .setCancelText("取消")//取消按钮文字
            .setTitleText("选择区县")//标题
            .setSubCalSize(18)//确定和取消文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setSubmitColor(colorInt("#2E5CFF"))//确定按钮文字颜色
            .setCancelColor(colorInt("#666666"))//取消按钮文字颜色
            .setTitleBgColor(colorInt("#FFFFFF"))//标题背景颜色
            .setBgColor(colorInt("#FFFFFF"))//滚轮背景颜色
            .setContentTextSize(18)//滚轮文字大小
            .setLabels("", "", "")//设置选择的三级单位
            .setCyclic(false, false, false)//循环与否
            .setSelectOptions(0, 0, 0)  //设置默认选中项
            .setOutSideCancelable(false)//点击外部dismiss
            .isDialog(false)//是否显示为对话框样式
            .build<Any>()
        val topBar = pvOptions?.findViewById(com.bigkoo.pickerview.R.id.rv_topbar)
        topBar?.setBackgroundResource(com.dordatec.common.R.drawable.shape_corner_20_top)
        // The three nested lists make the wheels linked, as in showRegionPopupOLD.
        pvOptions.setPicker(optionListX.toList(), optionListY.toList(), optionListZ.toList())
        //点击弹窗外部点击无效
        pvOptions.show()
    }

    /**
     * Rebuilt by doCityList(ArrayList<PHPRegProvince>) and read by showRegionPopup; X[i], Y[i] and
     * Z[i][j] stay index-aligned.
     */
    val optionListX: MutableList<PHPRegCity> = mutableListOf()
    val optionListY: MutableList<MutableList<PHPRegCity>> = mutableListOf()
    val optionListZ: MutableList<MutableList<MutableList<PHPRegCity>>> = mutableListOf()

}
