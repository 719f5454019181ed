package com.nortevia.monitor.core.client;

import a4.p_2;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.HttpUtil;

import e4.d0_2;
import e4.e0_2;
import e4.t_2;
import e4.w_2;
import e4.y_2;

import f4.c_2;

import k1.i_2;

import y4.r_2;

import z4.h_2;

import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.X509TrustManager;

/**
 * 网络模块客户端
 */
public class ApiClient {

    public static final String BASE_URL = "http://192.168.0.182:3008";

    private static r_2 instance;

    private static ApiService service;

    private static w_2 client;

    private static final int DEFAULT_TIME_OUT = 30;

    private static w_2 getAuthClient() {
        w_2.a_2 builder = new w_2.a_2();
        builder.c.add(new t_2() {
            @Override
            public d0_2 intercept(t_2.a_2 chain) {
                // 通过 Request.Builder 来构造请求是否携带 Token
                y_2.a_2 requestBuilder = new y_2.a_2(chain.b());
                requestBuilder.c("charset", "UTF-8");
                requestBuilder.a("Authorization", "Bearer " + SpSettingDataAccess.loadUserToken());
                requestBuilder.a("Content-Type", "application/json");
                y_2 request = requestBuilder.b();
                d0_2 response = chain.a(request);
                return response;
            }
        });
        builder.a(SSLSocketClient.getSSLSocketFactory(), new X509TrustManager() {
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
        HostnameVerifier hostnameVerifier = SSLSocketClient.getHostnameVerifier();
        builder.r = hostnameVerifier;
        // 超时设置
        TimeUnit unit = TimeUnit.SECONDS;
        builder.u = c_2.b(unit);
        builder.v = c_2.b(unit);
        builder.w = c_2.b(unit);
        return new w_2(builder);
    }

    public static ApiService getInstance() {
        if (instance == null) {
            r_2.b_2 builder = new r_2.b_2();
            builder.c("http://" + HttpUtil.getIp() + ":" + HttpUtil.getPort());
            w_2 authClient = getAuthClient();
            if (authClient == null) throw new NullPointerException("client == null");
            builder.b = authClient;
            builder.a(new h_2());
            i_2 gson = new i_2();
            builder.b(new a5.a_2(gson));
            instance = builder.d();
            service = instance.b(ApiService.class);
        }
        return service;
    }

    public static void renewService() {
        r_2.b_2 builder = new r_2.b_2();
        builder.c("http://" + HttpUtil.getIp() + ":" + HttpUtil.getPort());
        w_2 authClient = getAuthClient();
        if (authClient == null) throw new NullPointerException("client == null");
        builder.b = authClient;
        builder.a(new h_2());
        i_2 gson = new i_2();
        builder.b(new a5.a_2(gson));
        instance = builder.d();
        service = instance.b(ApiService.class);
    }


    public static class TokenInterceptor implements t_2 {
        @NonNull
        @Override
        public d0_2 intercept(@NonNull t_2.a_2 chain) {
            // 获取请求
            y_2 request = chain.b();
            d0_2 response = chain.a(request);
            // 读取响应体内容，读取后关闭
            e0_2 body = response.g;
            q4.h_2 source = body.f();
            String bodyContent;
            try {
                bodyContent = source.v(c_2.q(source, body.c()));
            } catch (Throwable e) {
                p_2.g(source, e);
                throw e;
            }
            p_2.g(source, null);
            i_2 gson = new i_2();
            BaseResponse baseResponse = (BaseResponse) gson.b(bodyContent, BaseResponse.class);

            n.a_2.b("TokenInterceptor-->" + baseResponse.getCode());
            return response;
        }

    }


}
