package app.core;

import com.google.protobuf.Value;

public abstract class zx4 {
    /**
     * Created once, on first use of zx4, from the empty string and Value.getDefaultInstance() with
     * their jn5 kinds.
     */
    public static final j13 a = new j13(jn5.STRING, "", jn5.MESSAGE, Value.getDefaultInstance());
}
