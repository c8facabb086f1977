// Hands on, from inside media3's package, to the protected FragmentedMp4Extractor.modifyTrack, which
// FragmentedMp4Extractor passes to the box parser as a method reference.
package androidx.media3.extractor.mp4;

public final class FragmentedMp4Tracks {
    public static Track modifyTrack(FragmentedMp4Extractor extractor, Track track) {
        return extractor.modifyTrack(track);
    }
}
