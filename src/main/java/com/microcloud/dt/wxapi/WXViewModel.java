/*
 * Drives WeChat OAuth login as four request chains, each started by a MutableLiveData input and
 * read back as LiveData of Resource. Setting an auth code fetches a token; setting a VerifyToken
 * starts both the token check and the user-info fetch; setting a refresh token fetches a fresh
 * token. Transformations.switchMap maps each new input to a fresh request and only while its
 * output has an active observer. The setters use setValue, so callers must be on the main thread.
 */
package com.microcloud.dt.wxapi;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.microcloud.dt.vo.Resource;
import com.microcloud.dt.vo.WXBaseBean;
import com.microcloud.dt.vo.WXToken;
import com.microcloud.dt.vo.WXUserInfo;

import java.util.Arrays;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 微信授权登录：code 换 token，校验 token，刷新 token，获取用户信息
 */
public class WXViewModel extends ViewModel {

    private static final String APP_ID = "WX_APP_ID_PLACEHOLDER";

    private static final String APP_SECRET = "WX_APP_SECRET_PLACEHOLDER";

    private final MutableLiveData<String> authCode = new MutableLiveData<>();

    /**
     * One input feeds two chains, so the check and the profile fetch always go out with the same
     * token and openid.
     */
    private final MutableLiveData<VerifyToken> userInfoId = new MutableLiveData<>();

    private final MutableLiveData<String> refreshToken = new MutableLiveData<>();

    private final LiveData<Resource<WXToken>> tokenLiveData;

    private final LiveData<Resource<WXBaseBean>> verifyLiveData;

    private final LiveData<Resource<WXUserInfo>> userInfoLiveData;

    private final LiveData<Resource<WXToken>> refreshTokenLiveData;

    @Inject
    public WXViewModel(WXService service) {
        // When an input changes, switchMap drops the previous request's LiveData, so a late answer
        // for an old code no longer reaches observers.
        tokenLiveData = Transformations.switchMap(authCode,
                code -> load(service.getAccessToken(APP_ID, APP_SECRET, code, "authorization_code")));
        verifyLiveData = Transformations.switchMap(userInfoId,
                vt -> load(service.verifyToken(vt.accessToken, vt.openid)));
        userInfoLiveData = Transformations.switchMap(userInfoId,
                vt -> load(service.getUserInfo(vt.accessToken, vt.openid)));
        refreshTokenLiveData = Transformations.switchMap(refreshToken,
                token -> load(service.refreshToken(APP_ID, "refresh_token", token)));
    }

    /**
     * Loading at once, then the body (WeChat reports its own errors in it), or the failure's message.
     */
    private static <T> LiveData<Resource<T>> load(Call<T> call) {
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        // Observers see LOADING as soon as the request starts; setValue is allowed here because
        // switchMap calls this on the main thread.
        result.setValue(Resource.loading());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Only HTTP status decides: a 200 reply carrying a WeChat errcode is still SUCCESS
                // and callers must check errCode, while e.g. an HTTP 500 gives ERROR with the
                // status line's reason; postValue may be called from any thread.
                result.postValue(response.isSuccessful()
                        ? Resource.success(response.body()) : Resource.error(response.message()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Connection failures end here; the message is the exception's text, which can be
                // null.
                result.postValue(Resource.error(t.getMessage()));
            }
        });
        return result;
    }

    public void setAuthCode(String code) {
        // setValue notifies even for an unchanged code, so repeating a code sends a second token
        // request.
        authCode.setValue(code);
    }

    /**
     * Verifies the token and fetches the user info with it; the token already in use is ignored.
     */
    public void setUserInfoId(VerifyToken verifyToken) {
        // Equality compares both strings, so an equal pair sent again starts no new requests,
        // while a changed token or openid starts both; a null argument throws
        // NullPointerException.
        if (verifyToken.equals(userInfoId.getValue())) return;
        userInfoId.setValue(verifyToken);
    }

    public void refreshToken(String token) {
        // Unlike setUserInfoId, there is no duplicate check, so each call sends another refresh
        // request.
        refreshToken.setValue(token);
    }

    public LiveData<Resource<WXToken>> getTokenLiveData() {
        return tokenLiveData;
    }

    public LiveData<Resource<WXBaseBean>> getVerifyLiveData() {
        return verifyLiveData;
    }

    public LiveData<Resource<WXUserInfo>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public LiveData<Resource<WXToken>> getRefreshTokenLiveData() {
        return refreshTokenLiveData;
    }

    /**
     * Value key pairing an access token with its openid, compared by content so equal pairs count
     * as the same input; either string may be null.
     */
    public static class VerifyToken {

        private final String accessToken;

        private final String openid;

        public VerifyToken(String accessToken, String openid) {
            this.accessToken = accessToken;
            this.openid = openid;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VerifyToken)) return false;
            VerifyToken that = (VerifyToken) o;
            // TextUtils.equals counts two nulls as equal, so a key with both fields null equals
            // another one like it.
            return TextUtils.equals(accessToken, that.accessToken) && TextUtils.equals(openid, that.openid);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields equals compares, so equal keys always hash alike.
            return Arrays.hashCode(new Object[]{accessToken, openid});
        }
    }
}
