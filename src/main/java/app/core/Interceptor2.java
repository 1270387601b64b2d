package app.core;

import java.io.IOException;

public interface Interceptor2 {
    Response2 intercept(Chain2 chain) throws IOException;
}
