/*
 * Converts a work spec and its constraints into an Android JobInfo aimed at SystemJobService.
 * toJobInfo copies the spec id, generation and periodic flag into extras. It then maps charging,
 * idle, network, backoff, delay, content-URI triggers and battery and storage limits onto a
 * JobInfo.Builder, using SDK checks to choose options tied to particular API levels. The
 * constructor builds the component name once from the application context, and every job built
 * here reuses it.
 */
package app.core;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.Collection;
import java.util.Set;

public final class JobInfoConverter {
   public final ComponentName componentName;

   static {
      // Runs once when the class loads. The built tag is not stored.
      FeatureRouter.buildWorkTag("SystemJobInfoConverter");
   }

   public JobInfoConverter(Context context, CallRouter router) {
      Context appContext = context.getApplicationContext();
      this.componentName = new ComponentName(appContext, SystemJobService.class);
   }

   public final JobInfo toJobInfo(SearchQuery workSpec, int jobId) {
      Constraints2 constraints = workSpec.constraints;
      PersistableBundle extras = new PersistableBundle();
      extras.putString("EXTRA_WORK_SPEC_ID", workSpec.workSpecId);
      extras.putInt("EXTRA_WORK_SPEC_GENERATION", workSpec.generation);
      extras.putBoolean("EXTRA_IS_PERIODIC", workSpec.isPeriodic());
      JobInfo.Builder builder = new JobInfo.Builder(jobId, this.componentName);
      boolean flag = constraints.requiresCharging;
      Set triggers = constraints.contentUriTriggers;
      builder = builder.setRequiresCharging(flag);
      // from here on flag holds requiresDeviceIdle
      flag = constraints.requiresDeviceIdle;
      builder = builder.setRequiresDeviceIdle(flag).setExtras(extras);
      int networkType = constraints.requiredNetworkType;
      // On API 30 and later, network type 6 is expressed as a NetworkRequest with capability 25
      // instead of a plain network type. On older APIs it goes through the index mapping below.
      if (Build.VERSION.SDK_INT >= 30 && networkType == 6) {
         builder.setRequiredNetwork((new NetworkRequest.Builder()).addCapability(25).build());
      } else {
         // The index from zeroBasedIndex maps unchanged for 0 through 4, and any other index
         // becomes 1. For example, index 3 sets network type 3, and index 7 sets 1.
         int type = VectorPathFactory.zeroBasedIndex(networkType);
         if (type != 0) {
            if (type != 1) {
               if (type == 2) {
                  type = 2;
               } else if (type != 3) {
                  if (type != 4) {
                     FeatureRouter logger = FeatureRouter.getInstance();
                     // For an unmapped index, a networkType from 1 to 6 only touches the logger.
                     // Any other networkType throws NullPointerException from throw null before a
                     // type is set.
                     switch (networkType) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                           logger.getClass();
                           break;
                        default:
                           throw null;
                     }

                     type = 1;
                  } else {
                     type = 4;
                  }
               } else {
                  type = 3;
               }
            } else {
               type = 1;
            }
         } else {
            type = 0;
         }

         builder.setRequiredNetworkType(type);
      }

      // flag now holds requiresDeviceIdle, so backoff is set only for jobs that do not need idle.
      // A backoffPolicy of 2 maps to 0, and every other value maps to 1.
      if (!flag) {
         byte policy;
         if (workSpec.backoffPolicy == 2) {
            policy = 0;
         } else {
            policy = 1;
         }

         builder.setBackoffCriteria(workSpec.backoffDelayMillis, policy);
      }

      // The delay is clamped at 0. A next run 5000 ms from now gives 5000, and one 2000 ms in the
      // past gives 0.
      long delay = Math.max(workSpec.nextRunTime() - System.currentTimeMillis(), 0L);
      // API 28 and below always set the latency, even when it is 0. Later APIs set it only when it
      // is positive. Otherwise they mark non-expedited work as important while in the foreground.
      if (Build.VERSION.SDK_INT <= 28) {
         builder.setMinimumLatency(delay);
      } else if (delay > 0L) {
         builder.setMinimumLatency(delay);
      } else {
         if (!workSpec.expedited) {
            builder.setImportantWhileForeground(true);
         }

      }

      // Triggers and both content delays are applied only when at least one trigger exists.
      // includeDescendants maps to flag 1, and otherwise the flag is 0.
      if (!((Collection)triggers).isEmpty()) {
         for (Object item : triggers) {
            ContentUriTrigger trigger = (ContentUriTrigger)item;
            int flags;
            if (trigger.includeDescendants) {
               flags = 1;
            } else {
               flags = 0;
            }

            builder.addTriggerContentUri(new JobInfo.TriggerContentUri(trigger.uri, flags));
         }

         builder.setTriggerContentUpdateDelay(constraints.contentTriggerUpdateDelayMillis);
         builder.setTriggerContentMaxDelay(constraints.contentTriggerMaxDelayMillis);
      }

      // Every job built here is marked as not persisted across reboots.
      builder.setPersisted(false);
      builder.setRequiresBatteryNotLow(constraints.requiresBatteryNotLow);
      builder.setRequiresStorageNotLow(constraints.requiresStorageNotLow);
      boolean hasInitialDelay;
      if (workSpec.initialDelay > 0L) {
         hasInitialDelay = true;
      } else {
         hasInitialDelay = false;
      }

      boolean hasLatency;
      if (delay > 0L) {
         hasLatency = true;
      } else {
         hasLatency = false;
      }

      // Expedited is set only on API 31 and later, for an expedited spec with neither an initial
      // delay nor any remaining latency. Any delay keeps the job regular.
      if (Build.VERSION.SDK_INT >= 31 && workSpec.expedited && !hasInitialDelay && !hasLatency) {
         builder.setExpedited(true);
      }

      return builder.build();
   }
}
