/*
 * Works as a one-argument function that casts its argument to HttpRequestBuilder and hands it to
 * one static Ktor builder function, chosen by the variant byte given at construction. Values 0 to
 * 15 go to functions in the client request package. Values from 16 upward go to functions in the
 * websocket and SSE plugin packages. A caller keeps one instance per variant and invokes it with
 * the builder to configure. The value that function returns is passed back unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;

/** Runs one of the Ktor request builder functions, chosen by {@link #variant}. */
public final class KtorBuilderAction implements Function1 {
	public final byte variant;
	
  public KtorBuilderAction(byte variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object arg) {
    // The switch runs again on every call; the variant never changes. An argument that is not an
    // HttpRequestBuilder throws ClassCastException before any function runs.
    switch (variant) {
case 0:{return BuildersJvmKt.n((HttpRequestBuilder)arg);}
case 1:{return BuildersJvmKt.m((HttpRequestBuilder)arg);}
case 2:{return BuildersJvmKt.d((HttpRequestBuilder)arg);}
case 3:{return BuildersJvmKt.a((HttpRequestBuilder)arg);}
case 4:{return BuildersJvmKt.p((HttpRequestBuilder)arg);}
case 5:{return BuildersJvmKt.g((HttpRequestBuilder)arg);}
case 6:{return BuildersJvmKt.i((HttpRequestBuilder)arg);}
case 7:{return BuildersJvmKt.o((HttpRequestBuilder)arg);}
case 8:{return BuildersJvmKt.l((HttpRequestBuilder)arg);}
case 9:{return BuildersJvmKt.h((HttpRequestBuilder)arg);}
case 10:{return BuildersJvmKt.f((HttpRequestBuilder)arg);}
case 11:{return BuildersJvmKt.k((HttpRequestBuilder)arg);}
case 12:{return BuildersJvmKt.c((HttpRequestBuilder)arg);}
case 13:{return BuildersJvmKt.e((HttpRequestBuilder)arg);}
case 14:{return BuildersJvmKt.j((HttpRequestBuilder)arg);}
case 15:{return BuildersJvmKt.b((HttpRequestBuilder)arg);}
// From here on, the simple name BuildersKt means the websocket plugin class. The SSE plugin
// functions are written with their full package name.
case 16:{return BuildersKt.g((HttpRequestBuilder)arg);}
case 17:{return io.ktor.client.plugins.sse.BuildersKt.e((HttpRequestBuilder)arg);}
case 18:{return BuildersKt.l((HttpRequestBuilder)arg);}
case 19:{return io.ktor.client.plugins.sse.BuildersKt.h((HttpRequestBuilder)arg);}
case 20:{return BuildersKt.r((HttpRequestBuilder)arg);}
case 21:{return io.ktor.client.plugins.sse.BuildersKt.l((HttpRequestBuilder)arg);}
case 22:{return BuildersKt.d((HttpRequestBuilder)arg);}
case 23:{return io.ktor.client.plugins.sse.BuildersKt.d((HttpRequestBuilder)arg);}
case 24:{return io.ktor.client.plugins.sse.BuildersKt.b((HttpRequestBuilder)arg);}
case 25:{return BuildersKt.e((HttpRequestBuilder)arg);}
case 26:{return io.ktor.client.plugins.sse.BuildersKt.c((HttpRequestBuilder)arg);}
case 27:{return BuildersKt.b((HttpRequestBuilder)arg);}
case 28:{return io.ktor.client.plugins.sse.BuildersKt.f((HttpRequestBuilder)arg);}
// Any variant not listed falls through to here, including 29 and above and negative bytes.
default:{return BuildersKt.f((HttpRequestBuilder)arg);}
}
}
}
