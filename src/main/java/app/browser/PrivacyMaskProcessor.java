/*
 * Finds people in an image with a segmentation model and paints them over with a colour averaged
 * from the image border. processBitmap works on a bitmap using videoFilteringMode, and
 * processImage on encoded bytes using personMode, decoding to at most 640 px and re-encoding as
 * JPEG. Both follow the same chain. buildMask turns the model output into a per-pixel person mask,
 * and averageUnmaskedColor picks the fill colour. The mode then keeps that mask, subtracts face
 * ellipses, or keeps skin-coloured person pixels plus face ellipses. Two semaphores bound how many
 * calls run at once, and the lazily built segmenter and face detector are shared by every call.
 */
package app.browser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;

import okhttp3.OkHttpClient;
import kotlin.Lazy;
import d4.FaceResult;
import f4.FaceDetector;
import b4.FrameInput;
import i4.SegmentationMask;
import j4.Segmenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import app.ui.safety.Futures;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import kotlin.LazyKt;

public final class PrivacyMaskProcessor {

    /**
     * Built in the constructor with a 20 second connect, 10 second read and 20 second write
     * timeout.
     */
    public final OkHttpClient httpClient;

    /**
     * Both models are built on the first getValue call, then reused by every later call on this
     * instance.
     */
    public final Lazy segmenter;
    public final Lazy faceDetector;

    /**
     * Cap for the longer side of images in processImage, and the target the sample size search
     * aims at.
     */
    private static final int MAX_DIMENSION = 640;
    /**
     * Up to five processImage calls run at once; a further caller waits at most 5 seconds for a
     * slot.
     */
    public final Semaphore decodeSlots = new Semaphore(5);

    /**
     * Single permit: a processBitmap call made while another is running gets null at once instead
     * of waiting.
     */
    public final Semaphore processSlots = new Semaphore(1);

    public PrivacyMaskProcessor() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        java.util.concurrent.TimeUnit unit = java.util.concurrent.TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.connectTimeout(20L, unit);
        builder.readTimeout(10L, unit);
        builder.writeTimeout(20L, unit);
        this.httpClient = builder.build();
        this.segmenter = LazyKt.lazy(DetectorSupplier.segmenterProvider);
        this.faceDetector = LazyKt.lazy(DetectorSupplier.detectorProvider);
    }

    /**
     * Scales the model's float mask to the image size by nearest-neighbour lookup and thresholds
     * it into one boolean per image pixel, row-major. The buffer must hold at least maskW * maskH
     * floats, or the bulk get throws BufferUnderflowException.
     */
    public static boolean[] buildMask(SegmentationMask result, int imgW, int imgH) {
        int maskW = result.width;
        int maskH = result.height;
        float[] rawMask = new float[maskW * maskH];
        ByteBuffer buffer = result.buffer;
        Intrinsics.checkNotNullExpressionValue(buffer, "getBuffer(...)");
        ((Buffer) buffer).rewind();
        buffer.asFloatBuffer().get(rawMask);

        boolean[] mask = new boolean[imgW * imgH];

        // Pre-compute X coordinate mapping from image space to mask space
        int[] maskXMap = new int[imgW];
        for (int x = 0; x < imgW; x++) {
            // Example: imgW 640, maskW 256 and x 639 give 255.6, truncated to 255; the min keeps
            // the last index inside the mask despite float rounding.
            maskXMap[x] = (int) (((float) x / imgW) * maskW);
            maskXMap[x] = Math.min(maskW - 1, maskXMap[x]);
        }

        // Pre-compute Y coordinate mapping
        int[] maskYMap = new int[imgH];
        for (int y = 0; y < imgH; y++) {
            maskYMap[y] = (int) (((float) y / imgH) * maskH);
            maskYMap[y] = Math.min(maskH - 1, maskYMap[y]);
        }

        // A mask value of 0.58 or more marks the pixel as person; anything lower stays unmasked.
        float threshold = 0.58f;

        for (int y = 0; y < imgH; y++) {
            int maskRowOffset = maskYMap[y] * maskW;
            int imgRowOffset = y * imgW;
            for (int x = 0; x < imgW; x++) {
                float val = rawMask[maskXMap[x] + maskRowOffset];
                mask[imgRowOffset + x] = val >= threshold;
            }
        }

        return mask;
    }

    /**
     * Keeps person pixels whose colour passes both a YCbCr and an HSV skin test, adds enlarged
     * ellipses around each face, then drops everything outside personMask. pixels and personMask
     * must both be imgW * imgH long. A skinTone above 50 widens the accepted ranges and one below
     * 50 narrows them.
     */
    public static boolean[] refineSkinMask(
            int imgW, int imgH, int[] pixels, boolean[] personMask,
            List<FaceResult> faces, BrowserSettings settings) {
        int totalPixels = imgW * imgH;
        boolean[] refined = new boolean[totalPixels];

        int len = pixels.length - 1;
        for (int i = 0; i <= len; i++) {
            if (!personMask[i]) continue;

            int pixel = pixels[i];
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);

            int sens = settings.skinTone;
            // JPEG-style conversion from RGB to the Cb and Cr chroma values, centred on 128.
            double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
            double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;

            // Example: skinTone 70 gives 10, so Cr may be 123 to 195, Cb 70 to 150 and the hue
            // limit 35 degrees; skinTone 30 tightens each bound by 10 instead.
            double sensFactor = (sens - 50) * 0.5;
            double crLower = 133 - sensFactor;
            double crUpper = 185 + sensFactor;
            double cbLower = 80 - sensFactor;
            double cbUpper = 140 + sensFactor;

            // The last term is luma, so pixels darker than 40 never count as skin. Example: r 220,
            // g 170, b 140 at skinTone 50 gives Cb about 104.6, Cr about 155.4 and luma about
            // 181.5, all inside the ranges.
            boolean ycbcrSkin = cr >= crLower && cr <= crUpper
                    && cb >= cbLower && cb <= cbUpper
                    && (0.299 * r + 0.587 * g + 0.114 * b) >= 40;

            int maxChannel = Math.max(r, Math.max(g, b));
            int minChannel = Math.min(r, Math.min(g, b));
            int diff = maxChannel - minChannel;

            // Hue in degrees from 0 to 360; grey pixels with diff 0 keep hue 0. For the example
            // pixel red is largest, giving (170 - 140) / 80 * 60 = 22.5.
            float h = 0.0f;
            if (diff > 0) {
                if (maxChannel == r) {
                    h = ((float) (g - b) / diff);
                } else if (maxChannel == g) {
                    h = ((float) (b - r) / diff) + 2.0f;
                } else {
                    h = ((float) (r - g) / diff) + 4.0f;
                }
                h *= 60.0f;
                if (h < 0.0f) {
                    h += 360.0f;
                }
            }

            // Saturation is scaled to 0..255 and value is the largest channel; the example pixel
            // gets s about 92.7 and v 220, so it passes.
            float s = maxChannel == 0 ? 0.0f : ((float) diff / maxChannel) * 255.0f;
            float v = maxChannel;

            // Only hues from 0 up to the limit pass, so hues just below 360 are rejected.
            boolean hsvSkin = h <= (30.0f + sensFactor / 2) && s >= 15.0f && s <= 220.0f && v >= 40.0f;

            if (ycbcrSkin && hsvSkin) {
                refined[i] = true;
            }
        }

        int size = faces.size();
        // Each face box becomes an ellipse with half-axes of 1.05 times its width and 1.2 times
        // its height, centred 0.3 of the height above the box centre. A 100 by 120 box gives
        // half-axes 105 and 144, raised by 36 px.
        for (int i = 0; i <= size - 1; i++) {
            FaceResult face = faces.get(i);
            Rect rect = face.boundingBox;
            Intrinsics.checkNotNullExpressionValue(rect, "getBoundingBox(...)");
            float cx = rect.centerX();
            float cy = rect.centerY();
            float halfW = rect.width() * 1.05f;
            float halfH = rect.height() * 1.2f;
            fillEllipse(refined, imgW, imgH, cx, cy - rect.height() * 0.3f, halfW, halfH);
        }

        // Face ellipses can reach outside the person area; the AND limits the result to pixels the
        // segmentation marked.
        for (int i = 0; i <= totalPixels - 1; i++) {
            refined[i] = refined[i] && personMask[i];
        }

        return refined;
    }

    /**
     * Returns a new mask equal to mask minus an ellipse over each face. The input mask is not
     * changed, and an empty face list gives a plain copy.
     */
    public static boolean[] excludeFaceRegions(
            int imgW, int imgH, boolean[] mask, List<FaceResult> faces) {
        int totalPixels = (imgW * imgH);
        boolean[] faceMask = new boolean[totalPixels];
        for (FaceResult elem : faces) {
            Rect rect = elem.boundingBox;
            Intrinsics.checkNotNullExpressionValue(rect, "getBoundingBox(...)");
            float cx = rect.centerX();
            float cy = rect.centerY();
            // Tighter than in refineSkinMask: a 100 by 120 box gives half-axes 55 and 86.4,
            // centred 9.6 px above the box centre.
            float halfW = rect.width() * 0.55f;
            float halfH = rect.height() * 0.72f;
            fillEllipse(faceMask, imgW, imgH, cx, cy - rect.height() * 0.08f, halfW, halfH);
        }
        boolean[] result = new boolean[totalPixels];
        for (int i = 0; i <= totalPixels - 1; i++) {
            result[i] = mask[i] && !faceMask[i];
        }
        return result;
    }

    /**
     * Sets every pixel inside the ellipse to true and never clears any, so repeated calls build a
     * union. mask must be imgW * imgH long and row-major.
     */
    public static void fillEllipse(boolean[] mask, int imgW, int imgH, float cx, float cy, float halfW, float halfH) {
        // Ellipses with a half-axis of 1 or less are skipped entirely.
        if (halfW <= 1.0f || halfH <= 1.0f) return;

        // The bounding box is clamped to the image, so an ellipse lying wholly outside marks
        // nothing.
        int x1 = Math.max(0, (int) (cx - halfW));
        int x2 = Math.min(imgW - 1, (int) (cx + halfW));
        int y1 = Math.max(0, (int) (cy - halfH));
        int y2 = Math.min(imgH - 1, (int) (cy + halfH));
        float halfW2 = halfW * halfW;
        float halfH2 = halfH * halfH;

        for (int y = y1; y <= y2; y++) {
            float dy = y - cy;
            for (int x = x1; x <= x2; x++) {
                float dx = x - cx;
                // Normalised ellipse test: with centre (50, 50) and half-axes 10 and 20, pixel
                // (60, 50) gives exactly 1.0 and is marked.
                if (((dx * dx) / halfW2) + ((dy * dy) / halfH2) <= 1.0f) {
                    mask[(y * imgW) + x] = true;
                }
            }
        }
    }

    /**
     * Averages the colour of unmasked pixels in a frame around the image edge and returns an
     * opaque colour int. When no border pixel is unmasked it returns -1, which as a colour int is
     * opaque white.
     */
    public static int averageUnmaskedColor(int[] pixels, int w, int h, boolean[] mask) {
        // The frame is a twelfth of the shorter side but at least 2 px; a 640 by 480 image uses 40
        // px.
        int borderWidth = Math.max(2, Math.min(w, h) / 12);

        // Running sums over the unmasked border pixels
        final Ref.LongRef rSum = new Ref.LongRef();
        final Ref.LongRef gSum = new Ref.LongRef();
        final Ref.LongRef bSum = new Ref.LongRef();
        final Ref.LongRef count = new Ref.LongRef();

        int maxSamples = 5000;

        for (int y = 0; y < h; y++) {
            // Rows inside the frame sample only the left and right strips; the top and bottom rows
            // are sampled across their full width.
            boolean isCenterY = y >= borderWidth && y < h - borderWidth;

            if (isCenterY) {
                for (int x = 0; x < borderWidth; x++) {
                    accumulateColor(w, mask, pixels, rSum, gSum, bSum, count, x, y);
                }
                for (int x = w - borderWidth; x < w; x++) {
                    accumulateColor(w, mask, pixels, rSum, gSum, bSum, count, x, y);
                }
            } else {
                for (int x = 0; x < w; x++) {
                    accumulateColor(w, mask, pixels, rSum, gSum, bSum, count, x, y);
                }
            }

            // The cap is checked only after a whole row, so the count can pass 5000. For a fully
            // unmasked image 640 px wide, rows 0 to 7 give 5120 samples and the loop stops, so top
            // rows dominate.
            if (count.element > maxSamples) break;
        }

        long cnt = count.element;
        if (cnt == 0L) return -1;

        // Integer division truncates each channel average; Color.rgb sets alpha to 255.
        return Color.rgb(
                (int) (rSum.element / cnt),
                (int) (gSum.element / cnt),
                (int) (bSum.element / cnt)
        );
    }

    public static final void accumulateColor(int width, boolean[] mask, int[] pixels, Ref.LongRef rSum, Ref.LongRef gSum, Ref.LongRef bSum, Ref.LongRef count, int x, int y) {
        // Index of (x, y) in a row-major array of the given width; masked pixels add nothing.
        int idx = (y * width) + x;
        if (mask[idx]) return;
        int pixel = pixels[idx];
        rSum.element += Color.red(pixel);
        gSum.element += Color.green(pixel);
        bSum.element += Color.blue(pixel);
        count.element += 1L;
    }

    /**
     * Masks one bitmap using settings.videoFilteringMode and returns a new ARGB_8888 bitmap,
     * leaving the input's pixels unchanged. Returns null when another call holds the slot, when
     * segmentation fails, or on any exception.
     */
    public final Bitmap processBitmap(Bitmap bitmap, BrowserSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");

        Semaphore semaphore = this.processSlots;
        if (!semaphore.tryAcquire()) return null;
        // The finally block releases the permit on every path past this point, including the early
        // null returns.
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            long timestampMs = android.os.SystemClock.elapsedRealtime();
            FrameInput frameInput = new FrameInput(bitmap);
            FrameInput.record(-1, 1, timestampMs, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), 0);

            SegmentationMask segResult;
            // Without a person mask nothing can be painted, so a segmentation error ends the call
            // with null.
            try {
                segResult = (SegmentationMask) Futures.await(
                        ((Segmenter) this.segmenter.getValue()).segment(frameInput));
            } catch (Exception e) {
                Log.w("ClearVisi", "Video Segmentation failed", e);
                return null;
            }

            List faces;
            // A failed face detection is not fatal: with an empty list "social" removes no faces
            // and the default mode relies on the skin test alone.
            try {
                faces = (List) Futures.await(
                        ((FaceDetector) this.faceDetector.getValue()).detect(frameInput));
            } catch (Exception e) {
                Log.w("ClearVisi", "Video Face detection failed", e);
                faces = CollectionsKt.emptyList();
            }

            int totalPixels = width * height;
            int[] pixels = new int[totalPixels];
            // Copies the pixels row-major into the int array with a stride equal to the width.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Intrinsics.checkNotNull(segResult);
            boolean[] mask = buildMask(segResult, width, height);

            // The fill colour comes from the full person mask before the mode narrows it, so only
            // non-person border pixels feed it.
            int avgColor = averageUnmaskedColor(pixels, width, height, mask);

            boolean[] effectiveMask;
            // The match ignores case. "full" masks every person pixel, "social" leaves faces
            // unpainted, and any other value masks skin-coloured person pixels plus faces.
            String filterMode = settings.videoFilteringMode.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(filterMode, "toLowerCase(...)");
            if (Intrinsics.areEqual(filterMode, "full")) {
                effectiveMask = Arrays.copyOf(mask, mask.length);
                Intrinsics.checkNotNullExpressionValue(effectiveMask, "copyOf(...)");
            } else if (Intrinsics.areEqual(filterMode, "social")) {
                Intrinsics.checkNotNull(faces);
                effectiveMask = excludeFaceRegions(width, height, mask, faces);
            } else {
                Intrinsics.checkNotNull(faces);
                effectiveMask = refineSkinMask(width, height, pixels, mask, faces, settings);
            }
            for (int i = 0; i <= totalPixels - 1; i++) {
                if (effectiveMask[i]) {
                    pixels[i] = avgColor; // Paint masked pixels with the background color
                }
            }

            // The painted pixels go into a fresh bitmap, so the caller's bitmap keeps its content.
            Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(resultBitmap, "createBitmap(...)");
            resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return resultBitmap;
        } catch (Exception e) {
            Log.e("ClearVisi", "processBitmap failed", e);
            return null;
        } finally {
            semaphore.release();
        }
    }

    /**
     * Decodes image bytes and masks them as processBitmap does, but using settings.personMode,
     * then returns JPEG at quality 88. The input bytes come back unchanged when no slot frees up
     * within 5 seconds, when memory use is high, or when the image is under 32 px. Null comes back
     * when decoding or segmentation fails. Other exceptions propagate, and an interrupt while
     * waiting throws InterruptedException.
     */
    public final ProcessedImageResult processImage(byte[] data, BrowserSettings settings) throws InterruptedException {
        Semaphore semaphore = this.decodeSlots;
        if (!semaphore.tryAcquire(5L, TimeUnit.SECONDS)) {
            return new ProcessedImageResult(data, "image/jpeg");
        }
        try {
            Runtime runtime = Runtime.getRuntime();
            long usedMb = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L;
            long maxMb = runtime.maxMemory() / 1048576L;
            // Skips the work when more than 85% of the heap limit is in use; with a 512 MB limit,
            // 440 MB used is over the 435.2 MB mark.
            if (usedMb > maxMb * 0.85) {
                Log.w("ClearVisi", "Memory low (" + usedMb + "/" + maxMb + " MB), skipping processing");
                return new ProcessedImageResult(data, "image/jpeg");
            }

            // Read the image size without decoding the pixels
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // A failed bounds decode leaves outWidth and outHeight at -1, so it ends in the same
            // return of the original bytes as images smaller than 32 px.
            if (outWidth >= 32 && outHeight >= 32) {
                int sampleSize;
                if (outWidth <= MAX_DIMENSION && outHeight <= MAX_DIMENSION) {
                    sampleSize = 1;
                } else {
                    int halfHeight = outHeight / 2;
                    int halfWidth = outWidth / 2;
                    sampleSize = 1;
                    // Doubles the sample size while both halved sides still reach 640 after
                    // division. For 4000 by 3000, halves of 2000 and 1500 give 2, then 4, then
                    // stop at 375, so the decode is about 1000 by 750. A 1000 by 500 image keeps 1
                    // because 250 is already under 640.
                    while (halfHeight / sampleSize >= MAX_DIMENSION && halfWidth / sampleSize >= MAX_DIMENSION) {
                        sampleSize *= 2;
                    }
                }
                // Second pass decodes the pixels for real, as a mutable ARGB_8888 bitmap
                // subsampled by the size found above.
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize;
                options.inMutable = true;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                Bitmap decoded;
                try {
                    decoded = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                } catch (OutOfMemoryError e) {
                    Log.e("ClearVisi", "OOM decoding bitmap even with sampling", e);
                    decoded = null;
                } catch (Exception e) {
                    Log.w("ClearVisi", "Bitmap decoding failed", e);
                    decoded = null;
                }
                // Running out of memory or failing to decode returns null rather than the original
                // bytes.
                if (decoded == null) {
                    return null;
                }
                try {
                    // Scale down so the longer side is at most MAX_DIMENSION
                    if (decoded.getWidth() > MAX_DIMENSION || decoded.getHeight() > MAX_DIMENSION) {
                        int srcWidth = decoded.getWidth();
                        int srcHeight = decoded.getHeight();
                        Bitmap scaled;
                        if (srcWidth <= MAX_DIMENSION && srcHeight <= MAX_DIMENSION) {
                            scaled = decoded;
                        } else {
                            // The longer side becomes 640 and the other keeps the aspect ratio,
                            // truncated: 1000 by 750 gives aspect 1.333 and 640 by 480, and 750 by
                            // 1000 gives 480 by 640.
                            float aspect = (float) srcWidth / srcHeight;
                            int targetWidth = MAX_DIMENSION;
                            int targetHeight;
                            if (srcWidth > srcHeight) {
                                targetHeight = (int) (MAX_DIMENSION / aspect);
                            } else {
                                targetWidth = (int) (MAX_DIMENSION * aspect);
                                targetHeight = MAX_DIMENSION;
                            }
                            scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
                            Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
                        }
                        // When a new bitmap was made, the larger one is recycled at once and
                        // decoded points at the scaled copy, which the outer finally recycles.
                        if (!Intrinsics.areEqual(scaled, decoded)) {
                            decoded.recycle();
                            decoded = scaled;
                        }
                    }

                    int width = decoded.getWidth();
                    int height = decoded.getHeight();
                    long timestampMs = SystemClock.elapsedRealtime();
                    FrameInput frameInput = new FrameInput(decoded);
                    FrameInput.record(-1, 1, timestampMs, decoded.getHeight(), decoded.getWidth(),
                            decoded.getAllocationByteCount(), 0);

                    SegmentationMask segResult;
                    try {
                        segResult = (SegmentationMask) Futures.await(
                                ((Segmenter) this.segmenter.getValue()).segment(frameInput));
                    } catch (Exception e) {
                        Log.w("ClearVisi", "Segmentation failed", e);
                        return null;
                    }

                    List faces;
                    try {
                        faces = (List) Futures.await(
                                ((FaceDetector) this.faceDetector.getValue()).detect(frameInput));
                    } catch (Exception e) {
                        Log.w("ClearVisi", "Face detection failed", e);
                        faces = CollectionsKt.emptyList();
                    }

                    int totalPixels = width * height;
                    int[] pixels = new int[totalPixels];
                    decoded.getPixels(pixels, 0, width, 0, 0, width, height);
                    Intrinsics.checkNotNull(segResult);
                    boolean[] mask = buildMask(segResult, width, height);

                    int avgColor = averageUnmaskedColor(pixels, width, height, mask);

                    boolean[] effectiveMask;
                    // Same pipeline as processBitmap, but this reads personMode instead of
                    // videoFilteringMode.
                    String filterMode = settings.personMode.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(filterMode, "toLowerCase(...)");
                    if (Intrinsics.areEqual(filterMode, "full")) {
                        effectiveMask = Arrays.copyOf(mask, mask.length);
                        Intrinsics.checkNotNullExpressionValue(effectiveMask, "copyOf(...)");
                    } else if (Intrinsics.areEqual(filterMode, "social")) {
                        Intrinsics.checkNotNull(faces);
                        effectiveMask = excludeFaceRegions(width, height, mask, faces);
                    } else {
                        Intrinsics.checkNotNull(faces);
                        effectiveMask = refineSkinMask(width, height, pixels, mask, faces, settings);
                    }

                    // Counting the masked pixels lets an image with nothing to hide skip building
                    // a second bitmap.
                    int maskedCount = 0;
                    for (int i = 0; i < totalPixels; i++) {
                        if (effectiveMask[i]) {
                            pixels[i] = avgColor;
                            maskedCount++;
                        }
                    }

                    // With nothing masked, the decoded and possibly downscaled bitmap is
                    // re-encoded as is, so the output is still a new JPEG rather than the input
                    // bytes.
                    if (maskedCount <= 0) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        decoded.compress(Bitmap.CompressFormat.JPEG, 88, stream);
                        byte[] bytes = stream.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                        return new ProcessedImageResult(bytes, "image/jpeg");
                    }

                    Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(resultBitmap, "createBitmap(...)");
                    try {
                        resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        resultBitmap.compress(Bitmap.CompressFormat.JPEG, 88, stream);
                        byte[] bytes = stream.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                        return new ProcessedImageResult(bytes, "image/jpeg");
                    } finally {
                        // The result bitmap is recycled once compressed, after its bytes are
                        // already in the stream.
                        resultBitmap.recycle();
                    }
                } finally {
                    // decoded is recycled on every path after a successful decode, including the
                    // null return for failed segmentation.
                    decoded.recycle();
                }
            }
            // Reached only for images with a side under 32 px or with unreadable bounds.
            return new ProcessedImageResult(data, "image/jpeg");
        } finally {
            semaphore.release();
        }
    }

}
