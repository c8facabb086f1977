package app.image;

/**
 * Decides how an image's EXIF orientation is applied, as coil's ExifOrientationStrategy.
 */
public interface Loader {
}
