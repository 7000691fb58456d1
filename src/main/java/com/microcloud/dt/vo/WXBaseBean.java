/*
 * Gson base for WeChat web API replies, mapping errcode and errmsg from the JSON.
 */
package com.microcloud.dt.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 微信接口返回的错误码，0 为成功
 */
public class WXBaseBean {

    @SerializedName("errcode")
    public int errCode;

    @SerializedName("errmsg")
    public String errMsg;
}
