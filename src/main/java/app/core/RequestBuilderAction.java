/*
 * Wraps a string and a callback into a one-argument Callback whose invoke dispatches on kind.
 * Kinds 0 to 4 treat the argument as a Ktor HttpRequestBuilder and hand value, block and builder
 * to one of the SSE or WebSocket builder helpers. Every other kind treats the argument as a
 * KeyboardActionScope and calls SearchBarDefaults.d with block, value and scope, in that order.
 */
package app.core;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.material3.SearchBarDefaults;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

public final class RequestBuilderAction implements Callback {
    public final byte kind;
    public final Callback $block;
    public final String $value;

    public RequestBuilderAction(String value, Callback block, byte b) {
        this.kind = b;
        this.$value = value;
        this.$block = block;
    }

    /**
     * The two-argument constructor always sets kind 5, which lands in the default branch, so it
     * builds only the search-bar variant.
     */
    public RequestBuilderAction(String value, Callback block) {
        this.kind = 5;
        this.$block = block;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object $this$handleUnavailability) {
        switch (this.kind) {
            // Kinds 0 and 3 go to the imported SSE BuildersKt, while kinds 1, 2 and 4 go to the
            // fully qualified WebSocket BuildersKt. Passing an argument that is not an
            // HttpRequestBuilder to any of these kinds throws ClassCastException.
            case 0:
                {
                    Callback block = this.$block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) $this$handleUnavailability;
                    return BuildersKt.a(this.$value, block, builder);
                }
            case 1:
                {
                    Callback block = this.$block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) $this$handleUnavailability;
                    return io.ktor.client.plugins.websocket.BuildersKt.i(this.$value, block, builder);
                }
            case 2:
                {
                    Callback block = this.$block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) $this$handleUnavailability;
                    return io.ktor.client.plugins.websocket.BuildersKt.c(this.$value, block, builder);
                }
            case 3:
                {
                    Callback block = this.$block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) $this$handleUnavailability;
                    return BuildersKt.k(this.$value, block, builder);
                }
            case 4:
                {
                    Callback block = this.$block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) $this$handleUnavailability;
                    return io.ktor.client.plugins.websocket.BuildersKt.n(this.$value, block, builder);
                }
            default:
                {
                    String value = this.$value;
                    KeyboardActionScope scope = (KeyboardActionScope) $this$handleUnavailability;
                    return SearchBarDefaults.d(this.$block, value, scope);
                }
        }
    }
}
