/*
 * Callbacks the view model uses to report upload results.
 */
package com.nortevia.monitor.core.datarecord.save;

public interface SaveRecordView {

    void uploadSuccess();

    void uploadFail();

    void uploadVideoFileFinish(String fileUrl);
}
