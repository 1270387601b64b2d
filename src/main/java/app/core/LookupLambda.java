/*
 * A two-argument suspend lambda parses its captured key with EventListKt.parse and passes it, with
 * the captured TTL, to LookupOps.lookup. It returns that result, or null if either step throws.
 * create copies the key and TTL into a fresh instance bound to the given continuation, and invoke
 * runs that instance at once.
 */
package app.core;

public final class LookupLambda extends ArityLambda implements SuspendFunction2 {
    public final String $key;
    public final int $ttlSeconds;
    public Object L$0;

    public LookupLambda(String key, int ttlSeconds, Continuation continuation) {
        super(2, continuation);
        this.$key = key;
        this.$ttlSeconds = ttlSeconds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LookupLambda lookupLambda = new LookupLambda(this.$key, this.$ttlSeconds, continuation);
        // The scope argument is kept so invokeSuspend can read it back from L$0.
        lookupLambda.L$0 = obj;
        return lookupLambda;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((LookupLambda) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // If the coroutine resumed with a failure, this rethrows before any lookup runs.
        ResultChecks.throwOnFailure(obj);
        String key = this.$key;
        int ttlSeconds = this.$ttlSeconds;
        try {
            obj = LookupOps.lookup(ttlSeconds, EventListKt.parse(key));
        } catch (Throwable th) {
            // Catching Throwable covers parse errors as well as lookup errors.
            obj = new Failure(th);
        }
        // A failed lookup yields null.
        if (obj instanceof Failure) {
            return null;
        }
        return obj;
    }
}
