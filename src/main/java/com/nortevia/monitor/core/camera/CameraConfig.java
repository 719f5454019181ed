/*
 * Holds one camera's id, its available preview and picture sizes, and the size chosen from each
 * list; the nested Builder fills it in.
 */
package com.nortevia.monitor.core.camera;

import android.util.Size;

import java.util.List;

/**
 * One camera's id with its preview and picture sizes and the sizes chosen from them.
 */
public class CameraConfig {
    private String cameraId;
    private List<Size> previewSizes;
    private Size previewSize;
    private List<Size> pictureSizes;
    private Size pictureSize;

    public static class Builder {
        /**
         * The builder changes a single instance, and build returns that same object. Setters
         * called after build still change it, and repeated build calls return the same config.
         */
        private final CameraConfig config = new CameraConfig();

        public Builder setCameraId(String cameraId) {
            config.cameraId = cameraId;
            return this;
        }

        /**
         * Stores the list reference as given, without copying it.
         */
        public Builder setPreviewSizes(List<Size> previewSizes) {
            config.previewSizes = previewSizes;
            return this;
        }

        public Builder setPreviewSize(Size previewSize) {
            config.previewSize = previewSize;
            return this;
        }

        public Builder setPictureSizes(List<Size> pictureSizes) {
            config.pictureSizes = pictureSizes;
            return this;
        }

        public Builder setPictureSize(Size pictureSize) {
            config.pictureSize = pictureSize;
            return this;
        }

        public CameraConfig build() {
            return config;
        }
    }
}
