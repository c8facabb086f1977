// Declares the made-up name track.TrackSource for Guava's Function<Track, Track> with which FragmentedMp4Extractor
// hands its modifyTrack to the box parser.
package track;

public interface TrackSource extends com.google.common.base.Function<Object, Object> {
}
