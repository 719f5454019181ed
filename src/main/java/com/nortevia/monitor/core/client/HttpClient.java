package com.nortevia.monitor.core.client;

import e4.d0_2;
import e4.t_2;
import e4.w_2;
import e4.y_2;

import f4.c_2;

import java.util.concurrent.TimeUnit;

import y4.r_2;

import z4.h_2;

import k1.i_2;

/**
 * http协议 网络模块客户端
 */
public class HttpClient {

    public static final String BASE_URL = "http://203.0.113.10:8050";

    private static r_2 instance;

    private static HttpService service;

    private static w_2 client;

    private static final int DEFAULT_TIME_OUT = 30;

    private static w_2 getAuthClient() {
        w_2.a_2 builder = new w_2.a_2();
        builder.c.add(new t_2() {
            @Override
            public d0_2 intercept(t_2.a_2 chain) {
                // 通过 Request.Builder 来构造请求头
                y_2.a_2 requestBuilder = new y_2.a_2(chain.b());
                requestBuilder.c("charset", "UTF-8");
                requestBuilder.a("Content-Type", "application/json");
                y_2 request = requestBuilder.b();
                d0_2 response = chain.a(request);
                return response;
            }
        });
        // 超时设置
        TimeUnit unit = TimeUnit.SECONDS;
        builder.u = c_2.b(unit);
        builder.v = c_2.b(unit);
        builder.w = c_2.b(unit);
        return new w_2(builder);
    }

    public static HttpService getInstance() {
        if (instance == null) {
            r_2.b_2 builder = new r_2.b_2();
            builder.c(BASE_URL);
            w_2 authClient = getAuthClient();
            if (authClient == null) throw new NullPointerException("client == null");
            builder.b = authClient;
            builder.a(new h_2());
            i_2 gson = new i_2();
            builder.b(new a5.a_2(gson));
            instance = builder.d();
            service = instance.b(HttpService.class);
        }
        return service;
    }





}
