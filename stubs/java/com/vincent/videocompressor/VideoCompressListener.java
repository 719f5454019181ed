// Stand-in for the fishwjy VideoCompressor's compress listener (VideoCompress.CompressListener), which the
// tree imports as i.VideoCompressListener and video.VideoCompressListener. Called on the main thread.
package com.vincent.videocompressor;

public interface VideoCompressListener {

    void onStart();

    void onSuccess();

    void onFail();

    /** percent is 0-100. */
    void onProgress(float percent);
}
