// Stand-in for the fishwjy VideoCompressor's MP4 muxer (MP4Builder): what VideoController.writeTrack writes
// an extracted track into. Nothing in the app creates one, so it is only the interface VideoController calls.
package com.vincent.videocompressor;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface TrackWriter {

    /** Adds a track of this format and returns its index. */
    int addTrack(MediaFormat format, boolean isAudio);

    void writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo, boolean isAudio);
}
