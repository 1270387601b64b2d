/*
 * One three-argument composable callback serving four screens: a group chat message list, group
 * creation content, a media gallery pager and notification sound rows. Each constructor records
 * its screen in kind and stores that screen's captured values in the generic first to sixth slots
 * plus state. invoke casts the slots back for that screen and forwards them, with the content
 * scope, composer and changed flags, to the screen's function. The slot each value lands in
 * differs per constructor, so a constructor and its matching invoke branch must change together.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

public final class ScreenContentLambda implements Fn3 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   /**
    * This is the one slot that every constructor fills with a MutableState, and every branch
    * passes it straight to its screen function.
    */
   public final MutableState state;

   /**
    * Kind 0. sixth holds a read-only State, and at invoke time it is passed before fifth.
    */
   public ScreenContentLambda(AppPalette palette, GroupMessageRouter router, MutableState state, MutableState third, MutableState fourth, State sixth, MutableState fifth) {
      this.kind = 0;
      this.first = palette;
      this.second = router;
      this.state = state;
      this.third = third;
      this.fourth = fourth;
      this.sixth = sixth;
      this.fifth = fifth;
   }

   /**
    * Kind 1 stores the task scope in fourth, the sheet state in fifth and the events in sixth. The
    * MutableState named third is passed after state.
    */
   public ScreenContentLambda(AppPalette palette, CreateGroupViewModel viewModel, TaskScope scope, SheetState sheetState, ScreenEvents events, MutableState state, MutableState third) {
      this.kind = 1;
      this.first = palette;
      this.second = viewModel;
      this.fourth = scope;
      this.fifth = sheetState;
      this.sixth = events;
      this.state = state;
      this.third = third;
   }

   /**
    * Kind 3 keeps three strings in second, fifth and sixth and two extra MutableStates in third
    * and fourth. It is the default branch in invoke, so any kind other than 0, 1 and 2 is read in
    * this shape.
    */
   public ScreenContentLambda(NotificationSettingsViewModel viewModel, String second, String fifth, String sixth, MutableState state, MutableState third, MutableState fourth) {
      this.kind = 3;
      this.first = viewModel;
      this.second = second;
      this.fifth = fifth;
      this.sixth = sixth;
      this.state = state;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Kind 2 places four lists in the second to fifth slots in that order and the media actions in
    * sixth.
    */
   public ScreenContentLambda(PagerState pagerState, List second, List third, List fourth, List fifth, MediaActions actions, MutableState state) {
      this.kind = 2;
      this.first = pagerState;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = actions;
      this.state = state;
   }

   @Override
   public final Object invoke(final Object content, final Object composerArg, final Object changedArg) {
      byte kind = this.kind;
      Object fourth = this.fourth;
      Object third = this.third;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            AppPalette palette = (AppPalette)first;
            GroupMessageRouter router = (GroupMessageRouter)second;
            MutableState thirdState = (MutableState)third;
            MutableState fourthState = (MutableState)fourth;
            State sixthState = (State)sixth;
            MutableState fifthState = (MutableState)fifth;
            PaddingValues values = (PaddingValues)content;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return GroupChatScreenContent.messageList(palette, router, this.state, thirdState, fourthState, sixthState, fifthState, values, composer, changed);
         }
         case 1: {
            AppPalette palette = (AppPalette)first;
            CreateGroupViewModel viewModel = (CreateGroupViewModel)second;
            TaskScope scope = (TaskScope)fourth;
            SheetState sheetState = (SheetState)fifth;
            ScreenEvents events = (ScreenEvents)sixth;
            MutableState thirdState = (MutableState)third;
            ColumnScope columnScope = (ColumnScope)content;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return CreateGroupScreenKt.screenContent(palette, viewModel, scope, sheetState, events, this.state, thirdState, columnScope, composer, changed);
         }
         case 2: {
            PagerState pagerState = (PagerState)first;
            List secondList = (List)second;
            List thirdList = (List)third;
            List fourthList = (List)fourth;
            List fifthList = (List)fifth;
            MediaActions actions = (MediaActions)sixth;
            PaddingValues values = (PaddingValues)content;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return MediaGalleryScreenKt.pagerContent(pagerState, secondList, thirdList, fourthList, fifthList, actions, this.state, values, composer, changed);
         }
         default: {
            NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel)first;
            String secondText = (String)second;
            String fifthText = (String)fifth;
            String sixthText = (String)sixth;
            MutableState thirdState = (MutableState)third;
            MutableState fourthState = (MutableState)fourth;
            ColumnScope columnScope = (ColumnScope)content;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return NotificationSettingsScreenKt.soundSettingRows(viewModel, secondText, fifthText, sixthText, this.state, thirdState, fourthState, columnScope, composer, changed);
         }
      }
   }
}
