/*
 * Supplies shared helpers for application-form fragments: date picking into a TextView, choosing
 * one image and turning it into a base64 JPEG data URI after Luban compression, and two cascading
 * region pickers. The three-level pickers use the province, city and district data, and the
 * two-level pickers use the bank province and city data. Region data comes from the CityUtil cache
 * or, when that is empty, is loaded from assets behind a loading dialog. It is then flattened into
 * parallel option lists kept as fields and shown in an OptionsPicker. On confirm, the chosen
 * indexes are mapped back through those lists into an MRegCityBean for the caller. The time picker
 * must be built by initTimePickerView before it is shown, which the showTimePickerView overloads
 * do in that order.
 */
package com.dordatec.mine.ui.apply

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.R
import com.dordatec.common.bean.MBankCity
import com.dordatec.common.bean.MBankProvince
import com.dordatec.common.bean.MRegCity
import com.dordatec.common.bean.MRegCityBean
import com.dordatec.common.bean.MRegProvince
import com.dordatec.common.deploy.CommonAppConfig
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.interfaces.CommonCallback
import com.dordatec.common.ktx.colorInt
import com.dordatec.common.utils.CityUtil
import com.dordatec.common.utils.DialogUitl
import com.dordatec.common.utils.PictureSelectorUtils
import com.luck.picture.lib.entity.LocalMedia
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

abstract class BaseApplyFragment : BaseFragment {
    /**
     * Used by the no-range overloads both to parse the default range bounds and to format the
     * picked date written back to the TextView.
     */
    protected val defaultFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
    /**
     * Holds the latest compression builder so onDestroyView can drop it together with its
     * listener, which captures the caller's callback.
     */
    private var mLubanBuilder: Luban.Builder? = null
    abstract val confirmCheck: Boolean

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onDestroyView() {
        // Clears the reference before the view is torn down, so the fragment no longer keeps the
        // pending callback chain.
        mLubanBuilder = null
        super.onDestroyView()
    }

    /**
     * Assigned only by initTimePickerView; each call replaces it with a new picker bound to the
     * TextView passed in.
     */
    protected lateinit var pickerView: TimePickerView
    protected fun showTimePickerView(tv: TextView) {
        initTimePickerView(tv)
        pickerView.show()
    }

    /**
     * Same as the single-argument overload, but the selectable range and the output text both use
     * the given bounds and format.
     */
    protected fun showTimePickerView(
        tv: TextView,
        checkIn: String,
        checkOut: String,
        checkFormat: SimpleDateFormat
    ) {
        initTimePickerView(tv, checkIn, checkOut, checkFormat)
        pickerView.show()
    }

    protected fun initTimePickerView(tv: TextView) {
        // The default range is fixed; both bound strings are parsed with defaultFormat, so the
        // picked text comes out in yyyy-MM-dd.
        initTimePickerView(tv, "1950-01-01", "2050-1-1", defaultFormat)
    }

    //初始化时间选择器
    protected fun initTimePickerView(
        tv: TextView,
        checkIn: String,
        checkOut: String,
        checkFormat: SimpleDateFormat
    ) {
        // Returns without building anything while the fragment is detached.
        if (activity == null) return
        // Starts the selection at the current date; the zero offsets below leave it unchanged.
        val selectedDate = Calendar.getInstance()
        selectedDate.time = TimeUtils.getNowDate()
        selectedDate.add(Calendar.YEAR, 0) //今年
        selectedDate.add(Calendar.MONTH, 0) //0代表当前月份，1代表接下来的一个月
        selectedDate.add(Calendar.DAY_OF_MONTH, 0)
        //起始时间
        val startDate = Calendar.getInstance()
        // The bounds must be written in checkFormat, because they are parsed with that same
        // format.
        startDate.time = TimeUtils.string2Date(checkIn, checkFormat)
        //结束时间
        val endDate = Calendar.getInstance()
        // The picker built below shows only year, month and day columns. On confirm it writes the
        // date into tv using checkFormat, so the text matches the format of the bounds.
        endDate.time = TimeUtils.string2Date(checkOut, checkFormat)
        //时间选择器
        pickerView = TimePickerBuilder(requireContext()) { date, v ->
            tv.text = TimeUtils.date2String(date, checkFormat)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确认")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setTitleColor(getResources().getColor(R.color.gray_66))
            .setSubmitColor(getResources().getColor(R.color.gray_66))
            .setCancelColor(getResources().getColor(R.color.gray_66))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setTextXOffset(20, 0, -20, 1, 1, 1)
            .setDividerColor(getResources().getColor(R.color.gray_3f4))
            .setTextColorCenter(getResources().getColor(R.color.gray_66))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
    }

    /**
     * Delivers only the first selected item, and only when the selection is non-empty and has a
     * compressPath; otherwise the callback never fires.
     */
    protected fun chooseImg(callback: (LocalMedia) -> Unit) {
        if (activity == null) return
        PictureSelectorUtils()
            .selectLocalImg(activity, true, fun(selectImgList) {
                // compressPath is required because localImg2Base reads the file from that path.
                if (selectImgList.size > 0 && selectImgList[0].compressPath.isNotEmpty()) {
                    callback(selectImgList[0])
                }
            })
    }

    //图片转为base64
    protected fun localImg2Base(local: LocalMedia, callback: (String) -> Unit) {
        // The callback runs only after compression succeeds. On failure luBanImg shows a toast and
        // this callback is never called.
        luBanImg(File(local.compressPath)) {
            callback("data:image/jpeg;base64," + fileToBase64(it))
        }
    }

    //图片转为Base64编码
    @Throws(Exception::class)
    open fun fileToBase64(file: File): String {
        // Reads the whole file into memory in one buffer sized from file.length(), which is
        // narrowed to Int.
        val inputFile = FileInputStream(file)
        val buffer = ByteArray(file.length().toInt())
        inputFile.read(buffer)
        inputFile.close()
        // Returns plain base64 text; localImg2Base adds the data URI prefix.
        return EncodeUtils.base64Encode2String(buffer)

    }

    /**
     * Uses the cached province tree when present; otherwise it loads it from assets and dismisses
     * the dialog in the callback. A null result shows no picker.
     */
    protected fun choose3City(call: (MRegCityBean) -> Unit) {
        val dataList = CityUtil.getInstance().getDataList()
        if (dataList == null || dataList.size == 0) {
            val dialog = DialogUitl.loadingDialog(activity)
            dialog.show()
            CityUtil.getInstance().getCityFromAssets(object : CommonCallback<ArrayList<MRegProvince>>() {
                override fun callback(newList: ArrayList<MRegProvince>?) {
                    dialog.dismiss()
                    if (newList != null) {
                        doCityList(newList, call)
                    }
                }
            })

        } else {
            doCityList(dataList, call)
        }


    }

    /**
     * Parallel option levels: X[i] is province i, Y[i][j] is city j of that province, and
     * Z[i][j][k] is district k of that city. The picker returns indexes into these, so they must
     * stay aligned.
     */
    val optionListX: MutableList<MRegCity> = ArrayList()
    val optionListY: MutableList<MutableList<MRegCity>> = ArrayList()
    val optionListZ: MutableList<MutableList<MutableList<MRegCity>>> = ArrayList()

    fun doCityList(list: ArrayList<MRegProvince>?, call: (MRegCityBean) -> Unit) {
        if (list == null) return
        if (list.size < 1) {
            ToastUtils.showShort("后台未配置数据")
            return
        }
        // Cleared on every call so a repeated pick rebuilds the lists instead of appending to the
        // old ones.
        optionListX.clear()
        optionListY.clear()
        optionListZ.clear()
        list.forEach {
            val childrenY: MutableList<MRegCity> = ArrayList() //第二级数据
            val childrenZ: MutableList<MutableList<MRegCity>> = ArrayList() //第三级数据
            optionListX.add(MRegCity(it.code, it.title))
            // A province with no cities still gets one empty entry, so Y[i] = [empty] and Z[i] =
            // [[empty]]. This keeps index (i, 0, 0) valid and keeps later provinces at matching
            // positions.
            if (it.items == null || it.items!!.isEmpty()) {
                childrenY.add(MRegCity()) //避免数据错乱
                childrenZ.add(mutableListOf(MRegCity())) //避免数据错乱
            } else {
                it.items!!.forEach { e ->
                    val childrenZc: MutableList<MRegCity> = ArrayList() //第三级数据
                    childrenY.add(MRegCity(e.code, e.title))
                    // Same placeholder rule one level down: a city with no districts gets a single
                    // empty district, so Z[i][j][0] always exists.
                    if (e.items == null || e.items!!.isEmpty()) {
                        childrenZc.add(MRegCity()) //避免数据错乱
                    } else {
                        e.items!!.forEach { f ->
                            childrenZc.add(MRegCity(f.code, f.title))
                        }
                    }
                    // Added once per city, so Z[i] has the same length as Y[i].
                    childrenZ.add(childrenZc)
                }
            }
            optionListY.add(childrenY)
            optionListZ.add(childrenZ)
        }
        // The picker is shown only after all three levels are rebuilt, because its confirm handler
        // reads them by index.
        showRegionPopup(call)
    }

    private fun showRegionPopup(call: (MRegCityBean) -> Unit) {
        // Returns silently when detached, even if the lists were already rebuilt.
        if (activity == null) return
        //条件选择器
        val pvOptions = OptionsPickerBuilder(
            activity
        ) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx = optionListX.get(options1).pickerViewText
            // Resolves the chosen indexes back through the same field lists used to fill the
            // picker.
            val ty = optionListY.get(options1).get(option2).pickerViewText
            val tz = optionListZ.get(options1).get(option2).get(options3).pickerViewText
            // The display string joins the three names with no separator, e.g. "A" + "B" + "C"
            // gives "ABC".
            val regStr = tx + ty + tz

            val a0 = optionListX.get(options1).pickerViewText
            // A missing code becomes an empty string, so the bean receives non-null codes.
            val a4 = optionListX.get(options1).code ?: ""
            val a1 = optionListY.get(options1).get(option2).pickerViewText
            val a5 = optionListY.get(options1).get(option2).code ?: ""
            val a2 = optionListZ.get(options1).get(option2).get(options3).pickerViewText
            val a6 = optionListZ.get(options1).get(option2).get(options3).code ?: ""

            // Arguments alternate name and code per level (province name, province code, city
            // name, city code, district name, district code), followed by the joined display text.
            val aa = MRegCityBean(a0, a4, a1, a5, a2, a6, regStr)
            call(aa)
        }
            .setSubmitText("确定") //确定按钮文字
            .setCancelText("取消") //取消按钮文字
            .setTitleText("选择区县")
            .setSubCalSize(18)
            .setTitleSize(20)//标题文字大小
            .setTitleColor(Color.BLACK)
            .setSubmitColor(colorInt("#2E5CFF"))
            .setCancelColor(colorInt("#666666"))
            .setTitleBgColor(colorInt("#FFFFFF"))
            .setBgColor(colorInt("#FFFFFF"))
            .setContentTextSize(18)
            .setLabels("", "", "")
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(false)//点击外部dismiss default true
            .isDialog(false)//是否显示为对话框样式
            .build<MRegCity>()

        // Replaces the library's top bar background with the rounded-top shape.
        val topBarView = pvOptions?.findViewById<View>(com.bigkoo.pickerview.R.id.rv_topbar)
        topBarView?.setBackgroundResource(R.drawable.shape_corner_20_top)
        // toList passes copies, so a later clear of the fields does not change the lists already
        // handed to this picker.
        pvOptions.setPicker(optionListX.toList(), optionListY.toList(), optionListZ.toList())
        pvOptions.show()
    }

    /**
     * Two-level counterpart of choose3City for the bank province and city data, with the same
     * cache-or-assets loading.
     */
    protected fun choose2City(call: (MRegCityBean) -> Unit) {
        val bankList = CityUtil.getInstance().getBankList()
        if (bankList == null || bankList.size == 0) {
            val dialog = DialogUitl.loadingDialog(activity)
            dialog.show()
            CityUtil.getInstance().getBankFromAssets(object : CommonCallback<ArrayList<MBankProvince>>() {
                override fun callback(newList: ArrayList<MBankProvince>?) {
                    dialog.dismiss()
                    if (newList != null) {
                        doBankCityList(newList, call)
                    }
                }
            })

        } else {
            doBankCityList(bankList, call)
        }
    }

    /**
     * F[i] is bank province i, and G[i][j] is city j of that province; these are the two levels
     * read back on confirm.
     */
    val optionListF: MutableList<MBankCity> = ArrayList()
    val optionListG: MutableList<MutableList<MBankCity>> = ArrayList()
    fun doBankCityList(list: ArrayList<MBankProvince>?, call: (MRegCityBean) -> Unit) {
        if (list == null) return
        if (list.size < 1) {
            ToastUtils.showShort("后台未配置数据")
            return
        }
        optionListF.clear()
        optionListG.clear()
        list.forEach {
            val childrenG: MutableList<MBankCity> = ArrayList() //第二级数据
            // MBankCity takes the title first and then the value, unlike MRegCity, which takes the
            // code first.
            optionListF.add(MBankCity(it.title, it.value))
            if (it.cities == null || it.cities!!.isEmpty()) {
                // Placeholder entry so G[i][0] exists for a province without cities, keeping F and
                // G the same length.
                childrenG.add(MBankCity()) //避免数据错乱
            } else {
                it.cities!!.forEach { e ->
                    childrenG.add(MBankCity(e.title, e.value))
                }
            }
            optionListG.add(childrenG)
        }
        showBankCityPopup(call)
    }

    private fun showBankCityPopup(call: (MRegCityBean) -> Unit) {
        if (activity == null) return
        //条件选择器
        val pvOptions = OptionsPickerBuilder(
            activity
        ) { options1, option2, options3, v ->
            //返回的分别是两个级别的选中位置
            val tx = optionListF.get(options1).pickerViewText
            // The third index is ignored because only two levels are supplied to the picker.
            val ty = optionListG.get(options1).get(option2).pickerViewText

            val regStr = tx + ty

            val a0 = optionListF.get(options1).pickerViewText
            // The bank data's value fills the code slots of the bean.
            val a4 = optionListF.get(options1).value ?: ""
            val a1 = optionListG.get(options1).get(option2).pickerViewText
            val a5 = optionListG.get(options1).get(option2).value ?: ""
            // The district slots are empty strings, because this picker has no third level.
            val a2 = ""
            val a6 = ""


            val aa = MRegCityBean(a0, a4, a1, a5, a2, a6, regStr)
            call(aa)
        }
            .setSubmitText("确定") //确定按钮文字
            .setCancelText("取消") //取消按钮文字
            .setTitleText("选择区县")
            .setSubCalSize(18)
            .setTitleSize(20)//标题文字大小
            .setTitleColor(Color.BLACK)
            .setSubmitColor(colorInt("#2E5CFF"))
            .setCancelColor(colorInt("#666666"))
            .setTitleBgColor(colorInt("#FFFFFF"))
            .setBgColor(colorInt("#FFFFFF"))
            .setContentTextSize(18)
            .setLabels("", "", "")
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(false)//点击外部dismiss default true
            .isDialog(false)//是否显示为对话框样式
            .build<MBankCity>()

        val topBarView = pvOptions?.findViewById<View>(com.bigkoo.pickerview.R.id.rv_topbar)
        topBarView?.setBackgroundResource(R.drawable.shape_corner_20_top)
        // Passes only two levels, so the picker shows two columns.
        pvOptions.setPicker(optionListF.toList(), optionListG.toList())
        pvOptions.show()

    }


    //压缩图片，成功后回调压缩后的文件
    protected fun luBanImg(img: File, callback: (File) -> Unit) {
        // Builds a new builder on every call, replacing the previous one. Output files go to the
        // shared cache image directory.
        mLubanBuilder = Luban.with(requireActivity())
            .ignoreBy(48) //小于48kb不压缩
            .setTargetDir(CommonAppConfig.CACHE_IMAGE_PATH)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                // A null result is dropped, so the caller's callback does not run.
                override fun onSuccess(result: File?) {
                    if (result != null) {
                        callback(result)
                    }
                }

                // On error the caller's callback is never invoked; only a toast is shown.
                override fun onError(e: Throwable?) {
                    ToastUtils.showShort("图片压缩失败")
                }
            })

        // Starts compression; the result arrives later through the listener, not before this
        // method returns.
        mLubanBuilder?.load(img)?.launch()
    }

}
