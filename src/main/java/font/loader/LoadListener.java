/*
 * Receives a loader's callbacks: a compressed-asset notice and coded results.
 */
package font.loader;

public interface LoadListener {
    void onCompressedAsset();
    void onResult(int code, Object result);
}
