// Declares the made-up name cue.CueSink: media3's consumer of parsed subtitle cues (CuesWithTiming).
package cue;

import androidx.media3.extractor.text.CuesWithTiming;

public interface CueSink {
    void onCues(CuesWithTiming timing);
}
