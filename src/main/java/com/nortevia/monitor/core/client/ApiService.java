package com.nortevia.monitor.core.client;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import com.nortevia.monitor.core.client.request.LoginRequest;
import com.nortevia.monitor.core.client.request.SettingRequest;
import com.nortevia.monitor.core.client.request.UploadDataRequest;
import com.nortevia.monitor.core.client.response.DataDetailResponse;
import com.nortevia.monitor.core.client.response.DataResponse;
import com.nortevia.monitor.core.client.response.LoginResponse;
import com.nortevia.monitor.core.client.response.LpListResponse;
import com.nortevia.monitor.core.client.response.UserResponse;
import com.nortevia.monitor.core.client.response.VideoResponse;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

/**
 * 网络模块服务接口
 * 定义接口请求
 */
public interface ApiService {


    /**
     * 获取测量数据分页列表
     */
    @GET("/api/v1/app/detection/data/page")
    Observable<DataResponse> getMeasureData(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 获取测量数据详情
     */
    @GET("/api/v1/app/detection/data/detail")
    Observable<DataDetailResponse> getMeasureDataDetail(@Query("id") Long id);

    /**
     * 获取测量数据 lp 列表
     */
    @GET("/api/v1/app/detection/data/lpList")
    Observable<LpListResponse> getMeasureDataLpList(@Query("id") Long id);

    /**
     * 获取用户信息
     */
    @GET("/api/v1/app/detection/getInfo")
    Observable<UserResponse> getUserInfo();

    /**
     * 登录
     */
    @POST("/api/v1/app/detection/login")
    Observable<LoginResponse> login(@Body LoginRequest request);

    /**
     * 本地登录
     */
    @POST("/api/v1/app/detection/localLogin")
    Observable<LoginResponse> nativeLogin(@Body LoginRequest request);

    /**
     * 配置设置
     */
    @POST("/api/v1/app/detection/config/set")
    Observable<BaseResponse> setSetting(@Body SettingRequest request);

    /**
     * 上传数据
     */
    @POST("/api/v1/app/detection/data/upload")
    Observable<BaseResponse> uploadData(@Body UploadDataRequest request);
    /**
     * 上传视频文件
     */
    @Multipart
    @POST("/api/v1/app/detection/data/uploadFile")
    Observable<VideoResponse> uploadVideoFile(@Part MultipartBody.Part file);

}
