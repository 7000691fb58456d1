/*
 * Profile fields named as WeChat's JSON keys; Serializable lets it be put in an Intent as an
 * extra.
 */
package com.microcloud.dt.vo;

import java.io.Serializable;

/**
 * 微信用户信息，随登录广播发出
 */
public class WXUserInfo extends WXBaseBean implements Serializable {

    public String openid;

    public String nickname;

    public String headimgurl;
}
