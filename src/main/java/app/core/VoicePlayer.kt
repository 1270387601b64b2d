/*
 * Plays voice notes through ExoPlayer, and depending on how an instance is built, it also looks up
 * AppCompat tint lists or keeps per-period timelines. The secondary constructor picks the role:
 * mode 1 fills the six untyped fields with drawable id arrays, and any other mode gives a
 * main-thread coroutine scope and one MutableState of AudioPlayerState. play attaches a
 * PlaybackListener and launches a PlaybackProgressPoller, both of which get this instance, and
 * stopPlayback or release ends playback. Each method casts the shared fields to its own role's
 * types, so calling it in another role throws ClassCastException.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.welrotra.android.kp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSource
import com.google.common.collect.ImmutableMap
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.util.Util
import androidx.media3.common.Timeline
import androidx.appcompat.content.res.AppCompatResources
import androidx.media3.exoplayer.ExoPlayer
import androidx.appcompat.widget.ResourceManagerInternal
import com.google.common.collect.ImmutableList
import androidx.core.graphics.ColorUtils
import androidx.appcompat.widget.AppCompatDrawableManager
import kotlinx.coroutines.SupervisorJob
import androidx.media3.common.Player
import androidx.appcompat.widget.ThemeUtils
import androidx.media3.extractor.DefaultExtractorsFactory
import android.graphics.PorterDuffColorFilter

/**
 * The primary constructor leaves all six fields null. Only the secondary constructor, or code that
 * assigns the fields itself as updatePeriodTimelines expects, gives them the types the methods
 * cast to.
 */
class VoicePlayer() : UiStateMarker {
  // Shared between the tint-list, period-tracking and playback roles; each role casts them to its own types.
  var scope: Any? = null
  var state: Any? = null
  var mirrorState: Any? = null
  var player: Any? = null
  var mediaPlayer: Any? = null
  var job: Any? = null

  /**
   * Only mode 1 selects the tint role. Every other byte value, 0 included, selects playback.
   */
  constructor(mode: Byte) : this() {
    when (mode.toInt()) {
      1 -> {
        player = intArrayOf(
          R.drawable.abc_textfield_search_default_mtrl_alpha,
          R.drawable.abc_textfield_default_mtrl_alpha,
          R.drawable.abc_ab_share_pack_mtrl_alpha,
        )
        // getTintList checks mediaPlayer, state and mirrorState with containsId. An id in
        // mediaPlayer gets colorControlNormal, one in state gets abc_tint_default, and one in
        // mirrorState gets abc_tint_btn_checkable.
        mediaPlayer = intArrayOf(
          R.drawable.abc_ic_commit_search_api_mtrl_alpha,
          R.drawable.abc_seekbar_tick_mark_material,
          R.drawable.abc_ic_menu_share_mtrl_alpha,
          R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
          R.drawable.abc_ic_menu_cut_mtrl_alpha,
          R.drawable.abc_ic_menu_selectall_mtrl_alpha,
          R.drawable.abc_ic_menu_paste_mtrl_am_alpha,
        )
        scope = intArrayOf(
          R.drawable.abc_textfield_activated_mtrl_alpha,
          R.drawable.abc_textfield_search_activated_mtrl_alpha,
          R.drawable.abc_cab_background_top_mtrl_alpha,
          R.drawable.abc_text_cursor_material,
          R.drawable.abc_text_select_handle_left_mtrl,
          R.drawable.abc_text_select_handle_middle_mtrl,
          R.drawable.abc_text_select_handle_right_mtrl,
        )
        job = intArrayOf(
          R.drawable.abc_popup_background_mtrl_mult,
          R.drawable.abc_cab_background_internal_bg,
          R.drawable.abc_menu_hardkey_panel_mtrl_mult,
        )
        state = intArrayOf(R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material)
        mirrorState = intArrayOf(
          R.drawable.abc_btn_check_material,
          R.drawable.abc_btn_radio_material,
          R.drawable.abc_btn_check_material_anim,
          R.drawable.abc_btn_radio_material_anim,
        )
      }
      else -> {
        // SupervisorJob keeps a failed poller from cancelling the scope, so later play calls can
        // still launch into it.
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        val playbackState = mutableStateOf(AudioPlayerState(false, 0f, 0L))
        state = playbackState
        mirrorState = playbackState
      }
    }
  }

  /**
   * Keeps periodId with the new timeline when that timeline still contains its period uid.
   * Otherwise it uses the timeline stored for the id in the map held by scope, and drops the id
   * when neither has it. A null periodId adds nothing. The fallback casts scope, so scope must
   * already hold a map.
   */
  fun appendItem(
    builder: ImmutableMap.Builder<MediaPeriodId, Timeline>,
    periodId: MediaPeriodId?,
    timeline: Timeline,
  ) {
    if (periodId == null) return
    if (timeline.getIndexOfPeriod(periodId.periodUid) != -1) {
      builder.put(periodId, timeline)
      return
    }
    val cachedTimeline = (scope as ImmutableMap<MediaPeriodId, Timeline>)[periodId]
    if (cachedTimeline != null) {
      builder.put(periodId, cachedTimeline)
    }
  }

  companion object {
    // ThemeUtils keeps its state sets package-private; these are the same values.
    private val DISABLED_STATE_SET = intArrayOf(-android.R.attr.state_enabled)
    private val FOCUSED_STATE_SET = intArrayOf(android.R.attr.state_focused)
    private val PRESSED_STATE_SET = intArrayOf(android.R.attr.state_pressed)
    private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    private val EMPTY_STATE_SET = IntArray(0)

    @JvmStatic
    fun tintDrawable(drawable: Drawable, tint: Int, mode: PorterDuff.Mode?) {
      val mutatedDrawable = drawable.mutate()
      val finalMode = mode ?: PorterDuff.Mode.SRC_IN
      val filter: PorterDuffColorFilter = synchronized(AppCompatDrawableManager::class.java) {
        ResourceManagerInternal.getPorterDuffColorFilter(tint, finalMode)
      }
      mutatedDrawable.colorFilter = filter
    }

    @JvmStatic
    fun findCurrentItem(
      player: Player,
      queue: ImmutableList<MediaPeriodId>,
      fallbackPeriodId: MediaPeriodId?,
      period: Timeline.Period,
    ): MediaPeriodId? {
      val observable = player
      val currentTimeline = observable.currentTimeline
      val windowIndex = observable.currentPeriodIndex
      val currentPeriod = if (currentTimeline.isEmpty) null else currentTimeline.getUidOfPeriod(windowIndex)
      val groupIndex =
        if (!observable.isPlayingAd && !currentTimeline.isEmpty) {
          // The position is in window time, so the period's offset is subtracted: 5000 ms is
          // 5,000,000 µs, and with positionInWindowUs 1,000,000 the lookup uses 4,000,000 µs into
          // the period.
          currentTimeline.getPeriod(windowIndex, period, false).getAdGroupIndexAfterPositionUs(Util.msToUs(observable.currentPosition) - period.positionInWindowUs)
        } else {
          -1
        }
      for (option in queue) {
        if (
          matchesItem(
            item = option,
            currentPeriod = currentPeriod,
            hasCurrentMediaItem = observable.isPlayingAd,
            currentMediaItemIndex = observable.currentAdGroupIndex,
            currentPeriodIndex = observable.currentAdIndexInAdGroup,
            groupIndex = groupIndex,
          )
        ) {
          return option
        }
      }
      if (
        queue.isEmpty() &&
          fallbackPeriodId != null &&
          matchesItem(
            item = fallbackPeriodId,
            currentPeriod = currentPeriod,
            hasCurrentMediaItem = observable.isPlayingAd,
            currentMediaItemIndex = observable.currentAdGroupIndex,
            currentPeriodIndex = observable.currentAdIndexInAdGroup,
            groupIndex = groupIndex,
          )
      ) {
        return fallbackPeriodId
      }
      return null
    }

    @JvmStatic
    fun matchesItem(
      item: MediaPeriodId,
      currentPeriod: Any?,
      hasCurrentMediaItem: Boolean,
      currentMediaItemIndex: Int,
      currentPeriodIndex: Int,
      groupIndex: Int,
    ): Boolean {
      val uid = item.periodUid
      val index = item.adGroupIndex
      if (!uid.equals(currentPeriod)) {
        return false
      }
      // With a current media item, the item's index and adIndexInAdGroup must both match. Without one, the index
      // must be -1 and nextAdGroupIndex must equal groupIndex.
      return hasCurrentMediaItem && index == currentMediaItemIndex && item.adIndexInAdGroup == currentPeriodIndex ||
        !hasCurrentMediaItem && index == -1 && item.nextAdGroupIndex == groupIndex
    }

    @JvmStatic
    fun containsId(ids: IntArray, id: Int): Boolean {
      for (entry in ids) {
        if (entry == id) return true
      }
      return false
    }

    @JvmStatic
    fun createRatingDrawable(
      manager: ResourceManagerInternal,
      context: Context,
      starSize: Int,
    ): LayerDrawable {
      val targetSize = context.resources.getDimensionPixelSize(starSize)
      val fullDrawable = manager.getDrawable(context, R.drawable.abc_star_black_48dp)
      val halfDrawable = manager.getDrawable(context, R.drawable.abc_star_half_black_48dp)
      val fullStar: BitmapDrawable
      val emptyStar: BitmapDrawable
      if (fullDrawable is BitmapDrawable && fullDrawable.intrinsicWidth == targetSize &&
        fullDrawable.intrinsicHeight == targetSize
      ) {
        fullStar = fullDrawable
        // A second BitmapDrawable over the same bitmap, so the repeat tile mode set on emptyStar
        // leaves fullStar unchanged.
        emptyStar = BitmapDrawable(fullStar.bitmap)
      } else {
        val bitmap = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        fullDrawable.setBounds(0, 0, targetSize, targetSize)
        fullDrawable.draw(canvas)
        fullStar = BitmapDrawable(bitmap)
        emptyStar = BitmapDrawable(bitmap)
      }
      emptyStar.setTileModeX(Shader.TileMode.REPEAT)
      val halfStar: BitmapDrawable
      if (halfDrawable is BitmapDrawable && halfDrawable.intrinsicWidth == targetSize &&
        halfDrawable.intrinsicHeight == targetSize
      ) {
        halfStar = halfDrawable
      } else {
        val bitmap = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        halfDrawable.setBounds(0, 0, targetSize, targetSize)
        halfDrawable.draw(canvas)
        halfStar = BitmapDrawable(bitmap)
      }
      val layerDrawable = LayerDrawable(arrayOf<Drawable>(fullStar, halfStar, emptyStar))
      layerDrawable.setId(0, android.R.id.background)
      layerDrawable.setId(1, android.R.id.secondaryProgress)
      layerDrawable.setId(2, android.R.id.progress)
      return layerDrawable
    }

    @JvmStatic
    fun createButtonTint(context: Context, baseColor: Int): ColorStateList {
      val states = arrayOfNulls<IntArray>(4)
      val colors = IntArray(4)
      val colorControlHighlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight)
      states[0] = DISABLED_STATE_SET
      colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal)
      states[1] = PRESSED_STATE_SET
      colors[1] = ColorUtils.compositeColors(colorControlHighlight, baseColor)
      states[2] = FOCUSED_STATE_SET
      colors[2] = ColorUtils.compositeColors(colorControlHighlight, baseColor)
      states[3] = EMPTY_STATE_SET
      colors[3] = baseColor
      return ColorStateList(states, colors)
    }
  }

  /**
   * Cancels the poller job before releasing the player it was started for, then releases any
   * MediaPlayer and ignores its exceptions. The state becomes not playing with 0f, but durationMs
   * is kept. This needs the playback role, since state is cast to MutableState.
   */
  fun release() {
    (job as Job?)?.cancel(null)
    job = null
    (player as ExoPlayer?)?.release()
    player = null
    try {
      (mediaPlayer as MediaPlayer?)?.release()
    } catch (exception: Exception) {
    }
    mediaPlayer = null
    val playbackState = state as MutableState<AudioPlayerState>
    playbackState.value = AudioPlayerState(false, 0f, playbackState.value.durationMs)
  }

  /**
   * Pauses without releasing, so the ExoPlayer and the poller job stay allocated until release.
   * The state is set to false, 0f, 0L through AudioPlayerState.copy.
   */
  fun stopPlayback() {
    (player as ExoPlayer?)?.setPlayWhenReady(false)
    try {
      (mediaPlayer as MediaPlayer?)?.pause()
    } catch (exception: Exception) {
    }
    val playbackState = state as MutableState<AudioPlayerState>
    playbackState.value = AudioPlayerState.copy(playbackState.value, false, 0f, 0L, 6)
  }

  /** The playback role's state, typed: the playback constructor keeps one MutableState in [state]. */
  @Suppress("UNCHECKED_CAST")
  val playbackState: MutableState<AudioPlayerState> get() = state as MutableState<AudioPlayerState>

  /** Ends playback of the current note and frees the player; the state reads not playing. */
  fun stop() = release()

  /**
   * Pauses the note that plays, or resumes it where it paused. The state keeps reporting it as
   * playing, so it stays the active note while paused.
   */
  fun initiatePause() {
    // Without a player this does nothing. Otherwise it flips playWhenReady and leaves the state
    // untouched.
    val exoPlayer = player as ExoPlayer? ?: return
    exoPlayer.setPlayWhenReady(!exoPlayer.playWhenReady)
  }

  /** Plays a recorded note before it is sent (the recorder writes m4a). */
  fun play(note: VoiceNote) = play(note.bytes, "m4a")

  /** Plays a voice note held in memory; [extension] is its container ("m4a"), named in the item's uri. */
  fun play(bytes: ByteArray, extension: String) {
    // Releases any earlier note first, so an instance holds at most one player. With no AppSession
    // context or empty bytes, it returns right after that, with the state not playing.
    release()
    val appContext = AppSession.context ?: return
    if (bytes.isEmpty()) return
    try {
      // Each factory call wraps the same array in a new ByteArrayDataSource. The uri below only
      // names the item.
      val dataSourceFactory = DataSource.Factory { ByteArrayDataSource(bytes) }
      val mediaItem = MediaItem.fromUri(Uri.Builder().scheme("voice-note").path("note.$extension").build())
      val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(mediaItem)
      val exoPlayer = ExoPlayer.Builder(appContext).build()
      exoPlayer.setMediaSource(mediaSource)
      exoPlayer.addListener(PlaybackListener(exoPlayer, this))
      exoPlayer.prepare()
      exoPlayer.setPlayWhenReady(true)
      // player is assigned before the poller launches, so the poller can find it. Any exception in
      // these steps goes to release, which resets the state.
      this.player = exoPlayer
      playbackState.value = AudioPlayerState.copy(playbackState.value, true, 0f, 0L, 6)
      job = (scope as CoroutineScope).launch(block = PlaybackProgressPoller(this, null, 1))
    } catch (exception: Exception) {
      release()
    }
  }

  /**
   * Tests the ids in order and returns the first match, or null for an id it does not know. The
   * containsId branches cast mediaPlayer, state and mirrorState to IntArray, so an id that reaches
   * them needs the tint role.
   */
  fun getTintList(context: Context, resId: Int): ColorStateList? {
    if (resId == R.drawable.abc_edit_text_material) {
      return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext)
    }
    if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
      return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track)
    }
    if (resId == R.drawable.abc_switch_thumb_material) {
      val tint0 = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal)
      val states = arrayOfNulls<IntArray>(3)
      val colors = IntArray(3)
      // A stateful theme list for the thumb supplies both the disabled and the default colors.
      // Otherwise ThemeUtils derives the disabled color, and the default is the plain theme color.
      // Checked uses colorControlActivated in both cases.
      if (tint0 != null && tint0.isStateful) {
        states[0] = DISABLED_STATE_SET
        colors[0] = tint0.getColorForState(states[0], 0)
        states[1] = CHECKED_STATE_SET
        colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
        states[2] = EMPTY_STATE_SET
        colors[2] = tint0.defaultColor
      } else {
        states[0] = DISABLED_STATE_SET
        colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
        states[1] = CHECKED_STATE_SET
        colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
        states[2] = EMPTY_STATE_SET
        colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
      }
      return ColorStateList(states, colors)
    } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
      return createButtonTint(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal))
    } else if (resId == R.drawable.abc_btn_borderless_material) {
      return createButtonTint(context, 0)
    } else if (resId == R.drawable.abc_btn_colored_material) {
      return createButtonTint(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent))
    } else if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
      return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner)
    } else if (containsId(mediaPlayer as IntArray, resId)) {
      return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal)
    } else if (containsId(state as IntArray, resId)) {
      return AppCompatResources.getColorStateList(context, R.color.abc_tint_default)
    } else if (containsId(mirrorState as IntArray, resId)) {
      return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable)
    } else if (resId == R.drawable.abc_seekbar_thumb_material) {
      return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb)
    }
    return null
  }

  /**
   * Plays a note from the encrypted file cache at playbackSpeed. When EncryptedFileCache.exists2
   * reports nothing for path, the call only releases the earlier player. The path travels as the
   * uri authority and is read through EncryptedCacheDataSource.factory.
   */
  fun play(path: String, playbackSpeed: Float) {
    release()
    val appContext = AppSession.context ?: return
    if (EncryptedFileCache.exists2(path)) {
      try {
        val dataSourceFactory = EncryptedCacheDataSource.factory
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaItem = MediaItem.fromUri(Uri.Builder().scheme("aegiscomm-cache").authority(path).build())
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(mediaItem)
        val builder = ExoPlayer.Builder(appContext)
        val exoPlayer = builder.build()
        exoPlayer.setMediaSource(mediaSource)
        // For example, speed 1.5 with a current pitch of 1.0 gives PlaybackParameters(1.5, 1.0).
        val currentParams = exoPlayer.playbackParameters
        // Only the speed changes. The pitch is carried over from the current parameters.
        exoPlayer.setPlaybackParameters(PlaybackParameters(playbackSpeed, currentParams.pitch))
        exoPlayer.addListener(PlaybackListener(exoPlayer, this))
        exoPlayer.prepare()
        exoPlayer.setPlayWhenReady(true)
        this.player = exoPlayer
        val playbackState = state as MutableState<AudioPlayerState>
        playbackState.value = AudioPlayerState.copy(playbackState.value, true, 0f, 0L, 6)
        (job as Job?)?.cancel(null)
        job = (scope as CoroutineScope).launch(block = PlaybackProgressPoller(this, null, 1))
      } catch (exception: Exception) {
        release()
      }
    }
  }

  /**
   * Rebuilds the map in scope, taking mediaPlayer as the queue and job, state and mirrorState as
   * single ids. With a non-empty queue, every entry is kept, plus job when it is not in the queue.
   * With an empty queue, state is kept, then mirrorState and job only if they differ from ids
   * already added.
   */
  fun updatePeriodTimelines(timeline: Timeline) {
    val builder = ImmutableMap.builder<MediaPeriodId, Timeline>()
    val queue = mediaPlayer as ImmutableList<MediaPeriodId?>
    if (!queue.isEmpty()) {
      for (index in 0 until queue.size) {
        appendItem(builder, queue[index], timeline)
      }
      if (!queue.contains(job as MediaPeriodId?)) {
        appendItem(builder, job as MediaPeriodId?, timeline)
      }
    } else {
      appendItem(builder, state as MediaPeriodId?, timeline)
      if ((mirrorState as MediaPeriodId?) != (state as MediaPeriodId?)) {
        appendItem(builder, mirrorState as MediaPeriodId?, timeline)
      }
      if ((job as MediaPeriodId?) != (state as MediaPeriodId?) && (job as MediaPeriodId?) != (mirrorState as MediaPeriodId?)) {
        appendItem(builder, job as MediaPeriodId?, timeline)
      }
    }
    // buildOrThrow throws on a duplicate key, so an id listed twice in the queue makes the rebuild
    // fail. The old map, which appendItem reads during the build, is replaced only after all
    // lookups.
    scope = builder.buildOrThrow()
  }
}
