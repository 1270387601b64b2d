/*
 * Enumerates five connection states, from connecting through reconnecting and resuming.
 */
package app.core;

public enum ConnectionState2 {
  CONNECTING,
  CONNECTED,
  DISCONNECTED,
  RECONNECTING,
  RESUMING
}
