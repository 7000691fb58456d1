/*
 * Robolectric tests of the WeChat pay screen. Started with order JSON, it must send WeChat a
 * PayReq carrying every field unchanged; started with a PayResp, it toasts the outcome, broadcasts
 * the result code and finishes without sending anything. Broadcasts are collected in payments in
 * arrival order.
 */
package com.dranerio.szrypsc.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.dranerio.szjzys.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final List<Integer> payments = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        WeChatApp.reset();
        // Every test installs WeChat, so the screen finds a WeChat package.
        WeChatApp.install();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 99 is the default returned when the broadcast lacks the code extra.
                payments.add(intent.getIntExtra(WXPayEntryActivity.EXTRA_PAYMENT_CODE, 99));
            }
        }, new IntentFilter(WXPayEntryActivity.ACTION_WX_PAY));
    }

    @Test
    public void payOrderIsSentToWeChat() {
        // Keys match WXPayRequest's field names; the extra's key is the ACTION_WX_PAY string
        // itself.
        String order = "{\"appId\":\"WX_APP_ID_PLACEHOLDER\",\"partnerId\":\"partner\",\"prepayId\":\"prepay\","
                + "\"packageValue\":\"Sign=WXPay\",\"nonceStr\":\"nonce\",\"timeStamp\":\"1412000000\",\"sign\":\"sign\"}";
        Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent().putExtra(WXPayEntryActivity.ACTION_WX_PAY, order)).setup();

        PayReq req = new PayReq();
        // Parses the bundle the screen sent, so each field can be compared with the JSON.
        req.fromBundle(WeChatApp.nextRequest());
        assertEquals("WX_APP_ID_PLACEHOLDER", req.appId);
        assertEquals("partner", req.partnerId);
        assertEquals("prepay", req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals("nonce", req.nonceStr);
        assertEquals("1412000000", req.timeStamp);
        assertEquals("sign", req.sign);
    }

    @Test
    public void relaunchWithPayReplyToastsBroadcastsAndSendsNothing() {
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_COMM, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_SENT_FAILED};
        // Parallel to codes; null means no toast is expected for ERR_SENT_FAILED.
        Integer[] toasts = {R.string.payment_success, R.string.payment_failed, R.string.payment_cancel, null};
        for (int i = 0; i < codes.length; i++) {
            // Reset so a toast from an earlier iteration is not read as this one's.
            ShadowToast.reset();
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, WeChatApp.reply(resp)).setup().get();

            assertEquals(toasts[i] == null ? null : activity.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            // get(i) lines up only because each iteration adds exactly one broadcast, in order.
            assertEquals(Integer.valueOf(codes[i]), payments.get(i));
            assertTrue(activity.isFinishing());
        }
        // No reply made the screen send a request to WeChat.
        assertNull(WeChatApp.nextRequest());
    }
}
