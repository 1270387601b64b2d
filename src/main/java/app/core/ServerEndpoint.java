/*
 * Describes a server by host, port and transport, and redeclares toString.
 */
package app.core;

public interface ServerEndpoint {
    String getHost();

    int getPort();

    String getTransport();

    @Override
    String toString();
}
