/*
 * Adapts thirty Ktor request-builder static methods to a single Function1, picked by a byte fixed
 * at construction. invoke casts its argument to HttpRequestBuilder and hands
 * LibraryLambdas.invokeStatic the owning class, the method name and that builder, then returns
 * whatever comes back.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;

/** Runs one of the Ktor request builder functions, chosen by {@link #variant}. */
public final class KtorBuilderAction implements Function1 {
	/**
	 * Selects the target in invoke: values 0 to 28 each map to their own method, and every other
	 * byte, negatives included, falls to the default.
	 */
	public final byte variant;
	
  /**
   * The variant is stored without checking, so an out-of-range value is not rejected here but
   * routes to the wss method.
   */
  public KtorBuilderAction(byte variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object arg) {
    // A null arg passes the cast and reaches invokeStatic as null, while any object that is not an
    // HttpRequestBuilder fails the cast with ClassCastException before invokeStatic is reached.
    switch (variant) {
// Variants 0 to 15 name methods of the request BuildersJvmKt class: first the plain request and
// each HTTP verb, then their prepare forms in the same order.
case 0:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "request$lambda$0", (HttpRequestBuilder)arg);}
case 1:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "get$lambda$2", (HttpRequestBuilder)arg);}
case 2:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "post$lambda$4", (HttpRequestBuilder)arg);}
case 3:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "put$lambda$6", (HttpRequestBuilder)arg);}
case 4:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "patch$lambda$8", (HttpRequestBuilder)arg);}
case 5:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "options$lambda$10", (HttpRequestBuilder)arg);}
case 6:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "head$lambda$12", (HttpRequestBuilder)arg);}
case 7:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "delete$lambda$14", (HttpRequestBuilder)arg);}
case 8:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "prepareRequest$lambda$16", (HttpRequestBuilder)arg);}
case 9:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "prepareGet$lambda$18", (HttpRequestBuilder)arg);}
case 10:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "preparePost$lambda$20", (HttpRequestBuilder)arg);}
case 11:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "preparePut$lambda$22", (HttpRequestBuilder)arg);}
case 12:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "preparePatch$lambda$24", (HttpRequestBuilder)arg);}
case 13:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "prepareOptions$lambda$26", (HttpRequestBuilder)arg);}
case 14:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "prepareHead$lambda$28", (HttpRequestBuilder)arg);}
case 15:{return LibraryLambdas.invokeStatic(BuildersJvmKt.class, "prepareDelete$lambda$30", (HttpRequestBuilder)arg);}
// From 16 on, the names come from two classes both called BuildersKt, the imported websocket one
// and the fully qualified sse one, so the class argument decides which is meant.
case 16:{return LibraryLambdas.invokeStatic(BuildersKt.class, "webSocketSession$lambda$3", (HttpRequestBuilder)arg);}
case 17:{return LibraryLambdas.invokeStatic(io.ktor.client.plugins.sse.BuildersKt.class, "serverSentEventsSession_xEWcMm4$lambda$2", (HttpRequestBuilder)arg);}
case 18:{return LibraryLambdas.invokeStatic(BuildersKt.class, "webSocketSession$lambda$5", (HttpRequestBuilder)arg);}
case 19:{return LibraryLambdas.invokeStatic(io.ktor.client.plugins.sse.BuildersKt.class, "serverSentEventsSession_mY9Nd3A$lambda$4", (HttpRequestBuilder)arg);}
case 20:{return LibraryLambdas.invokeStatic(BuildersKt.class, "webSocket$lambda$10", (HttpRequestBuilder)arg);}
case 21:{return LibraryLambdas.invokeStatic(io.ktor.client.plugins.sse.BuildersKt.class, "serverSentEvents_1wIb_0I$lambda$6", (HttpRequestBuilder)arg);}
case 22:{return LibraryLambdas.invokeStatic(BuildersKt.class, "webSocket$lambda$12", (HttpRequestBuilder)arg);}
case 23:{return LibraryLambdas.invokeStatic(io.ktor.client.plugins.sse.BuildersKt.class, "serverSentEvents_3bFjkrY$lambda$8", (HttpRequestBuilder)arg);}
case 24:{return LibraryLambdas.invokeStatic(io.ktor.client.plugins.sse.BuildersKt.class, "sseSession_xEWcMm4$lambda$10", (HttpRequestBuilder)arg);}
case 25:{return LibraryLambdas.invokeStatic(BuildersKt.class, "ws$lambda$14", (HttpRequestBuilder)arg);}
case 26:{return LibraryLambdas.invokeStatic(io.ktor.client.plugins.sse.BuildersKt.class, "sseSession_mY9Nd3A$lambda$11", (HttpRequestBuilder)arg);}
case 27:{return LibraryLambdas.invokeStatic(BuildersKt.class, "ws$lambda$15", (HttpRequestBuilder)arg);}
case 28:{return LibraryLambdas.invokeStatic(io.ktor.client.plugins.sse.BuildersKt.class, "sse_tL6_L_A$lambda$12", (HttpRequestBuilder)arg);}
// Reached for 29 and for any value outside 0 to 28, so a variant of -1 or 40 also ends up calling
// wss$lambda$17.
default:{return LibraryLambdas.invokeStatic(BuildersKt.class, "wss$lambda$17", (HttpRequestBuilder)arg);}
}
}
}
