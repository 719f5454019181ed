/*
 * Picks camera output sizes. For each camera the system reports, getCameraInfo reads its preview
 * and JPEG sizes and asks chooseOptimalSize for the one nearest a 1080-pixel height among 3:4 and
 * 9:16 shapes. It then gathers the results into CameraConfig objects. chooseOptimalSize keeps no
 * state and works on any size array.
 */
package com.nortevia.monitor.core.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 相机工具类
 */
public class CameraUtil {

    // 根据根据宽高信息和长宽比例，选择一个合适的最佳尺寸
    public static Size chooseOptimalSize(Size[] choices, int height, float[] rates) {
        // Index of the current option, advanced once per outer loop so optimalIndex can point back
        // into choices.
        int i = 0;
        if (choices == null || choices.length == 0) {
            return null;
        }
        int optimalIndex = 0;
        int differ = Integer.MAX_VALUE;//最接近0表示找到的尺寸越合适
        for (Size option : choices) {
            for (float rate : rates) {
                // Rates are height over width, so only landscape sizes match. 0.75 and 0.5625 are
                // exact binary fractions, so for 1920x1080 the product 1920*0.5625 is exactly
                // 1080.0 and the equality holds.
                boolean ratioMatches = (option.getWidth()*rate == option.getHeight());
                if (ratioMatches) {
                    int newDiffer = Math.abs(height - option.getHeight());
                    if (newDiffer == 0) {
                        // An exact height hit ends the search at once, e.g. 1440x1080 with rate
                        // 3/4.
                        return option;
                    }
                    // Strict comparison keeps the first of equally close sizes: 1280x960 and
                    // 1600x1200 both match 3/4 and are both 120 away from 1080, so 1280x960 wins.
                    if (differ > newDiffer) {
                        differ = newDiffer;
                        optimalIndex = i;
                    }
                }
            }

            i++;
        }
        // If no size matches any rate, optimalIndex is still 0 and the first choice is returned.
        return choices[optimalIndex];
    }


    // 获取相机信息
    public static List<CameraConfig> getCameraInfo(Context context) {
        List<CameraConfig> cameraConfigs = new ArrayList<>();
        // 获取摄像头管理器
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // 获取所有摄像头
            String[] cameraIds = manager.getCameraIdList();
            // 遍历所有摄像头
            for (String cameraId : cameraIds) {
                // 获取摄像头特性
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                // 获取支持的预览尺寸
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                Size[] previewSizes = map.getOutputSizes(SurfaceTexture.class);
                Size[] pictureSizes = map.getOutputSizes(ImageFormat.JPEG);
                float[] rates = {3 / 4f, 9 / 16f};
                Size previewSize = chooseOptimalSize(previewSizes, 1080, rates);
                Size pictureSize = chooseOptimalSize(pictureSizes, 1080, rates);
                // A camera with no JPEG sizes gets an empty picture list and a null picture size,
                // since chooseOptimalSize returns null for null input.
                CameraConfig cameraConfig = new CameraConfig.Builder().setCameraId(cameraId)
                        .setPreviewSizes(Arrays.asList(previewSizes)).setPreviewSize(previewSize)
                        .setPictureSizes(pictureSizes == null ? new ArrayList<>() : Arrays.asList(pictureSizes)).setPictureSize(pictureSize)
                        .build();
                cameraConfigs.add(cameraConfig);
            }
        } catch (CameraAccessException e) {
            // On an access error the cameras already read are kept and the partial list is
            // returned.
            e.printStackTrace();
        }
        return cameraConfigs;
    }
}
