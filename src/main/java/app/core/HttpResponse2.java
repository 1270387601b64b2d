package app.core;

import android.javax.sip.message.Message;

public interface HttpResponse2 extends Message {
    int getStatusCode();

    void setReasonPhrase(String reasonPhrase);
}
