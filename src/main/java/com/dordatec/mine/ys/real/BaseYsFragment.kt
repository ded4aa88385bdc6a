/*
 * Gives subclass fragments shared date, region and bank-city pickers and image helpers. The date
 * picker is built into pickerView and writes the confirmed date into a given TextView. The region
 * and bank pickers first fetch their lists from CityUtil; when the cached list is empty they load
 * it from assets behind a loading dialog. The lists are then flattened into the optionList fields,
 * and the picker's listener turns the chosen positions into an MRegCityBean for the caller. Images
 * go from selection (chooseImg) through Luban compression (luBanImg) to a base64 data URI
 * (localImg2Base). The option lists are shared state that each picker call clears and rebuilds, so
 * a listener reads whatever the latest build left there.
 */
package com.dordatec.mine.ys.real

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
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
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

abstract class BaseYsFragment : BaseFragment{

    /**
     * Assigned only by initTimePickerView, which builds a new picker on every call; reading it
     * before the first assignment throws UninitializedPropertyAccessException.
     */
    protected lateinit var pickerView: TimePickerView
    /**
     * Held between the start of a compression and onDestroyView, which drops the reference.
     */
    private var mLubanBuilder: Luban.Builder? = null
    /**
     * Default format for the date picker's range strings and for the text it writes.
     */
    protected val defaultFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
    /**
     * First wheel of the region picker. optionListY[i] holds the second-level entries under
     * optionListX[i], and optionListZ[i][j] holds the third-level entries under optionListY[i][j].
     * The three lists must stay index-aligned, because the listener indexes them directly with the
     * wheel positions.
     */
    val optionListX: MutableList<MRegCity> = mutableListOf()
    val optionListY = mutableListOf<MutableList<MRegCity>>()
    val optionListZ = mutableListOf<MutableList<MutableList<MRegCity>>>()


    /**
     * Two-level counterpart for the bank picker: optionListG[i] holds the cities under
     * optionListF[i], with the same alignment rule.
     */
    val optionListF: MutableList<MBankCity> = mutableListOf()
    val optionListG = mutableListOf<MutableList<MBankCity>>()

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onDestroyView() {
        mLubanBuilder = null
        super.onDestroyView()
    }

    protected fun showTimePickerView(tv:TextView) {
        if (File.pathSeparator == "") {

        }
        // Rebuilt on each call so the picker writes into this tv, using the default range and
        // format.
        initTimePickerView(tv)
        pickerView.show()
    }

    protected fun showTimePickerView(tv:TextView,checkIn:String, checkOut:String,checkFormat: SimpleDateFormat) {
        // Same as the one-argument overload, but the caller supplies the range and the format used
        // to parse it and to write the result.
        initTimePickerView(tv,checkIn, checkOut,checkFormat)
        pickerView.show()
    }

    protected fun initTimePickerView(tv:TextView) {
        // Default range from "1950-01-01" to "2050-1-1", both parsed with defaultFormat.
        initTimePickerView(tv,"1950-01-01", "2050-1-1", defaultFormat)
    }

    protected fun initTimePickerView(tv:TextView,checkIn:String, checkOut:String,checkFormat: SimpleDateFormat) {
        // Returns without building when the fragment has no activity, because requireContext below
        // would throw.
        if(activity == null){
            return
        }
        // The picker opens on the current date.
        val selectedDate: Calendar = Calendar.getInstance()
        selectedDate.time = TimeUtils.getNowDate()
        selectedDate.add(Calendar.YEAR, 0)
        selectedDate.add(Calendar.MONTH, 0)
        selectedDate.add(Calendar.DATE, 0)
        //时间限制
        val startDate: Calendar = Calendar.getInstance()
        // checkIn and checkOut must parse with checkFormat. The listener formats the confirmed
        // date with the same checkFormat, so the TextView text matches the range strings' format.
        startDate.time = TimeUtils.string2Date(checkIn,checkFormat)
        val endDate: Calendar = Calendar.getInstance()
        endDate.time = TimeUtils.string2Date(checkOut,checkFormat)
        //时间选择器
        pickerView = TimePickerBuilder(requireContext()) { date: Date?, v: View? ->
            tv.text = TimeUtils.date2String(date,checkFormat)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setContentTextSize(18)
            .setTitleSize(20)//标题文字大小
            .setTitleText("")//标题文字
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setTitleColor(resources.getColor(R.color.gray_66))
            .setSubmitColor(resources.getColor(R.color.gray_66))//确定按钮文字颜色
            .setCancelColor(resources.getColor(R.color.gray_66))//取消按钮文字颜色
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setTextXOffset(20, 0, -20, 1, 1, 1)
            .setDividerColor(resources.getColor(R.color.gray_3f4))
            .setTextColorCenter(resources.getColor(R.color.gray_66))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false) //是否显示为对话框样式
            .build()
    }

    protected fun chooseImg(callback: (LocalMedia) -> Unit){
        if(activity == null){
            return
        }
        // Single-selection call; only the first returned item is considered.
        PictureSelectorUtils().selectLocalImg(activity as Activity,true) {
            // The callback fires only when something was picked and it has a non-empty
            // compressPath; otherwise the caller hears nothing.
            if (it.size > 0 && it[0].compressPath.isNotEmpty()) {
                val localMedia: LocalMedia = it[0]
                callback(localMedia)
            }
        }
    }

    protected fun localImg2Base(local: LocalMedia,callback: (String) -> Unit){
        // The compressed file is encoded and prefixed as an image/jpeg data URI. If compression
        // fails, luBanImg only shows a toast and callback is never called.
        luBanImg(File(local.compressPath)){file ->
            callback("data:image/jpeg;base64,${fileToBase64(file)}")
        }
    }

    /**
     * 将文件转成base64 字符串
     * @throws Exception
     */
    @Throws(Exception::class)
    open fun fileToBase64(file: File): String {
        val stream = FileInputStream(file)
        // The buffer is sized to the whole file, so the file is held in memory before encoding.
        val bytes = ByteArray(file.length().toInt())
        stream.read(bytes)
        stream.close()
        // Encodes the bytes with EncodeUtils.base64Encode2String.
        return EncodeUtils.base64Encode2String(bytes)
    }

    /**
     * Each subclass must supply this flag.
     */
    abstract val confirmCheck:Boolean

    protected fun choose3City(call: (MRegCityBean) -> Unit) {
        val regCitys = CityUtil.instance.dataList
        // The cached list is used directly. When it is null or empty, the list is loaded from
        // assets, and the early return ensures the picker is opened only once, from the load
        // callback.
        if(regCitys == null || regCitys.size == 0){
            val loadingDialog = DialogUitl.loadingDialog(activity)
            loadingDialog.show()
            CityUtil.instance.getCityFromAssets(object : CommonCallback<ArrayList<MRegProvince>?>() {
                override fun callback(newList: ArrayList<MRegProvince>?) {
                    // The dialog is dismissed before the null check, so it closes even when
                    // loading produced nothing.
                    loadingDialog.dismiss()
                    if(newList != null){
                        doCityList(newList,call)
                    }

                }
            })
            return
        }
        doCityList(regCitys,call)
    }

    fun doCityList(list: ArrayList<MRegProvince>?,call: (MRegCityBean) -> Unit){
        // A null list returns silently; an empty list shows a toast and opens no picker.
        if(list == null){return}
        if (list.size < 1) {
            ToastUtils.showShort("后台未配置数据")
            return
        }

        // All three lists are cleared together, keeping them aligned with the new data.
        optionListX.clear()
        optionListY.clear()
        optionListZ.clear()
        for (p in list) {
            val ys: MutableList<MRegCity> = mutableListOf()
            val zs = mutableListOf<MutableList<MRegCity>>()
            optionListX.add(MRegCity(p.code, p.title))

            // Any level without children gets a blank MRegCity placeholder so every wheel has at
            // least one row and the indexes in the listener stay in range. For example, with
            // province A holding cities a1 (districts d1, d2) and a2 (none), plus province B
            // (none), the result is X=[A,B], Y=[[a1,a2],[blank]], Z=[[[d1,d2],[blank]],[[blank]]].
            if (p.items == null || p.items!!.isEmpty()) {
                ys.add(MRegCity())
                zs.add(mutableListOf(MRegCity()))
            } else {
                for (y in p.items!!) {
                    val zsItem: MutableList<MRegCity> = mutableListOf()
                    ys.add(MRegCity(y.code, y.title))

                    if (y.items == null || y.items!!.isEmpty()) {
                        zsItem.add(MRegCity())
                    } else {
                        for (z in y.items!!) {
                            zsItem.add(MRegCity(z.code, z.title))
                        }
                    }
                    zs.add(zsItem)
                }
            }
            optionListY.add(ys)
            optionListZ.add(zs)
        }
        // The picker is shown only after all three lists are fully built.
        showRegionPopup(call)
    }


    private fun showRegionPopup(call: (MRegCityBean) -> Unit) {
        // Returns when the fragment has no activity; the lists stay filled but no picker appears.
        if(activity == null){
            return
        }
        //条件选择器
        val optionsPickerView = OptionsPickerBuilder(activity,object: OnOptionsSelectListener {

            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // The display text joins the three wheel texts with no separator.
                val tx = (optionListX[options1].pickerViewText
                      +optionListY[options1][option2].pickerViewText
                        +optionListZ[options1][option2][options3].pickerViewText)
                // Null codes become empty strings, so the bean's code fields are never null.
                val bean = MRegCityBean(province = optionListX[options1].pickerViewText,
                provinceCode = optionListX[options1].code?:"", city = optionListY[options1][option2].pickerViewText,
                    cityCode = optionListY[options1][option2].code?:"", district = optionListZ[options1][option2][options3].pickerViewText,
                    districtCode = optionListZ[options1][option2][options3].code?:"", text = tx)
                call(bean)
            }
        })

            .setSubmitText("确定") //确定按钮文字
            .setCancelText("取消") //取消按钮文字
            .setTitleText("选择区县") //标题文字
            .setSubCalSize(18) //确定和取消文字大小
            .setTitleSize(20) //标题文字大小
            .setTitleColor(Color.BLACK) //标题文字颜色
            .setSubmitColor(colorInt("#2E5CFF")) //确定按钮文字颜色
            .setCancelColor(colorInt("#666666"))
            .setTitleBgColor(colorInt("#FFFFFF")) //标题背景颜色
            .setBgColor(colorInt("#FFFFFF")) //滚轮背景颜色
            .setContentTextSize(18) //滚轮文字大小
            .setLabels("","","") //设置选择的三级单位
            .setCyclic(false,false,false) //循环与否
            .setSelectOptions(0,0,0) //设置默认选中项
            .setOutSideCancelable(false) //点击外部dismiss
            .isDialog(false) //是否显示为对话框样式
            .build<Any>()

         optionsPickerView?.let {
            // The top bar gets a rounded-top background; the lookup can return null, hence the
            // guard.
            val view: View? = optionsPickerView.findViewById(com.bigkoo.pickerview.R.id.rv_topbar)
             view?.let {
                 view.setBackgroundResource(R.drawable.shape_corner_20_top)
             }
        }
        // toList copies only the outer lists; the inner lists handed to the picker are the same
        // objects the fields hold.
        optionsPickerView.setPicker(optionListX.toList(), optionListY.toList(),optionListZ.toList())
        optionsPickerView.show()
    }

    protected fun choose2City(call: (MRegCityBean) -> Unit) {
        val bankList = CityUtil.instance.bankList
        // Same cached-or-load-from-assets flow as choose3City, using the bank list.
        if(bankList == null || bankList.size == 0){
            val loadingDialog = DialogUitl.loadingDialog(activity)
            loadingDialog.show()
            CityUtil.instance.getBankFromAssets(object : CommonCallback<ArrayList<MBankProvince>?>() {
                override fun callback(newList: ArrayList<MBankProvince>?) {
                    loadingDialog.dismiss()
                    if(newList != null){
                        doBankCityList(newList,call)
                    }

                }
            })
            return
        }
        doBankCityList(bankList,call)
    }

    fun doBankCityList(list: ArrayList<MBankProvince>?,call: (MRegCityBean) -> Unit){
        // A null list returns silently; an empty list shows a toast and opens no picker.
        if(list == null){return}
        if (list.size < 1) {
            ToastUtils.showShort("后台未配置数据")
            return
        }

        optionListF.clear()
        optionListG.clear()

        for (p in list) {
            val ys: MutableList<MBankCity> = mutableListOf()
            // MBankCity takes title before value, while MRegCity takes code before title.
            optionListF.add(MBankCity(p.title, p.value))

            // A province without cities gets a single blank MBankCity, so the second wheel always
            // has a row at optionListG[i][0].
            if (p.cities == null || p.cities!!.isEmpty()) {
                ys.add(MBankCity())
            } else {
                for (y in p.cities!!) {
                    ys.add(MBankCity(y.title, y.value))
                }
            }
            optionListG.add(ys)
        }
        // The picker opens only after both lists are rebuilt.
        showBankCityPopup(call)
    }


    private fun showBankCityPopup(call: (MRegCityBean) -> Unit) {
        if(activity == null){
            return
        }
        //条件选择器
        val optionsPickerView = OptionsPickerBuilder(activity,object: OnOptionsSelectListener {

            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // Bank data has two levels only; options3 is ignored and district and districtCode are
                // always empty.
                val tx = (optionListF[options1].pickerViewText+optionListG[options1][option2].pickerViewText)
                // A null value becomes an empty code.
                val bean = MRegCityBean(province = optionListF[options1].pickerViewText,
                    provinceCode = optionListF[options1].value?:"", city = optionListG[options1][option2].pickerViewText,
                    cityCode = optionListG[options1][option2].value?:"", district = "",
                    districtCode = "", text = tx)
                call(bean)
            }
        })

            .setSubmitText("确定") //确定按钮文字
            .setCancelText("取消") //取消按钮文字
            .setTitleText("选择区县") //标题文字
            .setSubCalSize(18) //确定和取消文字大小
            .setTitleSize(20) //标题文字大小
            .setTitleColor(Color.BLACK) //标题文字颜色
            .setSubmitColor(colorInt("#2E5CFF")) //确定按钮文字颜色
            .setCancelColor(colorInt("#666666"))
            .setTitleBgColor(colorInt("#FFFFFF")) //标题背景颜色
            .setBgColor(colorInt("#FFFFFF")) //滚轮背景颜色
            .setContentTextSize(18) //滚轮文字大小
            .setLabels("","","") //设置选择的三级单位
            .setCyclic(false,false,false) //循环与否
            .setSelectOptions(0,0,0) //设置默认选中项
            .setOutSideCancelable(false) //点击外部dismiss
            .isDialog(false) //是否显示为对话框样式
            .build<Any>()

        optionsPickerView?.let {
            val view: View? = optionsPickerView.findViewById(com.bigkoo.pickerview.R.id.rv_topbar)
            view?.let {
                view.setBackgroundResource(R.drawable.shape_corner_20_top)
            }
        }
        // The two-list form of setPicker makes this a two-wheel picker.
        optionsPickerView.setPicker(optionListF.toList(), optionListG.toList())
        optionsPickerView.show()
    }

    protected fun luBanImg(img: File, callback: (File) -> Unit){
        // requireActivity throws if the fragment is detached. Each call replaces the stored
        // builder, and output goes to CACHE_IMAGE_PATH. Luban leaves files under the ignoreBy
        // threshold uncompressed.
        mLubanBuilder = Luban.with(requireActivity()).ignoreBy(48)
            .setTargetDir(CommonAppConfig.CACHE_IMAGE_PATH)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    //luBan压缩开始
                }

                override fun onSuccess(file: File?) {
                   // The callback runs only for a non-null result file.
                   file?.let {
                       callback(file)
                   }
                }

                override fun onError(e: Throwable?) {
                    // On failure the user sees a toast and the callback is never invoked.
                    ToastUtils.showShort("图片压缩失败")
                }
            })
        mLubanBuilder?.load(img)?.launch()
    }
}
