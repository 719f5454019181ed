// Stand-in for the fishwjy VideoCompressor's compress listener (VideoCompress.CompressListener). Called on
// the main thread.
package com.vincent.videocompressor;

public interface VideoCompressListener {

    void onStart();

    void onSuccess();

    void onFail();

    /** percent is 0-100. */
    void onProgress(float percent);
}
