package app.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.welrotra.android.service.MessageService;

/**
 * Both constructors keep only the context; the boolean is ignored.
 */
public final class ServiceReconnector implements Navigator
{
   public final Context context;

   public ServiceReconnector(Context context, boolean unused)
   {
      this.context = context;
   }

   // Asks a running MessageService to reconnect, otherwise starts it.
   public void reconnect()
   {
      try
      {
         // Starts the service with the reconnect action instead of starting it fresh.
         if (MessageService.isRunning)
         {
            Context context = this.context;
            Intent intent = new Intent(this.context, MessageService.class);
            intent.setAction("com.welrotra.RECONNECT");
            context.startService(intent);
         }
         else
         {
            // Any exception in either branch is logged but not rethrown, so callers never learn
            // whether this worked.
            ServiceStarter.start(this.context, null, true);
         }
      }
      catch (Exception e)
      {
         Log.e("ServiceReconnector", "Failed to start or reconnect MessageService", e);
      }
   }

   /**
    * Stores the application context rather than the one passed in.
    */
   public ServiceReconnector(Context context)
   {
      this.context = context.getApplicationContext();
   }

   /**
    * Unlike reconnectOnce, this launches a new job on every call.
    */
   public void requestSync()
   {
      CoroutineLauncher.launch(AppSession.scope, null, null, new SixHourRefreshJob(2, null, (byte) 0), 3);
   }

   // Starts the job only on the first call.
   public void reconnectOnce()
   {
      if (UpdateManager.isTrustedUrl)
      {
         return;
      }
      // The flag is static on UpdateManager, so the once-only rule is shared process-wide and
      // nothing here resets it.
      UpdateManager.isTrustedUrl = true;
      CoroutineLauncher.launch(AppSession.scope, null, null, new SixHourRefreshJob(2, null, (byte) 1), 3);
   }
}
