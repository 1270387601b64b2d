/*
 * Extends q83 with a getter for the status code and a setter for the reason phrase.
 */
package app.core;

import app.core.q83;

public interface HttpResponse2 extends q83 {
    int getStatusCode();

    void setReasonPhrase(String reasonPhrase);
}
