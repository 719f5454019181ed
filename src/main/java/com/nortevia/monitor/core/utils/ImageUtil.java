/*
 * Produces a Bitmap frame from a video file, either scaled to a requested size or at full size;
 * both return null when no frame can be had, and getVideoThumb also when the file is missing.
 */
package com.nortevia.monitor.core.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.IOException;

public class ImageUtil {

    public static Bitmap getVideoThumbnail(String videoPath, int width, int height,int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap != null) {
            // extractThumbnail scales and center-crops to width by height, and the recycle option
            // frees the intermediate bitmap.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }


    public static Bitmap getVideoThumb(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                // Released in finally so the retriever's native resources are freed even when
                // setDataSource throws.
                media.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
