/*
 * Holds one processed image as raw bytes with a MIME type, plus value methods for comparing,
 * hashing and printing it.
 */
package app.browser;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessedImageResult {
    public final byte[] bytes;
    public final String mimeType;

    public ProcessedImageResult(byte[] bytes, String mimeType) {
        this.bytes = bytes;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessedImageResult)) {
            return false;
        }
        ProcessedImageResult processedImageResult = (ProcessedImageResult) obj;
        if (!Intrinsics.areEqual(this.bytes, processedImageResult.bytes) || !Intrinsics.areEqual(this.mimeType, processedImageResult.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, with bytes {1}, Arrays.hashCode gives 31*1+1 = 32, and times 31 that is
        // 992, to which the mimeType hash is added. A null bytes array hashes to 0.
        return this.mimeType.hashCode() + (Arrays.hashCode(this.bytes) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte as a signed decimal, such as [1, -2], so the output
        // grows with the image size.
        String arrays = Arrays.toString(this.bytes);
        String str = this.mimeType;
        StringBuilder sa = new StringBuilder("ProcessedImageResult(bytes=");
        sa.append(arrays);
        sa.append(", mimeType=");
        sa.append(str);
        sa.append(")");
        return sa.toString();
    }
}
