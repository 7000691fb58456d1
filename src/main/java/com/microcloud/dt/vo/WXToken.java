/*
 * WeChat's OAuth token reply, adding both tokens and the user's openid to the error fields.
 */
package com.microcloud.dt.vo;

import com.google.gson.annotations.SerializedName;

public class WXToken extends WXBaseBean {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    public String openid;
}
