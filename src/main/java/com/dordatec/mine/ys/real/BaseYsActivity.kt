/*
 * Base activity that gives subclasses three pickers: a date picker that writes into a TextView,
 * image selection with Luban compression and optional Base64 output, and cascading region pickers
 * (province/city/area, or bank province/city) that return an MRegCityBean. Region data comes from
 * the CityUtil singleton's cache, or is loaded from assets behind a loading dialog. doCityList or
 * doBankCityList then flattens it into the shared option lists, and the show methods build pickers
 * that index those lists by the selected positions. pickerView exists only after
 * initTimePickerView runs, and each luBanImg call replaces the stored compression builder.
 */
package com.dordatec.mine.ys.real

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.R
import com.dordatec.common.activity.AbsActivity
import com.dordatec.common.bean.MBankCity
import com.dordatec.common.bean.MBankProvince
import com.dordatec.common.bean.MRegCity
import com.dordatec.common.bean.MRegCityBean
import com.dordatec.common.bean.MRegProvince
import com.dordatec.common.deploy.CommonAppConfig
import com.dordatec.common.interfaces.CommonCallback
import com.dordatec.common.ktx.colorInt
import com.dordatec.common.utils.CityUtil
import com.dordatec.common.utils.DialogUitl
import com.dordatec.common.utils.PictureSelectorUtils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

abstract class BaseYsActivity : AbsActivity() {

    /**
     * Holds the most recent compression builder; each luBanImg call overwrites it and onDestroy
     * drops it.
     */
    private var mLubanBuilder: Luban.Builder? = null
    /**
     * Used by the one-argument initTimePickerView for both range bounds and the written text, so
     * picking 2 March 2024 writes "2024-03-02".
     */
    protected val defaultFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
    /**
     * Assigned only by initTimePickerView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var pickerView: TimePickerView

    /**
     * Parallel region lists: X[i] is province i, Y[i][j] its city j, Z[i][j][k] that city's area
     * k. The picker callback indexes all three with the same positions, so their shapes must
     * match.
     */
    val optionListX = mutableListOf<MRegCity>()
    val optionListY = mutableListOf<MutableList<MRegCity>>()
    val optionListZ = mutableListOf<MutableList<MutableList<MRegCity>>>()
    /**
     * Bank equivalent of X/Y: F[i] is province i and G[i][j] its city j, rebuilt by
     * doBankCityList.
     */
    val optionListF = mutableListOf<MBankCity>()
    val optionListG = mutableListOf<MutableList<MBankCity>>()

    override fun onDestroy() {
        mLubanBuilder = null
        super.onDestroy()
    }

    /**
     * 初始化时间组件
     */
    protected fun initTimePickerView(tv: TextView) {
        // SimpleDateFormat ignores field width when parsing numbers, so "2050-1-1" parses as 1
        // January 2050 under "yyyy-MM-dd".
        initTimePickerView(tv, "1950-01-01", "2050-1-1", defaultFormat)
    }

    /**
     * 初始化时间组件
     */
    protected fun initTimePickerView(
        tv: TextView,
        checkIn: String,
        checkOut: String,
        checkFormat: SimpleDateFormat
    ) {
        // The wheels open on the current date.
        val selectedDate = Calendar.getInstance()
        selectedDate.time = TimeUtils.getNowDate()
        selectedDate.add(Calendar.YEAR, 0)
        selectedDate.add(Calendar.MONTH, 0)
        selectedDate.add(Calendar.DAY_OF_MONTH, 0)
        val startDate = Calendar.getInstance()
        // Both bounds are parsed with checkFormat, so checkIn and checkOut must be written in that
        // pattern.
        startDate.time = TimeUtils.string2Date(checkIn, checkFormat)
        val endDate = Calendar.getInstance()
        endDate.time = TimeUtils.string2Date(checkOut, checkFormat)
        // The confirm callback formats the chosen date with the same checkFormat, so the TextView
        // text follows the pattern used for the range.
        val builder = TimePickerBuilder(
            this
        ) { date, _ ->
            tv.text = TimeUtils.date2String(date, checkFormat)
        }
        // The six flags show year, month and day and hide hour, minute and second; every call
        // builds a new picker and replaces the previous one.
        pickerView = builder.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setContentTextSize(18)//滚轮文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleText("")//标题文字
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setTitleColor(resources.getColor(R.color.gray_66))//标题文字颜色
            .setSubmitColor(resources.getColor(R.color.gray_66))//确定按钮文字颜色
            .setCancelColor(resources.getColor(R.color.gray_66))//取消按钮文字颜色
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setTextXOffset(20, 0, -20, 1, 1, 1)
            .setDividerColor(resources.getColor(R.color.gray_3f4))
            .setTextColorCenter(resources.getColor(R.color.gray_66))//设置选中项的颜色
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
            .isDialog(false)
            .build()
    }

    /**
     * 初始化并显示时间组件
     */
    protected fun showTimePickerView(
        tv: TextView,
        checkIn: String,
        checkOut: String,
        checkFormat: SimpleDateFormat
    ) {
        // The picker is rebuilt on every show, so the latest range and target TextView always
        // apply.
        initTimePickerView(tv, checkIn, checkOut, checkFormat)
        pickerView.show()
    }

    /**
     * 初始化并显示时间组件
     */
    protected fun showTimePickerView(tv: TextView) {
        initTimePickerView(tv)
        pickerView.show()
    }

    /**
     * 基础选图组件
     *
     * @param callback 图片信息
     */
    protected fun chooseImg(callback: (LocalMedia) -> Unit) {
        // Only the first selected item is used, and the callback runs only when that item has a
        // non-empty compressPath; otherwise the caller hears nothing.
        PictureSelectorUtils().selectLocalImg(this, true) {
            if (it.size > 0 && it[0].compressPath.isNotEmpty()) {
                callback(it[0])
            }
        }
    }

    /**
     * 图片转换为压缩后全路径文件
     *
     * @param local 图片信息
     * @param callback file文件
     */
    protected fun localImg(local: LocalMedia, callback: (File) -> Unit) {
        // The already compressed file is passed through Luban again, and the callback receives
        // Luban's output asynchronously, only on success.
        luBanImg(File(local.compressPath), callback)
    }

    /**
     * 图片转换为base64
     *
     * @param local 图片信息
     * @param callback base64编码
     */
    protected fun localImg2Base(local: LocalMedia, callback: (String) -> Unit) {
        luBanImg(File(local.compressPath)) {
            // The data-URI prefix always declares JPEG, whatever the source format was.
            val base64 = "data:image/jpeg;base64,${fileToBase64(it)}"
            callback(base64)
        }
    }

    /**
     * 文件转换为base64编码
     *
     * @param file 文件
     * @return base64编码
     */
    @Throws(Exception::class)
    open fun fileToBase64(file: File): String {
        // The whole file is read into a buffer sized by its length and encoded with EncodeUtils;
        // subclasses may override this.
        val inputStream = FileInputStream(file)
        val bytes = ByteArray(file.length().toInt())
        inputStream.read(bytes)
        inputStream.close()
        return EncodeUtils.base64Encode2String(bytes)
    }

    /**
     * 选择三级地址
     */
    protected fun choose3City(call: (MRegCityBean) -> Unit) {
        // Cached data is reused when non-empty. Otherwise the asset load runs with a loading
        // dialog, which is dismissed on any result, and no picker appears if the result is null.
        val dataList = CityUtil.getInstance().dataList
        if (dataList == null || dataList.size == 0) {
            val dialog: Dialog = DialogUitl.loadingDialog(this)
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
     * A null list does nothing, and an empty list shows a toast instead of a picker.
     */
    private fun doCityList(list: ArrayList<MRegProvince>?, call: (MRegCityBean) -> Unit) {
        if (list != null) {
            if (list.size < 1) {
                ToastUtils.showShort("后台未配置数据")
                return
            }
            // Clearing first keeps repeated calls from appending duplicate provinces.
            optionListX.clear()
            optionListY.clear()
            optionListZ.clear()
            for (province in list) {
                val cityList = mutableListOf<MRegCity>()
                val cityAreaList = mutableListOf<MutableList<MRegCity>>()
                optionListX.add(MRegCity(province.code, province.title))
                // A province without cities gets a blank city and a one-element blank area list,
                // so Y[i] = [blank] and Z[i] = [[blank]] keep index 0 valid for the second and
                // third wheels.
                if (province.items.isNullOrEmpty()) {
                    cityList.add(MRegCity())
                    cityAreaList.add(mutableListOf(MRegCity()))
                } else {
                    province.items?.forEach {
                        val cityAreaListView = mutableListOf<MRegCity>()
                        cityList.add(MRegCity(it.code, it.title))
                        // A city without areas likewise gets one blank area, so Z[i][j] is never
                        // empty.
                        if (it.items.isNullOrEmpty()) {
                            cityAreaListView.add(MRegCity())
                        } else {
                            it.items?.forEach { area ->
                                cityAreaListView.add(MRegCity(area.code, area.title))
                            }
                        }
                        cityAreaList.add(cityAreaListView)
                    }
                }
                optionListY.add(cityList)
                optionListZ.add(cityAreaList)
            }
            //选项选择器
            showRegionPopup(call)
        }
    }

    private fun showRegionPopup(call: (MRegCityBean) -> Unit) {
        val pvOptions: OptionsPickerView<MRegCity?>? = let {
            // The three positions select the province, city and area. The address is their texts
            // joined with no separator, e.g. "A" + "B" + "C" gives "ABC", and null codes become
            // "".
            OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, _:View? ->
                //返回的分别是三个级别的选中位置
                //全地址
                val addressName = optionListX[options1].pickerViewText + optionListY[options1][option2].pickerViewText + optionListZ[options1][option2][options3].pickerViewText
                val bean = MRegCityBean(
                    optionListX[options1].pickerViewText, optionListX[options1].code ?: "",
                    optionListY[options1][option2].pickerViewText, optionListY[options1][option2].code ?: "",
                    optionListZ[options1][option2][options3].pickerViewText, optionListZ[options1][option2][options3].code ?: "",
                    addressName
                )
                call(bean)
            }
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
                .setOutSideCancelable(false)//点击外部是否关闭
                .isDialog(false)//是否显示为对话框样式
                .build()

        }
        // After build, the picker's top bar gets the rounded-top drawable as its background.
        pvOptions?.findViewById(
            com.bigkoo.pickerview.R.id.rv_topbar
        )?.setBackgroundResource(R.drawable.shape_corner_20_top)

        // toList copies the outer lists, so a later doCityList clearing the shared lists does not
        // empty this picker's data.
        pvOptions?.setPicker(optionListX.toList(), optionListY.toList(), optionListZ.toList())//三级选择器
        pvOptions?.show()
    }

    /**
     * 选择银行城市，两级
     */
    protected fun choose2City(call: (MRegCityBean) -> Unit) {
        // Same cache-or-assets flow as choose3City, using the bank province data.
        val bankList = CityUtil.getInstance().bankList
        if (bankList == null || bankList.size == 0) {
            val dialog: Dialog = DialogUitl.loadingDialog(this)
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

    private fun doBankCityList(list: ArrayList<MBankProvince>?, call: (MRegCityBean) -> Unit) {
        if (list != null) {
            if (list.size < 1) {
                ToastUtils.showShort("后台未配置数据")
                return
            }
            optionListF.clear()
            optionListG.clear()
            for (bankProvince in list) {
                val cityList = mutableListOf<MBankCity>()
                // Each bank province keeps its title and value; the value becomes the code in the
                // result bean.
                optionListF.add(MBankCity(bankProvince.title, bankProvince.value))
                // A province without cities gets one blank city, so G[i] always has an index 0 for
                // the second wheel.
                if (bankProvince.cities.isNullOrEmpty()) {
                    cityList.add(MBankCity())
                } else {
                    bankProvince.cities?.forEach {
                        cityList.add(MBankCity(it.title, it.value))
                    }
                }
                optionListG.add(cityList)
            }
            //选项选择器
            showBankCityPopup(call)
        }
    }

    private fun showBankCityPopup(call: (MRegCityBean) -> Unit) {
        val pvOptions: OptionsPickerView<MBankCity?>? = let {
            // The third position is ignored, and the area name and code are passed as empty
            // strings because this picker has only two levels.
            OptionsPickerBuilder(this) { options1: Int, option2: Int, _: Int, _: View? ->
                //返回的分别是三个级别的选中位置
                //全地址
                val addressName = optionListF[options1].pickerViewText + optionListG[options1][option2].pickerViewText
                val bean = MRegCityBean(
                    optionListF[options1].pickerViewText, optionListF[options1].value ?: "",
                    optionListG[options1][option2].pickerViewText, optionListG[options1][option2].value ?: "",
                    "", "",
                    addressName
                )
                call(bean)
            }
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择城市")//标题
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
                .setOutSideCancelable(false)//点击外部是否关闭
                .isDialog(false)//是否显示为对话框样式
                .build()
        }
        pvOptions?.findViewById(
            com.bigkoo.pickerview.R.id.rv_topbar
        )?.setBackgroundResource(R.drawable.shape_corner_20_top)
        // Passing two lists sets up a two-column picker; toList again protects it from later
        // clears.
        pvOptions?.setPicker(optionListF.toList(), optionListG.toList())//二级选择器
        pvOptions?.show()
    }

    /**
     * Compresses asynchronously into CACHE_IMAGE_PATH. On success with a non-null file the
     * callback receives it; on error only a toast appears and the callback is never called.
     */
    protected fun luBanImg(img: File, callback: (File) -> Unit) {
        mLubanBuilder = Luban.with(this)
            .ignoreBy(48)
            .setTargetDir(CommonAppConfig.CACHE_IMAGE_PATH)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort("图片压缩失败")
                }

                override fun onSuccess(file: File?) {
                    file?.let {
                        callback(it)
                    }
                }
            })
        // Nothing is compressed until launch, which starts the job on the builder just stored.
        mLubanBuilder?.load(img)?.launch()
    }

}
