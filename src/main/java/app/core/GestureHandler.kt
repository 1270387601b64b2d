/*
 * Holds the arguments of either constructor in loosely typed fields. When pointer input starts, it
 * casts them back according to variant and hands them to OffsetListAdder or DragValueTracker.
 */
package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

        /**
         * The constructor decides the gesture. The list form (variant 0) detects taps, and the
         * VoicePlayer form (variant 1) handles each gesture with DragValueTracker.
         */
        class GestureHandler : PointerInputEventHandler {
            val variant: Byte
            val source: Any
            /**
             * For variant 0 this holds the label String; for variant 1 it holds a
             * MutableState<Float> passed to DragValueTracker.
             */
            val key: Any?
            val state: MutableState<*>

            /**
             * Parameter order differs between the constructors: here state comes before key, while
             * the list form takes the label before state.
             */
            constructor(
                source: VoicePlayer,
                state: MutableState<*>,
                key: MutableState<*>
            ) { variant = 1; this.source = source; this.state = state; this.key = key }

            constructor(
                items: SnapshotStateList<*>,
                label: String,
                state: MutableState<*>
            ) { variant = 0; this.source = items; this.key = label; this.state = state }

            /**
             * The casts of the state fields check only MutableState, since generic arguments are
             * erased, so a state with a different value type fails later when its value is used.
             */
            override suspend fun PointerInputScope.invoke() {
                val keyValue = key; val stateValue = state; val sourceValue = source
                when (variant) {
                    0.toByte() -> detectTapGestures(
                        onTap = OffsetListAdder(
                            sourceValue as SnapshotStateList<*>,
                            keyValue as String,
                            stateValue
                        )
                    )
                    else -> awaitEachGesture(
                        block = DragValueTracker(
                            sourceValue as VoicePlayer,
                            stateValue as MutableState<Boolean>,
                            keyValue as MutableState<Float>
                        )
                    )
                }
            }
        }
