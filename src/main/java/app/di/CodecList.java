/*
 * Lists media codecs by index and count, and checks codec features and secure-decoder use.
 */
package app.di;

import android.media.MediaCodecInfo;

public interface CodecList {
	boolean isFeatureSupported(String result,MediaCodecInfo.CodecCapabilities query);
	boolean usesSecureDecoders();
	MediaCodecInfo getCodecInfoAt(int index);
	int getCodecCount();
}
