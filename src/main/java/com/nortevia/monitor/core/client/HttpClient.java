/*
 * Builds the Retrofit HttpService used to fetch a license code. Its OkHttp client adds only
 * charset and JSON content-type headers, with no token, and waits up to 30 seconds to connect,
 * read or write. getInstance creates the service on its first call and caches it, and the class
 * has no method to rebuild it.
 */
package com.nortevia.monitor.core.client;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;

/**
 * http协议 网络模块客户端
 */
public class HttpClient {

    public static final String BASE_URL = "http://203.0.113.10:8050";

    private static Retrofit instance;

    private static HttpService service;

    private static OkHttpClient client;

    private static final int DEFAULT_TIME_OUT = 30;

    private static OkHttpClient getAuthClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // 通过 Request.Builder 来构造请求头
                Request.Builder requestBuilder = chain.request().newBuilder();
                // header replaces a charset header already on the request, whereas addHeader adds
                // Content-Type alongside any existing one.
                requestBuilder.header("charset", "UTF-8");
                requestBuilder.addHeader("Content-Type", "application/json");
                Request request = requestBuilder.build();
                Response response = chain.proceed(request);
                return response;
            }
        });
        // 超时设置
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(DEFAULT_TIME_OUT, unit);
        builder.readTimeout(DEFAULT_TIME_OUT, unit);
        builder.writeTimeout(DEFAULT_TIME_OUT, unit);
        return builder.build();
    }

    public static HttpService getInstance() {
        // The system property is read only on the first call, so setting it later has no effect on
        // the cached service.
        if (instance == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The system property "licence.url", when set, replaces the fixed address.
            builder.baseUrl(System.getProperty("licence.url", BASE_URL));
            OkHttpClient authClient = getAuthClient();
            if (authClient == null) throw new NullPointerException("client == null");
            builder.client(authClient);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            Gson gson = new Gson();
            // A default Gson instance, as the no-argument converter factory would also use.
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            instance = builder.build();
            service = instance.create(HttpService.class);
        }
        return service;
    }





}
