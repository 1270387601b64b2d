package app.core;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.AeadParameters;
import com.google.crypto.tink.util.Bytes;

public abstract class AbstractSessionHolder extends Key {

    public abstract Bytes getOutputPrefix();

    public abstract AeadParameters getParameters();
}
