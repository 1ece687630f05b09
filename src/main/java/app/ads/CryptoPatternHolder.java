/*
 * Holds one CryptoInfo and one reusable Pattern, so repeated setPattern calls update the same
 * Pattern instance.
 */
package app.ads;

import android.media.MediaCodec;

public final class CryptoPatternHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo, CryptoConfig config) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Writes both block counts into the shared Pattern first, then attaches it to the CryptoInfo.
     */
    public static void setPattern(CryptoPatternHolder holder, int blocksToEncrypt, int blocksToSkip) {
        holder.pattern.set(blocksToEncrypt, blocksToSkip);
        holder.cryptoInfo.setPattern(holder.pattern);
    }
}
