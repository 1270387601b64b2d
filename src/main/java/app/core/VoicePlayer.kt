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
import app.core.b01
import app.core.c71
import app.core.e63
import app.core.f24
import app.core.j84
import app.core.k55
import app.core.l6
import app.core.ld5
import app.core.m55
import app.core.m82
import app.core.mj1
import app.core.o62
import app.core.ph1
import app.core.q42
import app.core.q53
import app.core.qo0
import app.core.r6
import app.core.rn
import app.core.sv3
import app.core.w94
import app.core.wn
import app.core.xv3
import app.core.y35
import app.core.yj1
import app.core.z94

class VoicePlayer() : ph1 {
  // Shared between the tint-list, period-tracking and playback roles; each role casts them to its own types.
  var scope: Any? = null
  var state: Any? = null
  var mirrorState: Any? = null
  var player: Any? = null
  var mediaPlayer: Any? = null
  var job: Any? = null

  /**
   * Mode 1 fills the fields with drawable id arrays for getTintList. Any other mode sets up
   * playback, and only that mode supports play, release and stopPlayback.
   */
  constructor(mode: Byte) : this() {
    when (mode.toInt()) {
      1 -> {
        player = intArrayOf(
          R.drawable.abc_textfield_search_default_mtrl_alpha,
          R.drawable.abc_textfield_default_mtrl_alpha,
          R.drawable.abc_ab_share_pack_mtrl_alpha,
        )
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
        scope = CoroutineScope(Dispatchers.Main + w94.b())
        val playbackState = mutableStateOf(PlaybackState(false, 0f, 0L))
        state = playbackState
        // Both fields point to one MutableState, so an update through either field shows in both.
        mirrorState = playbackState
      }
    }
  }

  fun appendItem(
    builder: wn<e63, m55>,
    periodId: e63?,
    timeline: m55,
  ) {
    // A null id is skipped. An id found in the new timeline takes that timeline. Otherwise the id
    // keeps the timeline cached by the previous update, or is dropped if none was cached.
    if (periodId == null) return
    if (timeline.b(periodId.a) != -1) {
      builder.i(periodId, timeline)
      return
    }
    // Must read the old map, because updatePeriodTimelines only replaces scope after every
    // appendItem call.
    val cachedTimeline = (scope as j84<e63, m55>)[periodId]
    if (cachedTimeline != null) {
      builder.i(periodId, cachedTimeline)
    }
  }

  companion object {
    @JvmStatic
    fun tintDrawable(drawable: Drawable, tint: Int, mode: PorterDuff.Mode?) {
      // Mutated first so the filter does not spread to other drawables that share the same
      // constant state.
      val mutatedDrawable = drawable.mutate()
      val finalMode = mode ?: rn.b
      // Every filter lookup holds the same class lock.
      val filter = synchronized(rn::class.java) {
        z94.f(tint, finalMode)
      }
      mutatedDrawable.colorFilter = filter
    }

    @JvmStatic
    fun findCurrentItem(
      player: xv3,
      queue: q42<e63>,
      fallbackPeriodId: e63?,
      period: k55,
    ): e63? {
      val observable = player as yj1
      val currentTimeline = observable.j()
      observable.R()
      val windowIndex =
        if (observable.g0.a.p()) {
          0
        } else {
          observable.g0.a.b(observable.g0.b.a)
        }
      // Null for an empty timeline, and then matchesItem can only succeed for an item whose uid
      // equals null.
      val currentPeriod = if (currentTimeline.p()) null else currentTimeline.l(windowIndex)
      // Computed only when there is no current media item and the timeline is non-empty. Otherwise
      // it is -1.
      val groupIndex =
        if (!observable.t() && !currentTimeline.p()) {
          currentTimeline.f(windowIndex, period, false).b(ld5.F(observable.h()) - period.e)
        } else {
          -1
        }
      // Items are checked in queue order and the first match wins. The fallback is considered only
      // when the queue is empty.
      for (option in queue) {
        if (
          matchesItem(
            item = option,
            currentPeriod = currentPeriod,
            hasCurrentMediaItem = observable.t(),
            currentMediaItemIndex = observable.e(),
            currentPeriodIndex = observable.f(),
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
            hasCurrentMediaItem = observable.t(),
            currentMediaItemIndex = observable.e(),
            currentPeriodIndex = observable.f(),
            groupIndex = groupIndex,
          )
      ) {
        return fallbackPeriodId
      }
      return null
    }

    @JvmStatic
    fun matchesItem(
      item: e63,
      currentPeriod: Any?,
      hasCurrentMediaItem: Boolean,
      currentMediaItemIndex: Int,
      currentPeriodIndex: Int,
      groupIndex: Int,
    ): Boolean {
      val uid = item.a
      val index = item.b
      if (!uid.equals(currentPeriod)) {
        return false
      }
      // With a current media item, the item's index and c must both match. Without one, the index
      // must be -1 and e must equal groupIndex.
      return hasCurrentMediaItem && index == currentMediaItemIndex && item.c == currentPeriodIndex ||
        !hasCurrentMediaItem && index == -1 && item.e == groupIndex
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
      manager: z94,
      context: Context,
      starSize: Int,
    ): LayerDrawable {
      // starSize is a dimension resource id, and stars are rasterised to this square pixel size.
      val targetSize = context.resources.getDimensionPixelSize(starSize)
      val fullDrawable = manager.d(context, R.drawable.abc_star_black_48dp)
      val halfDrawable = manager.d(context, R.drawable.abc_star_half_black_48dp)
      val fullStar: BitmapDrawable
      val emptyStar: BitmapDrawable
      // An existing bitmap is reused only at the exact target size. Otherwise it is drawn into a
      // new ARGB_8888 bitmap.
      if (fullDrawable is BitmapDrawable && fullDrawable.intrinsicWidth == targetSize &&
        fullDrawable.intrinsicHeight == targetSize
      ) {
        fullStar = fullDrawable
        emptyStar = BitmapDrawable(fullStar.bitmap)
      } else {
        val bitmap = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        fullDrawable.setBounds(0, 0, targetSize, targetSize)
        fullDrawable.draw(canvas)
        fullStar = BitmapDrawable(bitmap)
        emptyStar = BitmapDrawable(bitmap)
      }
      // Only this drawable repeats horizontally. It shares pixels with fullStar but is a separate
      // drawable.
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
      // Layer order is fixed: full star as background, half star as secondaryProgress, tiled star
      // as progress.
      layerDrawable.setId(0, android.R.id.background)
      layerDrawable.setId(1, android.R.id.secondaryProgress)
      layerDrawable.setId(2, android.R.id.progress)
      return layerDrawable
    }

    @JvmStatic
    fun createButtonTint(context: Context, baseColor: Int): ColorStateList {
      // ColorStateList uses the first entry whose state set matches, so entry order sets
      // precedence.
      val states = arrayOfNulls<IntArray>(4)
      val colors = IntArray(4)
      val colorControlHighlight = y35.c(context, R.attr.colorControlHighlight)
      states[0] = y35.b
      colors[0] = y35.b(context, R.attr.colorButtonNormal)
      states[1] = y35.d
      colors[1] = qo0.b(colorControlHighlight, baseColor)
      states[2] = y35.c
      colors[2] = qo0.b(colorControlHighlight, baseColor)
      states[3] = y35.f
      colors[3] = baseColor
      return ColorStateList(states, colors)
    }
  }

  fun release() {
    (job as Job?)?.cancel(null)
    job = null
    (player as yj1?)?.y()
    player = null
    try {
      (mediaPlayer as MediaPlayer?)?.release()
    } catch (exception: Exception) {
    }
    mediaPlayer = null
    // Duration is kept so the length can still be shown after release.
    val playbackState = state as MutableState<PlaybackState>
    playbackState.value = PlaybackState(false, 0f, playbackState.value.durationMs)
  }

  fun stopPlayback() {
    (player as yj1?)?.I(false)
    // Pause errors are ignored so the state below is always updated. Position is kept.
    try {
      (mediaPlayer as MediaPlayer?)?.pause()
    } catch (exception: Exception) {
    }
    val playbackState = state as MutableState<PlaybackState>
    playbackState.value = playbackState.value.copy(isPlaying = false)
  }

  /**
   * Explicit ids are checked before the mode 1 arrays. Without mode 1 construction the array casts
   * fail. Returns null when nothing matches.
   */
  fun getTintList(context: Context, resId: Int): ColorStateList? {
    if (resId == R.drawable.abc_edit_text_material) {
      return m82.v(context, R.color.abc_tint_edittext)
    }
    if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
      return m82.v(context, R.color.abc_tint_switch_track)
    }
    if (resId == R.drawable.abc_switch_thumb_material) {
      val tint0 = y35.d(context, R.attr.colorSwitchThumbNormal)
      val states = arrayOfNulls<IntArray>(3)
      val colors = IntArray(3)
      // A stateful theme thumb colour provides entries 0 and 2. Otherwise they come from single
      // attribute colours.
      if (tint0 != null && tint0.isStateful) {
        states[0] = y35.b
        colors[0] = tint0.getColorForState(states[0], 0)
        states[1] = y35.e
        colors[1] = y35.c(context, R.attr.colorControlActivated)
        states[2] = y35.f
        colors[2] = tint0.defaultColor
      } else {
        states[0] = y35.b
        colors[0] = y35.b(context, R.attr.colorSwitchThumbNormal)
        states[1] = y35.e
        colors[1] = y35.c(context, R.attr.colorControlActivated)
        states[2] = y35.f
        colors[2] = y35.c(context, R.attr.colorSwitchThumbNormal)
      }
      return ColorStateList(states, colors)
    } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
      return createButtonTint(context, y35.c(context, R.attr.colorButtonNormal))
    } else if (resId == R.drawable.abc_btn_borderless_material) {
      return createButtonTint(context, 0)
    } else if (resId == R.drawable.abc_btn_colored_material) {
      return createButtonTint(context, y35.c(context, R.attr.colorAccent))
    } else if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
      return m82.v(context, R.color.abc_tint_spinner)
    } else if (containsId(mediaPlayer as IntArray, resId)) {
      return y35.d(context, R.attr.colorControlNormal)
    } else if (containsId(state as IntArray, resId)) {
      return m82.v(context, R.color.abc_tint_default)
    } else if (containsId(mirrorState as IntArray, resId)) {
      return m82.v(context, R.color.abc_tint_btn_checkable)
    } else if (resId == R.drawable.abc_seekbar_thumb_material) {
      return m82.v(context, R.color.abc_tint_seek_thumb)
    }
    return null
  }

  fun play(path: String, playbackSpeed: Float) {
    // Releases first so that only one player and one progress job exist at a time.
    release()
    val appContext = AppCache.context ?: return
    // Returns silently when there is no app context or the path is not cached. The path becomes
    // the authority of the cache URI.
    if (AudioCache.contains(path)) {
      try {
        val dataSourceFactory = b01(15)
        val extractorsFactory = c71()
        val extractorFactory = r6(extractorsFactory, 23)
        l6()
        val loadPolicy = b01(6)
        val mediaItem = q53.a(Uri.Builder().scheme("aegiscomm-cache").authority(path).build())
        val mediaSource = f24(mediaItem, dataSourceFactory, extractorFactory, loadPolicy)
        val builder = mj1(appContext)
        o62.o(!builder.i)
        builder.i = true
        val exoPlayer = yj1(builder)
        exoPlayer.G(mediaSource)
        exoPlayer.R()
        val currentParams = exoPlayer.g0.o
        // Only the speed changes. The second parameter is carried over from the current
        // parameters.
        exoPlayer.J(sv3(playbackSpeed, currentParams.b))
        exoPlayer.l.a(PlaybackListener(exoPlayer, this))
        exoPlayer.x()
        exoPlayer.I(true)
        this.player = exoPlayer
        val playbackState = state as MutableState<PlaybackState>
        playbackState.value = playbackState.value.copy(isPlaying = true)
        (job as Job?)?.cancel(null)
        // The progress job runs on scope's main-thread dispatcher.
        job = (scope as CoroutineScope).launch(block = ProgressTask(this, null, 1))
      } catch (exception: Exception) {
        // Any setup failure tears everything down and resets the state to not playing.
        release()
      }
    }
  }

  fun updatePeriodTimelines(timeline: m55) {
    val builder = wn<e63, m55>(4)
    val queue = mediaPlayer as q42<e63?>
    if (!queue.isEmpty()) {
      for (index in 0 until queue.size) {
        appendItem(builder, queue[index], timeline)
      }
      // The id held in job is added only if the queue does not already contain it.
      if (!queue.contains(job as e63?)) {
        appendItem(builder, job as e63?, timeline)
      }
    } else {
      appendItem(builder, state as e63?, timeline)
      // Duplicate ids are skipped so each id is appended once.
      if ((mirrorState as e63?) != (state as e63?)) {
        appendItem(builder, mirrorState as e63?, timeline)
      }
      if ((job as e63?) != (state as e63?) && (job as e63?) != (mirrorState as e63?)) {
        appendItem(builder, job as e63?, timeline)
      }
    }
    scope = builder.d()
  }
}
