/*
 * Registers an activity-result contract with an ActivityResultRegistry under the stored key when
 * run as a DisposableEffect body. It stores the returned launcher in the shared ConfigHolder's
 * current field and returns a HolderDisposeResult built from that same holder.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class DisposableEffectHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final ConfigHolder $holder;
    public final ActivityResultRegistry $configService;
    public final String $identifier;
    public final ActivityResultContract $params;
    public final State $state;

    public DisposableEffectHandler(ConfigHolder holder, ActivityResultRegistry configService, String identifier, ActivityResultContract params, State state) {
        super(1);
        this.$holder = holder;
        this.$configService = configService;
        this.$identifier = identifier;
        this.$params = params;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
        // The callback reads the State when a result is delivered, not when it is registered. A
        // result therefore goes to whichever Function1 the State holds at that moment, even if the
        // State changed after registration.
        ActivityResultCallback callback = result -> ((Function1) this.$state.getValue()).invoke(result);
        final ActivityResultLauncher stateConfig = this.$configService.register(this.$identifier, this.$params, callback);
        this.$holder.current = stateConfig;
        return new HolderDisposeResult(this.$holder, (byte) 0);
    }
}
