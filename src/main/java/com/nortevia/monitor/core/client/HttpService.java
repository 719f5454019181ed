package com.nortevia.monitor.core.client;

import b5.f;
import b5.t_2;

import com.nortevia.monitor.core.client.response.LicenseResponse;

import n2.g_2;

/**
 * 网络模块服务接口
 */
public interface HttpService {


    /**
     * 授权码
     */
    @f("/awa-app/authcode/app/get")
    g_2<LicenseResponse> getLicense(@t_2("cpuId") String cpuId, @t_2("productType") String productType, @t_2("code") String authCode);

}
