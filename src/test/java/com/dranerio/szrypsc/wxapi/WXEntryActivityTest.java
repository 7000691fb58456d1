/*
 * Robolectric tests of the WeChat login screen against a local WXApiServer, whose URL the
 * wx.api.url property hands to AppModule. Each test gives WXEntryActivity a reply built by
 * WeChatApp, runs the main looper until the screen finishes, toasts or shows a dialog, then checks
 * the login broadcasts gathered in logins. Cases cover a good code, a reused code, an unreachable
 * server, expired access and refresh tokens, and non-OK replies.
 */
package com.dranerio.szrypsc.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.dranerio.szjzys.R;
import com.microcloud.dt.vo.Resource;
import com.microcloud.dt.vo.Status;
import com.microcloud.dt.vo.WXBaseBean;
import com.microcloud.dt.vo.WXUserInfo;
import com.microcloud.dt.wxapi.WXViewModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wxserver.WXApiServer;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private WXApiServer server;

    /**
     * Each login broadcast adds one entry, so size() counts broadcasts.
     */
    private final List<WXUserInfo> logins = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        WeChatApp.reset();
        server = new WXApiServer();
        // Must be set before any activity starts, because AppModule reads it when the first
        // injection builds WXService.
        System.setProperty("wx.api.url", server.baseUrl());
        // Registered on the test's Application before any screen runs, so no broadcast sent during
        // the test is missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                logins.add((WXUserInfo) intent.getSerializableExtra(WXEntryActivity.EXTRA_USER_INFO));
            }
        }, new IntentFilter(WXEntryActivity.ACTION_WX_LOGIN));
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so a later test cannot inherit this test's server address.
        System.clearProperty("wx.api.url");
    }

    private static Intent authReply(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // Same state the login request carries, as expiredRefreshTokenAsksToAuthorizeAgain
        // asserts.
        resp.state = "dt_wx_login";
        // Wraps the response in the extras and checksum WeChat's reply intent carries, so the SDK
        // accepts it.
        return WeChatApp.reply(resp);
    }

    private static WXEntryActivity start(Intent intent) {
        // setup runs create, start, resume and visible, so the screen has handled its starting
        // intent before this returns.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /** WeChat hands the running screen an OK reply with the code. */
    private static WXEntryActivity login(String code) {
        // An empty intent leaves the screen waiting; only the onNewIntent call below delivers the
        // code.
        WXEntryActivity activity = start(new Intent());
        activity.onNewIntent(authReply(BaseResp.ErrCode.ERR_OK, code));
        return activity;
    }

    /** Expires the tokens once the code's token is issued, before the screen reads it. */
    private WXEntryActivity loginWithTokensExpired(boolean refreshTokensToo) throws Exception {
        WXEntryActivity activity = login("code");
        // Polls up to 2000 times 5 ms (10 s) while the main looper stays idle; the loop stops as
        // soon as work is queued, which is taken to be the token reply, not yet read.
        for (int i = 0; i < 2000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(5);
        // Runs after the reply is queued but before the looper handles it, so the screen receives
        // tokens the server has already expired.
        server.expireAccessTokens();
        if (refreshTokensToo) server.expireRefreshTokens();
        return activity;
    }

    @Test
    public void okReplyLogsInWithTheCodesUser() throws Exception {
        WXEntryActivity activity = login("code");
        // The progress dialog is up while the token request is still pending.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Finishing marks the end of the whole login flow.
        WeChatApp.await(() -> activity.isFinishing());
        assertEquals(1, logins.size());
        assertEquals(WXApiServer.nickname("code"), logins.get(0).nickname);
        // Checks the profile's avatar URL ends with the openid delivered with it.
        assertTrue(logins.get(0).headimgurl.endsWith(logins.get(0).openid));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void usedCodeToastsWeChatsMessage() throws Exception {
        WXEntryActivity first = login("code");
        WeChatApp.await(() -> first.isFinishing());
        WXEntryActivity second = login("code");
        // The reused code's reply carries WeChat's errmsg, which the screen shows as a toast.
        WeChatApp.await(() -> "invalid code".equals(ShadowToast.getTextOfLatestToast()));
        // A failed second login neither finishes the screen nor adds a broadcast.
        assertFalse(second.isFinishing());
        assertEquals(1, logins.size());
    }

    @Test
    public void unreachableServerToastsTheError() throws Exception {
        // Stopping first makes the token call fail with a connection error, the onFailure path.
        server.stop();
        WXEntryActivity activity = login("code");
        WeChatApp.await(() -> ShadowToast.getTextOfLatestToast() != null);
        String address = server.baseUrl().replaceAll("http://|/", "");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(address));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void expiredAccessTokenIsRefreshedOnce() throws Exception {
        WXEntryActivity activity = loginWithTokensExpired(false);
        // The same owner and factory return the screen's existing WXViewModel, so its LiveData
        // values can be read.
        WXViewModel viewModel = ViewModelProviders.of(activity, activity.viewModelFactory).get(WXViewModel.class);
        // Settles once the refreshed token verifies and is not replaced again.
        WeChatApp.await(() -> {
            Resource<WXBaseBean> verify = viewModel.getVerifyLiveData().getValue();
            // Requires errCode 0 in the body, since SUCCESS only means HTTP succeeded.
            return activity.isFinishing() && verify.status == Status.SUCCESS && verify.data.errCode == 0;
        });
        // The refresh chain's last result must be a success.
        assertEquals(Status.SUCCESS, viewModel.getRefreshTokenLiveData().getValue().status);
        // One broadcast, for the original code's user.
        assertEquals(1, logins.size());
        assertEquals(WXApiServer.nickname("code"), logins.get(0).nickname);
    }

    @Test
    public void expiredRefreshTokenAsksToAuthorizeAgain() throws Exception {
        // Needed here because confirming the dialog sends a new auth request to WeChat.
        WeChatApp.install();
        WXEntryActivity activity = loginWithTokensExpired(true);
        // ProgressDialog extends AlertDialog, so this waits until the latest alert is something
        // other than the progress dialog.
        WeChatApp.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.wx_auth_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.wx_auth_overdue), shadowOf(dialog).getMessage().toString());

        // Confirming runs the listener that showConfirmCancelDialog attached to the OK button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the click posted to the main looper before reading the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        Bundle request = WeChatApp.nextRequest();
        // Checks the command type of the request the screen sent, then parses it as an auth
        // request.
        assertEquals(1, request.getInt("_wxapi_command_type"));
        SendAuth.Req req = new SendAuth.Req(request);
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("dt_wx_login", req.state);
        // Asking to authorise again broadcasts no login.
        assertTrue(logins.isEmpty());
    }

    @Test
    public void otherRepliesToastAndFinish() {
        // codes and messages are parallel arrays: index i pairs a reply code with its toast, e.g.
        // ERR_AUTH_DENIED with errcode_deny.
        int[] codes = {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_UNSUPPORT, BaseResp.ErrCode.ERR_SENT_FAILED};
        int[] messages = {R.string.errcode_cancel, R.string.errcode_deny, R.string.errcode_unsupported, R.string.errcode_unknown};
        for (int i = 0; i < codes.length; i++) {
            // Here the reply arrives in the starting intent rather than through onNewIntent, with
            // no code.
            WXEntryActivity activity = start(authReply(codes[i], null));
            assertEquals(activity.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        }
        assertTrue(logins.isEmpty());
    }
}
