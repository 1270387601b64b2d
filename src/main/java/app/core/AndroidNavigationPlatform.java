package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welrotra.android.service.LocationTrackingService;
import com.welrotra.android.service.MessageService;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import org.jetbrains.compose.resources.StringResourcesKt;

public final class AndroidNavigationPlatform implements ConversationRepository {
   public final Context context;
   public final FileSharer primaryStore;
   public final FileSharer secondaryStore;
   public final ChatCryptoProvider scheduler;
   public final AndroidCallNavigation jobTracker;
   public final ComposableLambda callsTabLambda;
   public final ComposableLambda mediaEditorLambda;
   public final ComposableLambda chatHostLambda;
   public final ComposableLambda permissionLambda;
   /** Optional route contents; a null content leaves its route out of the graph. */
   public ComposableLambda oemRestrictionContent;
   public ComposableLambda locationPermissionContent;
   /** The location service the location-permission guide is shown for, when one runs. */
   public Object locationService;
   /** Content of the media_editor route, when the platform has one. */
   public Function1 optionalTabHost;

   /**
    * AppSession is initialized before any store or tracker is built. The two stores take the same
    * arguments but are separate instances.
    */
   public AndroidNavigationPlatform(Context context) {
      this.context = context;
      AppSession.initialize(context);
      this.primaryStore = new FileSharer(context, (char)0);
      this.secondaryStore = new FileSharer(context, (char)0);
      this.scheduler = new ChatCryptoProvider((byte)4);
      this.jobTracker = new AndroidCallNavigation(context);
      this.callsTabLambda = NavigationComposables.callsTabContent;
      this.mediaEditorLambda = NavigationComposables.mediaEditorContent;
      this.chatHostLambda = NavigationComposables.chatHostContent;
      this.permissionLambda = NavigationComposables.permissionContent;
   }

   public static Unit invokeCallsTabContent(Composer composer, int changed, Function2 content) {
      return callsTabContentBody(content, composer, changed);
   }

   /**
    * Bits 0-1 of changed equal 2 when no input changed; then, if the composer allows skipping, the
    * whole group is skipped.
    */
   private static final Unit callsTabContentBody(Function2 content, Composer composer, int changed) {
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            // This key must match the one given to rememberComposableLambda in callsTabContent.
            ComposerKt.traceEventStart(-317126170, changed, -1, "com.welrotra.android.ui.navigation.AndroidNavigationPlatform.callsTabContent.<anonymous> (AndroidNavigationPlatform.kt:472)");
         }

         CallsTabKt.CallsTabContent(content, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Each step has its own try, so a failing step does not stop the later ones. startService can
    * throw when the app may not start services.
    */
   /** Clears the notification of the chat whose id it is given, as that chat opens (the group route hands it the group id), as the chat's PlatformCallback does. */
   public final void openExternal(String uri) {
      new PlatformCallback(this, 0).invoke(uri);
   }

   public final void stopServices() {
      Context context = this.context;

      try {
         Intent intent = new Intent(context, MessageService.class);
         intent.setAction("com.welrotra.STOP_LOGOUT");
         context.startService(intent);
      } catch (Exception e) {
      }

      try {
         Intent intent = new Intent(context, LocationTrackingService.class);
         intent.setAction("com.welrotra.android.service.LOCATION_ACTION_STOP");
         context.startService(intent);
      } catch (Exception e) {
      }

      try {
         // The helper is built only for its constructor; the instance is not kept.
         new NotificationHelper(context);
         context.getSystemService(NotificationManager.class).cancelAll();
      } catch (Exception e) {
      }

      // Outside the try blocks, so the history is cleared even when every step above failed.
      NotificationHelper.recentMessages.clear();
   }

   @Override
   public Function2 callsTabContent(Function2 content, Composer composer, int changed) {
      // startReplaceGroup must be matched by endReplaceGroup on every return path.
      composer.startReplaceGroup(-1016243383);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1016243383, changed, -1, "com.welrotra.android.ui.navigation.AndroidNavigationPlatform.callsTabContent (AndroidNavigationPlatform.kt:471)");
      }

      ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-317126170, true, new ComposeAdapter(content, (byte)0), composer, 54);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return lambda;
   }

   /** Body of the calls tab lambda (ComposeAdapter kind 0): the calls tab around content. */
   public static Unit createCallsTabContent$lambda$21(Composer composer, Integer changed, Function2 content) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         CallsTabKt.CallsTabContent(content, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   @Override
   public MarkerInterface chatPlatformHost(Composer composer, int changed) {
      composer.startReplaceGroup(1297105523);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1297105523, changed, -1, "com.welrotra.android.ui.navigation.AndroidNavigationPlatform.chatPlatformHost (AndroidNavigationPlatform.kt:411)");
      }

      MarkerInterface host = ChatPlatformFactory.rememberAndroidChatPlatformHost(composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return host;
   }

   @Override
   public Function1 lockConversationGate(Composer composer, int changed) {
      composer.startReplaceGroup(858744727);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(858744727, changed, -1, "com.welrotra.android.ui.navigation.AndroidNavigationPlatform.lockConversationGate (AndroidNavigationPlatform.kt:476)");
      }

      String title = StringResourcesKt.stringResource(LazyRegistry.getUnlockChatTitle(), composer, 0);
      String message = StringResourcesKt.stringResource(LazyRegistry.getUnlockChatSubtitle(), composer, 0);
      // The gate is rebuilt when this instance, the title or the message changes, or on first
      // composition; otherwise the same remembered callback is returned.
      boolean instanceChanged = composer.changedInstance(this);
      boolean titleChanged = composer.changed(title);
      boolean messageChanged = composer.changed(message);
      Object remembered = composer.rememberedValue();
      if (instanceChanged || titleChanged || messageChanged || remembered == Composer.Companion.getEmpty()) {
         remembered = new SwitchLambda(this, title, message, (byte)2);
         composer.updateRememberedValue(remembered);
      }

      Function1 gate = (Function1)remembered;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return gate;
   }

   @Override
   public ComposableLambda mediaEditorHost(Composer composer, int changed) {
      composer.startReplaceGroup(1079534787);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1079534787, changed, -1, "com.welrotra.android.ui.navigation.AndroidNavigationPlatform.mediaEditorHost (AndroidNavigationPlatform.kt:421)");
      }

      // Returns a shared static lambda; nothing is remembered in this group.
      ComposableLambda host = NavigationComposables.mediaEditorHostContent;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return host;
   }

   @Override
   public Function0 requestStartupPermissions(Composer composer, int changed) {
      composer.startReplaceGroup(1331435801);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1331435801, changed, -1, "com.welrotra.android.ui.navigation.AndroidNavigationPlatform.requestStartupPermissions (AndroidNavigationPlatform.kt:442)");
      }

      ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
      // Remembered without keys, so the launcher keeps one result callback for the life of this
      // composition slot.
      Object resultCallback = composer.rememberedValue();
      if (resultCallback == Composer.Companion.getEmpty()) {
         resultCallback = new MultiFunction((byte)19);
         composer.updateRememberedValue(resultCallback);
      }

      ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1)resultCallback, composer, 48);
      List requested = CollectionsKt.createListBuilder();
      requested.add("android.permission.RECORD_AUDIO");
      requested.add("android.permission.CAMERA");
      int sdkInt = Build.VERSION.SDK_INT;
      // POST_NOTIFICATIONS is a runtime permission only from API 33.
      if (sdkInt >= 33) {
         requested.add("android.permission.POST_NOTIFICATIONS");
      }

      // Requested only on SDK 37 and above.
      if (sdkInt >= 37) {
         requested.add("android.permission.ACCESS_LOCAL_NETWORK");
      }

      List permissions = CollectionsKt.build(requested);
      ArrayList missing = new ArrayList();
      ListIterator iterator = permissions.listIterator(0);

      while (iterator.hasNext()) {
         Object permission = iterator.next();
         // Any result other than 0 counts as missing.
         if (ContextCompat.checkSelfPermission(this.context, (String)permission) != 0) {
            missing.add(permission);
         }
      }

      // Returns null when nothing is missing, so callers must handle null. The group is closed
      // before the early return.
      if (missing.isEmpty()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceGroup();
         return null;
      }

      boolean launcherChanged = composer.changedInstance(launcher);
      // changed compares by equals, so a freshly built list holding the same permissions in the
      // same order keeps the remembered request.
      boolean missingChanged = composer.changed(missing);
      Object request = composer.rememberedValue();
      if (launcherChanged || missingChanged || request == Composer.Companion.getEmpty()) {
         request = new DeferredAction2(launcher, missing, (byte)2);
         composer.updateRememberedValue(request);
      }

      Function0 callback = (Function0)request;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return callback;
   }
}
