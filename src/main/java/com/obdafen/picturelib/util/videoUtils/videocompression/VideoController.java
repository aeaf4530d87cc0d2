/*
 * One instance with no state; the single method runs the whole job on the calling thread. One
 * extractor feeds the decoder, the decoder renders into the encoder's input surface, and the
 * encoder's output goes to the muxer. A second extractor copies the sound samples after all the
 * video has been written. Each run owns its own codecs and muxer, so calls share only the
 * constants.
 */
package com.obdafen.picturelib.util.videoUtils.videocompression;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Compresses a video into a new MP4: the picture is decoded and encoded again as H.264 at a bit
 * rate set by the level (1 keeps the most detail, 3 the least), at the same size; the sound is
 * copied as it is. Progress is the share of the video's duration written.
 */
public class VideoController {
    private static final VideoController INSTANCE = new VideoController();
    private static final String MIME_AVC = "video/avc";
    /**
     * Each dequeue waits at most 10 ms, so the loop keeps turning between decoder input, decoder
     * output and encoder output instead of blocking on one of them.
     */
    private static final long TIMEOUT_US = 10000;

    public interface CompressProgressListener {
        void onProgress(float percent);
    }

    public static VideoController getInstance() {
        return INSTANCE;
    }

    /**
     * Bits per second for the picture: about 4, 2 or 1 bit per pixel and second for levels 1, 2, 3.
     */
    private static int bitRate(int width, int height, int level) {
        // A level of 1 or below counts as level 1, and any level above 2 as level 3; for example
        // 1280x720 at level 2 gives 921,600 × 2 = 1,843,200 bits per second.
        int factor = level <= 1 ? 4 : level == 2 ? 2 : 1;
        return width * height * factor;
    }

    /**
     * Returns the index of the first track whose MIME type begins with the prefix, for example
     * "video/avc" for "video/", or -1 when none does.
     */
    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Blocks until done and returns true only when the muxer stopped normally. Any exception from
     * setup, coding or muxing is printed and gives false. The finally block releases whatever was
     * created, whether the method succeeded, failed or returned early.
     */
    public boolean convertVideo(String sourcePath, String destinationPath, int level, CompressProgressListener listener) {
        MediaExtractor video = new MediaExtractor();
        // A second extractor on the same file reads the sound on its own, so the video extractor's
        // position is left untouched.
        MediaExtractor audio = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        Surface surface = null;
        try {
            video.setDataSource(sourcePath);
            int videoTrack = findTrack(video, "video/");
            // A file with no video track fails before any codec or muxer is created.
            if (videoTrack < 0) {
                return false;
            }
            video.selectTrack(videoTrack);
            MediaFormat inFormat = video.getTrackFormat(videoTrack);
            int width = inFormat.getInteger(MediaFormat.KEY_WIDTH);
            int height = inFormat.getInteger(MediaFormat.KEY_HEIGHT);
            // Duration in microseconds; it is 0 when the track does not state one, and then no
            // progress is reported.
            long duration = inFormat.containsKey(MediaFormat.KEY_DURATION) ? inFormat.getLong(MediaFormat.KEY_DURATION) : 0;

            MediaFormat outFormat = MediaFormat.createVideoFormat(MIME_AVC, width, height);
            outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            outFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate(width, height, level));
            outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
            // A keyframe every 2 seconds at a nominal 25 frames per second.
            outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
            encoder = MediaCodec.createEncoderByType(MIME_AVC);
            encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // The input surface can only be created between configure and start; frames reach the
            // encoder through it rather than through input buffers, which is why the color format
            // is COLOR_FormatSurface.
            surface = encoder.createInputSurface();
            encoder.start();
            // The decoder draws each frame onto the encoder's input surface.
            decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(inFormat, surface, null, 0);
            decoder.start();

            audio.setDataSource(sourcePath);
            int audioTrack = findTrack(audio, "audio/");
            // getAbsoluteFile comes first so that a bare file name still has a parent folder to
            // create.
            new File(destinationPath).getAbsoluteFile().getParentFile().mkdirs();
            muxer = new MediaMuxer(destinationPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The rotation has to be set before the muxer starts; it is stored as a hint for
            // players, and the frames themselves stay unrotated.
            if (inFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                muxer.setOrientationHint(inFormat.getInteger(MediaFormat.KEY_ROTATION));
            }

            int muxVideo = -1;
            int muxAudio = -1;
            boolean inputDone = false;
            boolean decodeDone = false;
            boolean encodeDone = false;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Each turn does at most one step of each of the three stages; the loop ends only when
            // the encoder hands out its end-of-stream buffer.
            while (!encodeDone) {
                if (!inputDone) {
                    int in = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        int size = video.readSampleData(decoder.getInputBuffer(in), 0);
                        // A negative size means the extractor has no more samples, so an empty
                        // buffer carrying the end flag tells the decoder the input is over.
                        if (size < 0) {
                            decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(in, 0, size, video.getSampleTime(), 0);
                            // The extractor advances only after the sample is queued, so each
                            // sample is read exactly once.
                            video.advance();
                        }
                    }
                }
                if (!decodeDone) {
                    int out = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                    if (out >= 0) {
                        boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        // Rendering (true) sends the frame to the encoder's surface; an empty
                        // buffer, such as the bare end marker, is dropped instead.
                        decoder.releaseOutputBuffer(out, info.size > 0);
                        if (end) {
                            // With surface input, the end of the encoder's input is signalled this
                            // way, after the last frame has been rendered.
                            encoder.signalEndOfInputStream();
                            decodeDone = true;
                        }
                    }
                }
                int encoded = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (encoded == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The muxer starts once every track is known: the encoded picture and the sound.
                    muxVideo = muxer.addTrack(encoder.getOutputFormat());
                    if (audioTrack >= 0) {
                        // The sound track is selected only here, once it has its place in the
                        // muxer.
                        audio.selectTrack(audioTrack);
                        muxAudio = muxer.addTrack(audio.getTrackFormat(audioTrack));
                    }
                    muxer.start();
                } else if (encoded >= 0) {
                    ByteBuffer data = encoder.getOutputBuffer(encoded);
                    // Codec setup data is already part of the format given to the muxer, so such
                    // buffers get size 0 and are skipped.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        info.size = 0;
                    }
                    if (info.size > 0 && muxVideo >= 0) {
                        muxer.writeSampleData(muxVideo, data, info);
                        if (listener != null && duration > 0) {
                            // Example: a duration of 10,000,000 µs and a frame at 2,500,000 µs
                            // give 25; the cap keeps a frame past the stated duration from going
                            // above 100.
                            listener.onProgress(Math.min(100f, info.presentationTimeUs * 100f / duration));
                        }
                    }
                    // The end flag is read before the buffer goes back to the encoder; a final
                    // buffer that holds data is written first, then the loop ends.
                    encodeDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    // false: encoder output is compressed data, not a frame to draw.
                    encoder.releaseOutputBuffer(encoded, false);
                }
            }
            if (muxAudio >= 0) {
                // One 256 KB buffer is reused for every sound sample, and each sample is written
                // as it is, without decoding.
                ByteBuffer buffer = ByteBuffer.allocate(256 * 1024);
                MediaCodec.BufferInfo sample = new MediaCodec.BufferInfo();
                // readSampleData returns -1 after the last sample, which ends the copy; the size
                // goes straight into the sample info.
                while ((sample.size = audio.readSampleData(buffer, 0)) >= 0) {
                    sample.offset = 0;
                    // Timestamps and flags, such as the sync flag, are kept from the source, so
                    // the sound keeps its place against the video timestamps.
                    sample.presentationTimeUs = audio.getSampleTime();
                    sample.flags = audio.getSampleFlags();
                    muxer.writeSampleData(muxAudio, buffer, sample);
                    audio.advance();
                }
            }
            // If the encoder never reported its format, the muxer never started; stop then throws
            // and the method returns false.
            muxer.stop();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            video.release();
            audio.release();
            // stop may throw depending on the codec's state, so only that failure is ignored, and
            // release runs either way.
            for (MediaCodec codec : new MediaCodec[]{decoder, encoder}) {
                if (codec != null) {
                    try {
                        codec.stop();
                    } catch (Exception ignored) {
                    }
                    codec.release();
                }
            }
            // The input surface is released on its own, after both codecs.
            if (surface != null) {
                surface.release();
            }
            if (muxer != null) {
                try {
                    // Any failure here is ignored, so the method still returns its result.
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
