/*
 * Upload outcome callbacks, implemented by the save screen to show toasts.
 */
package com.nortevia.monitor.core.saveoperation;

public interface SaveOperationView {

    void uploadFail();

    void uploadSuccess();

    void uploadVideoFileFinish(String videoUrl);
}
