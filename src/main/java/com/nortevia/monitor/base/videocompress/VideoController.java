/*
 * Copies one audio or video track, sample by sample and without decoding, from a MediaExtractor
 * into a TrackWriter. findTrack returns the index of the first track whose MIME type has the
 * requested prefix. writeTrack then selects that track, seeks near startUs, writes every sample
 * until the extractor runs out, and unselects the track again. When startUs is positive it returns
 * the real time of the first sample written, and otherwise -1. The instance fields are not used by
 * either static method.
 */
package com.nortevia.monitor.base.videocompress;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.vincent.videocompressor.TrackWriter;

import java.nio.ByteBuffer;

@SuppressLint("NewApi")
public class VideoController {

    public static volatile VideoController instance;

    public String path;

    public boolean enabled;

    public VideoController() {
        this.enabled = true;
    }

    @TargetApi(16)
    public static long writeTrack(MediaExtractor extractor, TrackWriter writer, MediaCodec.BufferInfo bufferInfo, long startUs, boolean isAudio) {
        boolean inputDone;
        MediaFormat format;
        ByteBuffer buffer;
        long firstPresentationTimeUs = -1L;
        int writeTrackIndex;
        int findTrackIndex = findTrack(extractor, isAudio);
        // findTrack returns -5 when no track matches, so this check sends that case straight to
        // the final -1.
        if (findTrackIndex >= 0) {
            extractor.selectTrack(findTrackIndex);
            format = extractor.getTrackFormat(findTrackIndex);
            writeTrackIndex = writer.addTrack(format, isAudio);
            int inputSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
            // SEEK_TO_PREVIOUS_SYNC can land before startUs, so the first sample's actual time is
            // recorded.
            if (startUs > 0) {
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            } else {
                // Seeking to 0 when startUs is zero or negative starts the copy at the beginning
                // of the track.
                extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            // The buffer is sized to the format's maximum input size, so each readSampleData call
            // fits in it from offset 0.
            buffer = ByteBuffer.allocateDirect(inputSize);
            inputDone = false;
            while (!inputDone) {
                int index = extractor.getSampleTrackIndex();
                if (index == findTrackIndex) {
                    bufferInfo.size = extractor.readSampleData(buffer, 0);
                    // readSampleData returns a negative size once no samples remain, and that ends
                    // the loop.
                    if (bufferInfo.size >= 0) {
                        bufferInfo.presentationTimeUs = extractor.getSampleTime();
                        // The time is captured once, from the first sample, because the
                        // previous-sync seek can land earlier. For example, with startUs 5,000,000
                        // and the prior sync frame at 4,800,000, the method returns 4,800,000.
                        if (startUs > 0 && firstPresentationTimeUs == -1L) {
                            firstPresentationTimeUs = bufferInfo.presentationTimeUs;
                        }
                        bufferInfo.offset = 0;
                        bufferInfo.flags = extractor.getSampleFlags();
                        writer.writeSampleData(writeTrackIndex, buffer, bufferInfo, isAudio);
                        // advance must follow each write, or the same sample would be read again
                        // on the next pass.
                        extractor.advance();
                    } else {
                        bufferInfo.size = 0;
                        inputDone = true;
                    }
                } else if(index == -1){
                    inputDone = true;
                }
            }
            // Unselecting releases this track so the same extractor can then be used for the other
            // track type.
            extractor.unselectTrack(findTrackIndex);
            return firstPresentationTimeUs;
        }
        return -1;
    }

    @TargetApi(16)
    public static int findTrack(MediaExtractor extractor, boolean audio) {
        int numTracks = extractor.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (audio) {
                // The first match wins. For tracks [video/avc, audio/mp4a-latm], asking for audio
                // returns 1 and asking for video returns 0.
                if (mime.startsWith("audio/")) {
                    return i;
                }
            } else {
                if (mime.startsWith("video/")) {
                    return i;
                }
            }
        }
        // Any negative value means no track was found; callers here test for >= 0.
        return -5;
    }
}
