/*
 * Callbacks for record upload results and the end of a video file upload.
 */
package com.nortevia.monitor.core.record;

public interface RecordView {
    /**
     * 数据上传成功
     */
    void uploadSuccess(long dateTime);

    /**
     * 数据上传失败
     */
    void uploadFail(long dateTime);

    /**
     * 上传视频文件完成
     */
    void uploadVideoFileFinish(String videoUrl);
}
