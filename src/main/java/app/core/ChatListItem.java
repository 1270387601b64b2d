/*
 * Renders one row of a lazy contact list. The generic invoke unboxes its arguments into the typed
 * invoke, which takes the ContactEntry at the index, works out its selection and reader state, and
 * remembers a click callback bound to that entry. It hands these, the current user id and the test
 * tag to ContactDirectoryRow, and skips the whole row when scope and index are reported unchanged.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import java.util.List;
import java.util.Set;

public final class ChatListItem implements ItemContent {
  public final List items;
  public final String currentUserId;
  public final Set selectedUserIds;
  public final Set readerUserIds;
  public final ValueCallback onItemClick;
  public final String testTag;

  /**
   * Casts the boxed arguments of the generic function interface and returns the Unit singleton,
   * since a row yields no value.
   */
  @Override
  public final Object invoke(Object scope, Object index, Object composer, Object changed) {
    invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
    return UnitValue.INSTANCE;
  }

  public ChatListItem(List items, String currentUserId, Set selectedUserIds, Set readerUserIds, ValueCallback onItemClick, String testTag) {
    this.items = items;
    this.currentUserId = currentUserId;
    this.selectedUserIds = selectedUserIds;
    this.readerUserIds = readerUserIds;
    this.onItemClick = onItemClick;
    this.testTag = testTag;
  }

  public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
    int dirty;
    // When the caller passed no change bits for the scope, the composer is asked directly: 4 marks
    // it changed, 2 unchanged.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(scope) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // Same check for the index, using 32 for changed and 16 for unchanged.
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(index) ? 32 : 16;
    }
    // Skips the row when its inputs are unchanged.
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(802480018, dirty, -1,
            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
      }
      ContactEntry entry = (ContactEntry) items.get(index);
      composer.startReplaceGroup(-750596198);
      String userId = entry.chatUser.getUserId();
      boolean isSelected = selectedUserIds.contains(userId);
      Set readers = this.readerUserIds;
      // Stays null when no reader set was supplied, so the row gets no reader state instead of
      // false.
      Boolean isReader = readers != null ? Boolean.valueOf(readers.contains(entry.chatUser.getUserId())) : null;
      ValueCallback onItemClick = this.onItemClick;
      boolean invalid = composer.changed(onItemClick) | composer.changedInstance(entry);
      Object remembered = composer.rememberedValue();
      // The remembered callback is rebuilt only if the handler or the entry changed, avoiding a
      // new object on each recomposition.
      if (invalid || remembered == Composer.Companion.getEmpty()) {
        remembered = new BoundCallback(onItemClick, entry, (byte) 1);
        composer.updateRememberedValue(remembered);
      }
      ActionCallback onClick = (ActionCallback) remembered;
      // Every row built by this instance gets the same test tag.
      Modifier modifier = TestTagKt.testTag(Modifier.Companion, testTag);
      ContactDirectoryRow.ContactDirectoryRowDefault(entry, this.currentUserId, isSelected, isReader, onClick, modifier, composer);
      composer.endReplaceGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      return;
    }
    // Reached only when execution was skipped, keeping the composer's group position in step.
    composer.skipToGroupEnd();
  }
}
