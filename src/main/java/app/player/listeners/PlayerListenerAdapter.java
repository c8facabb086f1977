/*
 * Adapts one target object to many callback interfaces: each method casts target to the type it
 * needs and hands one call to it. The type field picks a branch only in invoke(Object) and accept;
 * every other method ignores it. Each adapter must be built with the target its caller's interface
 * expects, or the cast throws ClassCastException.
 */
package app.player.listeners;

import track.TrackSource;

import cue.CueSink;

import metadata.MetadataSink;

import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.SampleNumberConverter;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Tracks;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import app.internal.PrivateLambda;

import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import session.SessionCallback;

public final class PlayerListenerAdapter implements EventListener.Factory, session.PlaybackCallback, SessionCallback, ListenerSet.Event, ListenerSet.IterationFinishedEvent, MetadataSink, TrackSelectionUtil.AdaptiveTrackSelectionFactory, SampleNumberConverter, TrackSource, Consumer {
  public final int type;
  public final Object target;

  public PlayerListenerAdapter(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  /**
   * Every Call gets the same target listener instance.
   */
  @Override
  public EventListener create(Call call) {
    return (EventListener) target;
  }

  /**
   * Wraps the raw FlagSet in Player.Events and reports it with the target as the player.
   */
  @Override
  public void invoke(Object listener, FlagSet events) {
        ((Player.Listener) listener).onEvents((SimpleBasePlayer) target, new Player.Events(events));
    }

  @Override
  public void invoke(Object listener) {
    switch (type) {
      // Type 3 treats target as the new Tracks; any other type treats it as MediaMetadata.
      case 3:
        ((Player.Listener) listener).onTracksChanged((Tracks) target);
        return;
      default:
        ((Player.Listener) listener).onMediaMetadataChanged((MediaMetadata) target);
        return;
    }
  }

  @Override
  public Object apply(Object track) {
        return FragmentedMp4Tracks.modifyTrack((FragmentedMp4Extractor) target, (Track) track);
    }

  @Override
  public void accept(Object cues) {
    switch (type) {
      // Type 11 passes the cues and the target SubtitleExtractor to PrivateLambda.call with a
      // lambda method name; other types hand them to a CueSink target.
      case 11:
        PrivateLambda.call(SubtitleExtractor.class, "lambda$parseAndWriteToOutput$0", (SubtitleExtractor) target, (CuesWithTiming) cues);
        return;
      default:
        CuesWithTiming timing = (CuesWithTiming) cues;
        ((CueSink) target).onCues(timing);
        return;
    }
  }

  /**
   * Passes a null receiver, then the target parameters and the three arguments, and casts the
   * result to List.
   */
  public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return (List) PrivateLambda.call(DefaultTrackSelector.class, "lambda$selectImageTrack$5", null, (DefaultTrackSelector.Parameters) target, rendererIndex, trackGroup, formatSupports);
    }

  @Override
  public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return (ExoTrackSelection) PrivateLambda.call(RandomTrackSelection.Factory.class, "lambda$createTrackSelections$0", (RandomTrackSelection.Factory) target, definition);
    }

  /**
   * Turns a time in microseconds into a sample number using the target's FLAC stream metadata.
   */
  @Override
  public long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }
}
