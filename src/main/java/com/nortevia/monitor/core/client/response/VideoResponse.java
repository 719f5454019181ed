package com.nortevia.monitor.core.client.response;

import com.nortevia.monitor.core.client.BaseResponse;

/**
 * The {code, msg} envelope of the file upload plus result holding the URL the uploaded file is
 * served at.
 */
public class VideoResponse extends BaseResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
