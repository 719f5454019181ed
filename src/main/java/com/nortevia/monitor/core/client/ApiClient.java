/*
 * Builds the Retrofit ApiService for the endpoints it declares. Each request passes through an
 * OkHttp interceptor that adds charset, JSON content type and a Bearer token. Responses are
 * adapted to RxJava 2 Observables and parsed with Gson. getInstance creates the service once from
 * the address in HttpUtil and caches it, while renewService rebuilds it unconditionally so that a
 * changed address takes effect.
 */
package com.nortevia.monitor.core.client;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.HttpUtil;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;

import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import logging.LogUtil;

/**
 * 网络模块客户端
 */
public class ApiClient {

    public static final String BASE_URL = "http://192.168.0.182:3008";

    private static Retrofit instance;

    private static ApiService service;

    private static OkHttpClient client;

    private static final int DEFAULT_TIME_OUT = 30;

    private static OkHttpClient getAuthClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // 通过 Request.Builder 来构造请求是否携带 Token
                Request.Builder requestBuilder = chain.request().newBuilder();
                // header replaces any charset value already present, while addHeader appends, so a
                // request already carrying Authorization or Content-Type ends up with two.
                requestBuilder.header("charset", "UTF-8");
                // The token is read from settings on every request, so a token saved after login
                // applies without rebuilding the client.
                requestBuilder.addHeader("Authorization", "Bearer " + SpSettingDataAccess.loadUserToken());
                requestBuilder.addHeader("Content-Type", "application/json");
                Request request = requestBuilder.build();
                Response response = chain.proceed(request);
                return response;
            }
        });
        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), new X509TrustManager() {
            @SuppressLint("TrustAllX509TrustManager")
            @Override
            public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) {
            }

            @SuppressLint("TrustAllX509TrustManager")
            @Override
            public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        });
        builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        // 超时设置
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        return builder.build();
    }

    public static ApiService getInstance() {
        // Only instance is checked, and the address is read only while it is null, so later
        // changes in HttpUtil are ignored here until renewService runs.
        if (instance == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("http://" + HttpUtil.getIp() + ":" + HttpUtil.getPort());
            builder.client(getAuthClient());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            instance = builder.build();
            service = instance.create(ApiService.class);
        }
        return service;
    }

    /**
     * Replaces both the Retrofit instance and the service, with a new OkHttp client as well; an
     * ApiService obtained earlier keeps its old address.
     */
    public static void renewService() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://" + HttpUtil.getIp() + ":" + HttpUtil.getPort());
        builder.client(getAuthClient());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        instance = builder.build();
        service = instance.create(ApiService.class);
    }


    /**
     * Logs the code field of a response: it proceeds with the request, reads the body text in
     * full, parses it as BaseResponse and returns the response it received.
     */
    public static class TokenInterceptor implements Interceptor {
        @NonNull
        @Override
        public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
            // 获取请求
            Request request = chain.request();
            Response response = chain.proceed(request);
            // 读取响应体内容，读取后关闭
            ResponseBody body = response.body();
            String bodyContent = body.string();
            Gson gson = new Gson();
            BaseResponse baseResponse = gson.fromJson(bodyContent, BaseResponse.class);

            LogUtil.log("TokenInterceptor-->" + baseResponse.getCode());
            return response;
        }

    }


}
