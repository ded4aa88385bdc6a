/*
 * Holds one bound quick-pay card as Gson fills it from a card-list reply, plus modeType, a local
 * setting that no JSON key maps to. Gson can use the no-argument constructor and write the
 * annotated fields directly, while code that copies a card in from elsewhere uses the full
 * constructor. After that the server fields are read-only, and modeType alone has a setter. A
 * caller can therefore change which payment the SMS code confirms before passing the bean on as a
 * Serializable extra.
 */
package com.dordatec.common.bean;

import com.dordatec.common.em.YsCardCodeEnum;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A bound quick-pay card (YS "user.epaycard/lists", DG "user.Bspay/lists", or an HF card copied in
 * by OrderHelper). Java so that Kotlin can call both {@code modeType = x} and {@code setModeType(x)}.
 * It travels as the "M_BEAN" extra, hence Serializable.
 */
public class YsMyBankListBean implements Serializable {
    // Not from the server: which payment the SMS code confirms (YsCardCodeEnum value).
    private int modeType = YsCardCodeEnum.YS_SHOP.getValue();
    @SerializedName("tel")
    private String tel;
    @SerializedName("bank_id")
    private String bankId;
    @SerializedName("bank")
    private String bank;
    @SerializedName("bank_type")
    private String bankType;
    @SerializedName("card")
    private String card;
    // "credit" or "debit"
    @SerializedName("card_type")
    private String cardType;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("user_id")
    private String userId;

    public YsMyBankListBean() {
    }

    /**
     * Sets every field, modeType included, so a card built this way does not keep the YS_SHOP
     * default. Any argument may be null except the int.
     */
    public YsMyBankListBean(int modeType, String tel, String bankId, String bank, String bankType,
                            String card, String cardType, String createTime, String id,
                            String name, String userId) {
        this.modeType = modeType;
        this.tel = tel;
        this.bankId = bankId;
        this.bank = bank;
        this.bankType = bankType;
        this.card = card;
        this.cardType = cardType;
        this.createTime = createTime;
        this.id = id;
        this.name = name;
        this.userId = userId;
    }

    /**
     * Holds YsCardCodeEnum.YS_SHOP's value for a bean that came from Gson, because the field
     * initializer runs and no JSON key ever overwrites it.
     */
    public int getModeType() {
        return modeType;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public String getTel() {
        return tel;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBank() {
        return bank;
    }

    public String getBankType() {
        return bankType;
    }

    public String getCard() {
        return card;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }
}
