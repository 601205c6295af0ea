package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Detects whether an image is JPEG, PNG or WEBP by inspecting its InputStream
 */
public interface ImageFormatDetector {
    /** Checks whether image is JPEG. */
    boolean isJpeg(InputStream bytes) throws IOException;

    /** Checks whether image is PNG. */
    boolean isPng(InputStream bytes) throws IOException;

    /** Checks whether image is WEBP. */
    boolean isWebp(InputStream bytes) throws IOException;
}
