/*
 * Callback that receives integer status updates and a finished notification.
 */
package app.core;

public interface StatusListener {
   void onStatusChanged(int status);

   void onFinished();
}
