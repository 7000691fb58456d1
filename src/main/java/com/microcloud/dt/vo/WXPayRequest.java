/*
 * Holds the seven payment parameters as fields whose names match the order JSON's keys.
 */
package com.microcloud.dt.vo;

/**
 * 服务端下单后返回的微信支付参数
 */
public class WXPayRequest {

    public String appId;

    public String partnerId;

    public String prepayId;

    public String packageValue;

    public String nonceStr;

    public String timeStamp;

    public String sign;
}
