/*
 * Seven independent boolean flags, all false until set, with no behavior of their own.
 */
package app.core;

public final class FlagSet {

  public boolean hasVideo;
  public boolean hasText;
  public boolean hasMeta;
  public boolean hasData;
  public boolean hasTrack;
  public boolean hasAudio;
  public boolean hasKey;
}
