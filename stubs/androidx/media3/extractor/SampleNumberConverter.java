// Declares, inside media3's package, the protected BinarySearchSeeker.SeekTimestampConverter as
// SampleNumberConverter, so that a class of another package can implement it.
package androidx.media3.extractor;

public interface SampleNumberConverter extends BinarySearchSeeker.SeekTimestampConverter {
}
