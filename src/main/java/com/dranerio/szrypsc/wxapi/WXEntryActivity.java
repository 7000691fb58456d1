/*
 * Handles WeChat's sign-in reply and turns it into a user profile that the rest of the app
 * receives as a local broadcast. onCreate injects dependencies, gets the view model and registers
 * four observers, then passes the launching intent to the SDK. A successful reply reaches onResp,
 * which gives the auth code to the view model. From there the observers chain on each other's
 * results: token, then verify (or refresh), then user info. The token field is shared between them
 * so the verify step can reuse the credentials. The observers are registered before handleIntent,
 * so they already exist when onResp sets the auth code.
 */
package com.dranerio.szrypsc.wxapi;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.microcloud.dt.StatusBarActivity;
import com.microcloud.dt.util.DialogUtils;
import com.microcloud.dt.util.ToastUtils;
import com.microcloud.dt.vo.Resource;
import com.microcloud.dt.vo.WXBaseBean;
import com.microcloud.dt.vo.WXToken;
import com.microcloud.dt.vo.WXUserInfo;
import com.microcloud.dt.wxapi.WXViewModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dranerio.szjzys.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * 微信授权登录页
 */
public class WXEntryActivity extends StatusBarActivity implements HasSupportFragmentInjector, IWXAPIEventHandler {

    /**
     * Action of the local broadcast sent once the user profile is loaded; receivers register for
     * this string.
     */
    public static final String ACTION_WX_LOGIN = "ACTION_WX_LOGIN";

    /**
     * Extra key under which the broadcast carries the WXUserInfo.
     */
    public static final String EXTRA_USER_INFO = "user_info";

    /**
     * Same object as this, kept for the toasts and dialogs shown from the observer lambdas.
     */
    private Context mContext;

    private WXViewModel wxViewModel;

    private IWXAPI wxapi;

    /**
     * Kept from the token or refresh response so the verify observer can reuse its accessToken,
     * openid and refreshToken.
     */
    private WXToken token;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModelFactory, used just below, is set, and
        // fragments restored by super.onCreate can already get their injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mContext = this;

        wxViewModel = ViewModelProviders.of(this, viewModelFactory).get(WXViewModel.class);

        initObserve();

        wxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        // The SDK reads the intent and calls back onReq or onResp on this handler.
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity is reused for a later SDK intent, so setIntent keeps getIntent in step with
        // the newest one.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    private void initObserve() {
        wxViewModel.getTokenLiveData().observe(this, resource -> {
            if (resource == null) return;
            // Only a SUCCESS resource passes; LOADING and ERROR end here after the helper has
            // updated the progress dialog.
            if (isRequestNotSuccess(resource)) return;
            // Stored even when errCode is nonzero; a later refresh replaces it.
            token = resource.data;
            if (token == null) return;
            if (token.errCode != 0) {
                ToastUtils.showLong(mContext, token.errMsg);
            } else {
                WXViewModel.VerifyToken vt = new WXViewModel.VerifyToken(token.accessToken, token.openid);
                wxViewModel.setUserInfoId(vt);
            }
        });

        // A nonzero errCode from verification starts a token refresh with the stored refresh
        // token; zero goes straight on to loading user info.
        wxViewModel.getVerifyLiveData().observe(this, resource -> {
            if (resource == null) return;
            if (isRequestNotSuccess(resource)) return;
            WXBaseBean baseBean = resource.data;
            if (baseBean == null) return;
            if (baseBean.errCode != 0) {
                // With no stored token there is nothing to refresh, and the chain stops silently.
                if (token != null) wxViewModel.refreshToken(token.refreshToken);
            } else {
                WXViewModel.VerifyToken vt = new WXViewModel.VerifyToken(token.accessToken, token.openid);
                wxViewModel.setUserInfoId(vt);
            }
        });

        // If the refresh fails, a dialog lets the user confirm a fresh authorization request.
        wxViewModel.getRefreshTokenLiveData().observe(this, resource -> {
            if (resource == null) return;
            if (isRequestNotSuccess(resource)) return;
            WXToken baseBean = resource.data;
            if (baseBean == null) return;
            if (baseBean.errCode != 0) {
                DialogUtils.showConfirmCancelDialog(mContext, getString(R.string.wx_auth_title), getString(R.string.wx_auth_overdue)
                        , (dialog, which) -> requestLoginByWX(WXEntryActivity.this));
            } else {
                // Replaced first so that any later verify failure refreshes with the new refresh
                // token.
                token = baseBean;
                WXViewModel.VerifyToken vt = new WXViewModel.VerifyToken(baseBean.accessToken, baseBean.openid);
                wxViewModel.setUserInfoId(vt);
            }
        });

        // Only a profile with errCode 0 is broadcast and closes the screen; an error shows its
        // message and leaves the activity open.
        wxViewModel.getUserInfoLiveData().observe(this, resource -> {
            if (resource == null) return;
            if (isRequestNotSuccess(resource)) return;
            WXUserInfo wxUserInfo = resource.data;
            if (wxUserInfo == null) return;
            if (wxUserInfo.errCode != 0) {
                ToastUtils.showLong(mContext, wxUserInfo.errMsg);
            } else {
                Intent intent = new Intent(ACTION_WX_LOGIN);
                intent.putExtra(EXTRA_USER_INFO, wxUserInfo);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                finish();
            }
        });
    }

    /**
     * Returns false only for SUCCESS. LOADING opens the progress dialog and returns true; ERROR
     * closes it, shows resource.message and returns true. A typical request emits LOADING, then
     * SUCCESS, so the dialog opened by the first is closed by the second.
     */
    private boolean isRequestNotSuccess(Resource resource) {
        boolean isNotSuccess = true;
        switch (resource.status) {
            case LOADING:
                DialogUtils.showProgress(mContext);
                break;
            case SUCCESS:
                isNotSuccess = false;
                DialogUtils.closeProgress();
                break;
            case ERROR:
                DialogUtils.closeProgress();
                ToastUtils.showLong(mContext, resource.message);
                break;
        }
        return isNotSuccess;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are only logged.
        Log.d("onReq", " baseReq ");
    }

    @Override
    public void onResp(BaseResp resp) {
        int message;
        // ERR_OK is read as a sign-in reply, and the activity stays open while the view model
        // chain runs. Every other code shows a toast and finishes.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                wxViewModel.setAuthCode(authResp.code);
                return;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                message = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                message = R.string.errcode_deny;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                message = R.string.errcode_unsupported;
                break;
            default:
                message = R.string.errcode_unknown;
                break;
        }
        ToastUtils.showLong(this, message);
        finish();
    }

    /**
     * Static, so any screen can start sign-in with its own SDK instance. The snsapi_userinfo scope
     * is what lets the user info be read later. The state is a fixed tag sent with the request.
     */
    public static void requestLoginByWX(Context context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);
        wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        //发起登录
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "dt_wx_login";
        wxapi.sendReq(req);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Hands out the injected dispatcher so fragments hosted here can be injected.
        return dispatchingAndroidInjector;
    }
}
