/*
 * Wraps the PictureSelector library to take photos or pick gallery images, then hands the
 * resulting LocalMedia list to an IAddImageListener. Gallery results are also corrected for camera
 * rotation. Each file's EXIF orientation is read by readPictureDegree, and a rotated image is
 * decoded, turned upright by rotateToDegrees and written to a new file by saveImg, whose path
 * replaces the item's path. On Android Q the library's Q path is read and replaced instead of the
 * plain path. Cancelling a picker calls nothing on the listener.
 */
package com.dordatec.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PictureSelectorUtils {

    private static final int MIME_TYPE_ALL = PictureMimeType.ofAll();
    public static final int MIME_TYPE_IMAGE = PictureMimeType.ofImage();
    private static final int MIME_TYPE_VIDEO = PictureMimeType.ofVideo();
    private static final int MIME_TYPE_AUDIO = PictureMimeType.ofAudio();

    /**
     * Instance settings shared by selectCamera and selectLocalImg. takeCamera ignores them and
     * passes its own literal values.
     */
    private boolean IS_COOMPRESS = true;
    private int IS_COOMPRESS_RATIO = 85;
    private int COMPRESS_SIZE = 100;
    private boolean OPEN_CLICK_SOUND = false;

    /**
     * 拍照
     */
    public void selectCamera(Activity activity, List<LocalMedia> selectList, IAddImageListener listener){
        // Opens the camera with the shared compression settings and with selectList as the
        // preselection. The result goes to the listener without the rotation correction that
        // selectLocalImg applies.
        PictureSelector.create(activity)
                .openCamera(MIME_TYPE_IMAGE)
                .selectionData(selectList)
                .isCamera(true)// 是否开启拍照功能 true or false
                .isGif(false)// 是否显示gif
                .isOpenClickSound(OPEN_CLICK_SOUND)// 是否开启点击声音
                .isCompress(IS_COOMPRESS)// 是否压缩
                .compressQuality(IS_COOMPRESS_RATIO)// 图片压缩后输出质量
                .minimumCompressSize(COMPRESS_SIZE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        listener.onSelectedPictures(result);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }



    /**
     * Single-image pick with no preselection: min and max are both 1, and the camera button is
     * shown as requested.
     */
    public void selectLocalImg(Activity activity, boolean isCamera, IAddImageListener listener) {
        selectLocalImg(activity,isCamera,null,1,1,listener);
    }

    /**
     * Multi-image pick with no camera button, keeping the given selectList preselected.
     */
    public void selectLocalImg(Activity activity,  List<LocalMedia> selectList, int maxSelectNum, int minSelectNum, IAddImageListener listener) {
        selectLocalImg(activity,false,selectList,maxSelectNum,minSelectNum,listener);
    }

    public void selectLocalImg(Activity activity, boolean isCamera, List<LocalMedia> selectList, int maxSelectNum, int minSelectNum, IAddImageListener listener) {
        PictureSelector.create(activity)
                .openGallery(MIME_TYPE_IMAGE)
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .minSelectNum(minSelectNum)// 最小选择数
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .selectionData(selectList)//已选中的图片集合
                .isGif(false)// gif是否可选
                .isCamera(isCamera)// 是否显示拍照按钮 false or true
                .isOpenClickSound(OPEN_CLICK_SOUND)// 是否开启点击声音 true or false
                .isCompress(IS_COOMPRESS)// 是否压缩
                .compressQuality(IS_COOMPRESS_RATIO)// 图片压缩后输出质量
                .minimumCompressSize(COMPRESS_SIZE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each result item is handled on its own. A degree of 0 means upright, no
                        // EXIF data or an unreadable file, and the item is left untouched.
                        for (int i = 0; i < result.size(); i++) {

                            // The same branch decides both which path is read and which setter
                            // receives the new file.
                            if (SdkVersionUtils.checkedAndroid_Q()) {
                                int degree = readPictureDegree(result.get(i).getAndroidQToPath());
                                if (degree == 0) {
                                    continue;
                                } else {
                                    try {
                                        // 针对相片有旋转问题的处理方式
                                        Bitmap bitmap = BitmapFactory.decodeFile(result.get(i).getAndroidQToPath());
                                        // If decoding fails, bitmap is null and rotateToDegrees
                                        // throws, which the catch absorbs. The item then keeps its
                                        // original path and the loop continues.
                                        Bitmap bm = rotateToDegrees(bitmap, degree);
                                        String path = saveImg(bm, "huizhangqian", activity);
                                        result.get(i).setAndroidQToPath(path);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // Example: a photo stored as 4000x3000 with ORIENTATION_ROTATE_90
                                // gives degree 90. It is saved as a 3000x4000 image and getPath
                                // then returns the new file.
                                int degree = readPictureDegree(result.get(i).getPath());
                                if (degree == 0) {
                                    continue;
                                } else {
                                    try {
                                        Bitmap bitmap = BitmapFactory.decodeFile(result.get(i).getPath());
                                        Bitmap bm = rotateToDegrees(bitmap, degree);
                                        String path = saveImg(bm, "huizhangqian", activity);
                                        result.get(i).setPath(path);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // The listener receives the same list instance, with paths already
                        // replaced, only after every item has been processed.
                        listener.onSelectedPictures(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /*自己开的相机*/
    public void takeCamera(Activity activity, IAddImageListener listener) {
        // A plain capture with compression and cropping turned off, independent of the instance
        // settings.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionData(null)//已选中的图片集合
                .isCamera(true)// 是否显示拍照按钮 ture or false
                .isGif(false)// 是否显示gif图片 true or false
                .isOpenClickSound(false)// 是否开启点击声音
                .isCompress(false)// 是否压缩
                .isEnableCrop(false)// 是否裁剪 true or false
                .minimumCompressSize(20480)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        listener.onSelectedPictures(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    //读取图片是否有旋转
    public int readPictureDegree(String path) {

        // Stays 0 for ORIENTATION_NORMAL, for orientation values not listed (such as mirrored
        // ones) and when ExifInterface throws IOException. Callers treat all of these cases as
        // upright.
        int degree = 0;

        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing orientation tag falls back to ORIENTATION_NORMAL, which yields 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            //图片通常都是顺时针旋转，所以旋转角度就是图片方向转角度
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:// 1
                    degree = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:// 6
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:// 3
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270://8
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * Receives the final media list. No picker's onCancel calls it, so a cancelled pick produces
     * no callback.
     */
    public interface IAddImageListener {
        void onSelectedPictures(List<LocalMedia> result);
    }

    //适配旋转后的图片
    public static Bitmap rotateToDegrees(Bitmap bitmap, float degrees) throws Exception {
        Matrix matrix = new Matrix();

        matrix.reset();
        matrix.setRotate(degrees);
        // Rotates about the origin, and createBitmap sizes the output to the rotated bounds, so 90
        // or 270 swaps width and height. The true argument turns on filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存方法
     *
     * @throws IOException
     */
    public static String saveImg(Bitmap bmp, String sign, Context context) throws Exception {
        // The file name is the current milliseconds plus sign plus ".jpg", appended directly to
        // the string returned by createFilePath.
        String path = PictureFileUtils.createFilePath(context, "", "", sign);

        File file = new File(path +System.currentTimeMillis() + sign + ".jpg");
        // A file with the same name is deleted first, and the directory is created if missing,
        // before createNewFile runs.
        if (file.exists()) {
            file.delete();
        }
        if (!new File(path).exists()) {
            new File(path).mkdirs();
        }
        file.createNewFile();
        FileOutputStream out = new FileOutputStream(file);
        // Android's PNG encoder is lossless and ignores the quality argument.
        bmp.compress(Bitmap.CompressFormat.PNG, 80, out);
        out.flush();
        out.close();
        // recycle frees the bitmap passed in, so the caller must not use bmp after saveImg
        // returns.
        bmp.recycle();
        System.gc();

        return file.getPath();
    }
}
