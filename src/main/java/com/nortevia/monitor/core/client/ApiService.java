package com.nortevia.monitor.core.client;

import b5.a_2;
import b5.f;
import b5.l_2;
import b5.o_2;
import b5.q_2;
import b5.t_2;

import com.nortevia.monitor.core.client.request.LoginRequest;
import com.nortevia.monitor.core.client.request.SettingRequest;
import com.nortevia.monitor.core.client.request.UploadDataRequest;
import com.nortevia.monitor.core.client.response.DataDetailResponse;
import com.nortevia.monitor.core.client.response.DataResponse;
import com.nortevia.monitor.core.client.response.LoginResponse;
import com.nortevia.monitor.core.client.response.LpListResponse;
import com.nortevia.monitor.core.client.response.UserResponse;
import com.nortevia.monitor.core.client.response.VideoResponse;

import e4.v_2;

import n2.g_2;

/**
 * 网络模块服务接口
 * 定义接口请求
 */
public interface ApiService {


    /**
     * 获取测量数据分页列表
     */
    @f("/api/v1/app/detection/data/page")
    g_2<DataResponse> getMeasureData(@t_2("pageNum") String pageNum, @t_2("pageSize") String pageSize);

    /**
     * 获取测量数据详情
     */
    @f("/api/v1/app/detection/data/detail")
    g_2<DataDetailResponse> getMeasureDataDetail(@t_2("id") Long id);

    /**
     * 获取测量数据 lp 列表
     */
    @f("/api/v1/app/detection/data/lpList")
    g_2<LpListResponse> getMeasureDataLpList(@t_2("id") Long id);

    /**
     * 获取用户信息
     */
    @f("/api/v1/app/detection/getInfo")
    g_2<UserResponse> getUserInfo();

    /**
     * 登录
     */
    @o_2("/api/v1/app/detection/login")
    g_2<LoginResponse> login(@a_2 LoginRequest request);

    /**
     * 本地登录
     */
    @o_2("/api/v1/app/detection/localLogin")
    g_2<LoginResponse> nativeLogin(@a_2 LoginRequest request);

    /**
     * 配置设置
     */
    @o_2("/api/v1/app/detection/config/set")
    g_2<BaseResponse> setSetting(@a_2 SettingRequest request);

    /**
     * 上传数据
     */
    @o_2("/api/v1/app/detection/data/upload")
    g_2<BaseResponse> uploadData(@a_2 UploadDataRequest request);
    /**
     * 上传视频文件
     */
    @l_2
    @o_2("/api/v1/app/detection/data/uploadFile")
    g_2<VideoResponse> uploadVideoFile(@q_2 v_2.c_2 file);

}
