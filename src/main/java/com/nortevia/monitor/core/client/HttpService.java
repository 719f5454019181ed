package com.nortevia.monitor.core.client;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.nortevia.monitor.core.client.response.LicenseResponse;

import io.reactivex.Observable;

/**
 * 网络模块服务接口
 */
public interface HttpService {


    /**
     * 授权码
     */
    @GET("/awa-app/authcode/app/get")
    Observable<LicenseResponse> getLicense(@Query("cpuId") String cpuId, @Query("productType") String productType, @Query("code") String authCode);

}
