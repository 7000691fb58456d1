/*
 * Both starts a WeChat payment and receives its result. On create it registers the app and hands
 * the intent to the SDK. It then reads a JSON pay request from the ACTION_WX_PAY extra and, if
 * there is one, sends it to WeChat. When the result comes back, onResp shows a toast for pay
 * replies, broadcasts the raw errCode under ACTION_WX_PAY and finishes. The same string serves as
 * the intent extra key for the JSON and as the broadcast action.
 */
package com.dranerio.szrypsc.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.microcloud.dt.StatusBarActivity;
import com.microcloud.dt.util.ToastUtils;
import com.microcloud.dt.vo.WXPayRequest;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dranerio.szjzys.R;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends StatusBarActivity implements IWXAPIEventHandler {

    /**
     * Used as the extra key for the pay request JSON on the launching intent and as the action of
     * the result broadcast.
     */
    public static final String ACTION_WX_PAY = "ACTION_WX_PAY";

    /**
     * Extra key for the SDK errCode in the result broadcast: 0 for ERR_OK, -1 for ERR_COMM, -2 for
     * ERR_USER_CANCEL.
     */
    public static final String EXTRA_PAYMENT_CODE = "EXTRA_PAYMENT_CODE";

    private IWXAPI iwxapi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        iwxapi.handleIntent(getIntent(), this);
        // Without the extra, getStringExtra gives null and no payment is sent.
        requestPayByWX(this, getIntent().getStringExtra(ACTION_WX_PAY));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // WeChat brings the result back through a new intent to this activity, so it is handed to
        // the SDK here.
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Toasts only pay replies with ERR_OK, ERR_COMM or ERR_USER_CANCEL. Other codes and types
        // show no toast but are still broadcast.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showLong(this, R.string.payment_success);
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtils.showLong(this, R.string.payment_failed);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showLong(this, R.string.payment_cancel);
                    break;
            }
        }
        // Sent for every reply, so receivers must check the code themselves.
        Intent intent = new Intent(ACTION_WX_PAY);
        intent.putExtra(EXTRA_PAYMENT_CODE, resp.errCode);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static, so it can also be called from outside this activity; each call creates its own SDK
     * instance.
     */
    public static void requestPayByWX(Context context, String wxPayRespStr) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);
        wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        WXPayRequest wxPayRequest = new Gson().fromJson(wxPayRespStr, WXPayRequest.class);
        // no pay request in the intent, e.g. when started by WeChat with a result
        if (wxPayRequest == null) return;

        // Every field is copied unchanged from the parsed request, because sign covers the others
        // and must match them.
        PayReq req = new PayReq();
        //实际需要传递的参数
        req.appId = wxPayRequest.appId;
        req.partnerId = wxPayRequest.partnerId;
        req.prepayId = wxPayRequest.prepayId;
        req.packageValue = wxPayRequest.packageValue;
        req.nonceStr = wxPayRequest.nonceStr;
        req.timeStamp = wxPayRequest.timeStamp;
        req.sign = wxPayRequest.sign;

        wxapi.sendReq(req);
    }
}
