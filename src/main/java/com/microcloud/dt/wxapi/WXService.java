/*
 * Retrofit description of four GET calls, each sending every parameter as a query string. The
 * paths are relative, so they join the base URL AppModule supplies, which must end with a slash.
 * Each method returns a Call that the caller must enqueue or execute before anything is sent.
 */
package com.microcloud.dt.wxapi;

import com.microcloud.dt.vo.WXBaseBean;
import com.microcloud.dt.vo.WXToken;
import com.microcloud.dt.vo.WXUserInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 微信开放平台网页接口
 */
public interface WXService {

    @GET("sns/oauth2/access_token")
    Call<WXToken> getAccessToken(@Query("appid") String appId, @Query("secret") String secret,
                                 @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * The check reply carries only errcode and errmsg, hence the base type.
     */
    @GET("sns/auth")
    Call<WXBaseBean> verifyToken(@Query("access_token") String accessToken, @Query("openid") String openid);

    @GET("sns/oauth2/refresh_token")
    Call<WXToken> refreshToken(@Query("appid") String appId, @Query("grant_type") String grantType,
                               @Query("refresh_token") String refreshToken);

    @GET("sns/userinfo")
    Call<WXUserInfo> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);
}
