/*
 * Picks a local image, compresses it and encodes it as base64. chooseImg gets the picker result
 * and passes on only the first item, and only when it has a compressed path. localImg2Base
 * compresses that compressed file again with Luban into the shared image cache directory. It then
 * turns the output into a data URI string through file2Base64. Both compression and picking report
 * through callbacks, so results arrive asynchronously, and failures only show a toast or produce
 * nothing.
 */
package com.dordatec.common.utils

import android.app.Activity
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordatec.common.deploy.CommonAppConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileInputStream
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object ChooseImgUtil {

    /**
     * Holds the builder from the most recent luBanImg call; each call replaces it.
     */
    private var mLubanBuilder: Luban.Builder? = null

    /**
     * 鲁班压缩
     */
    fun luBanImg(activity: Activity, img: File, callback: (File) -> Unit) {
        // ignoreBy(48) makes Luban skip compression for source files under 48 KB and hand back the
        // original.
        mLubanBuilder = Luban.with(activity)
            .ignoreBy(48)
            .setTargetDir(CommonAppConfig.CACHE_IMAGE_PATH)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File?) {
                    // A null result file means the caller's callback is never invoked.
                    file?.run { callback(this) }
                }

                // On failure the callback is never called, so callers waiting on it get nothing
                // beyond the toast.
                override fun onError(e: Throwable?) {
                    ToastUtils.showShort("图片压缩失败")
                }
            }).also {
                it.load(img)?.launch()
            }
    }

    /**
     * 选择本地图片
     */
    fun chooseImg(activity: Activity, callback: (LocalMedia) -> Unit) {
        PictureSelectorUtils().selectLocalImg(activity, true) {
            // Empty selections and items without a compressed path are dropped silently, with no
            // callback.
            if (it.size > 0 && it[0].compressPath.isNotEmpty()) {
                callback(it[0])
            }
        }
    }

    /**
     * 本地图片转base64
     */
    fun localImg2Base(activity: Activity, local: LocalMedia, callback: (String) -> Unit) {
        luBanImg(activity, File(local.compressPath)) {
            // The prefix is added so the result can be used as a data URI rather than bare base64.
            callback("data:image/jpeg;base64," + file2Base64(it))
        }
    }

    /**
     * 读取本地文件转化为base64字符串
     *
     * @param file
     * @throws Exception
     */
    @Throws(Exception::class)
    fun fileToBase64(file: File): String {
        val `in` = FileInputStream(file)
        val bytes = ByteArray(file.length().toInt())
        // A single read call is used, and the buffer is sized from the file length narrowed to
        // Int.
        `in`.read(bytes)
        `in`.close()
        return EncodeUtils.base64Encode2String(bytes)
    }

    fun file2Base64(file: File): String {
        // Unlike fileToBase64, this decodes the bytes to a Bitmap and re-encodes it through
        // BitmapUtil instead of encoding the raw file bytes.
        return BitmapUtil.bitmapToBase64(ImageUtils.bytes2Bitmap(file.readBytes()))
    }
}
