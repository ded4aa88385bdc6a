/*
 * Loads three region lists from asset JSON with Gson and passes each to a callback. The last
 * parsed list is kept in a field that the matching getter returns. Each getXFromAssets call reads
 * and parses its file again and replaces the stored list, and the getters give null until their
 * loader has run. Everything runs synchronously on the caller's thread.
 */
package com.dordatec.common.utils;

import com.blankj.utilcode.util.ResourceUtils;
import com.dordatec.common.bean.MBankProvince;
import com.dordatec.common.bean.MRegProvince;
import com.dordatec.common.bean.PHPRegProvince;
import com.dordatec.common.interfaces.CommonCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Region trees read from the JSON files in assets and kept after the first read:
 * city.json (province/city/district, MRegProvince), bank_city.json (province/city,
 * MBankProvince) and php_city.json (province/city/district, PHPRegProvince).
 * The callbacks are called at once, on the calling thread; a missing file gives null.
 */
public class CityUtil {

    // Kotlin callers use both CityUtil.instance and CityUtil.getInstance().
    public static final CityUtil instance = new CityUtil();

    private ArrayList<MRegProvince> mDataList;
    private ArrayList<MBankProvince> mBankList;
    private ArrayList<PHPRegProvince> mPhpList;

    public static CityUtil getInstance() {
        return instance;
    }

    public ArrayList<MRegProvince> getDataList() {
        return mDataList;
    }

    public ArrayList<MBankProvince> getBankList() {
        return mBankList;
    }

    public ArrayList<PHPRegProvince> getPhpList() {
        return mPhpList;
    }

    public void getCityFromAssets(CommonCallback<ArrayList<MRegProvince>> callback) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MRegProvince objects rather than untyped maps.
        mDataList = read("city.json", new TypeToken<ArrayList<MRegProvince>>() {}.getType());
        callback.callback(mDataList);
    }

    public void getBankFromAssets(CommonCallback<ArrayList<MBankProvince>> callback) {
        mBankList = read("bank_city.json", new TypeToken<ArrayList<MBankProvince>>() {}.getType());
        callback.callback(mBankList);
    }

    public void getPhpFromAssets(CommonCallback<ArrayList<PHPRegProvince>> callback) {
        mPhpList = read("php_city.json", new TypeToken<ArrayList<PHPRegProvince>>() {}.getType());
        callback.callback(mPhpList);
    }

    private static <T> ArrayList<T> read(String assetName, Type type) {
        String json = ResourceUtils.readAssets2String(assetName);
        // An empty or missing asset gives null, which the callback then receives as its value.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // A new Gson is made for each read. Malformed JSON makes fromJson throw
        // JsonSyntaxException out through the loader, and the callback is then not called.
        return new Gson().fromJson(json, type);
    }
}
