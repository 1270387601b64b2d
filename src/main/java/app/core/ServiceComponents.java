/*
 * Groups a sender, a decoder and a policy in final fields. Note that the constructor takes decoder
 * before policy.
 */
package app.core;

public final class ServiceComponents {
    public final BaseMediaSource sender;
    public final CallSignaler policy;
    public final DecoderHandle decoder;

    public ServiceComponents(BaseMediaSource sender, DecoderHandle decoder, CallSignaler policy) {
        this.sender = sender;
        this.decoder = decoder;
        this.policy = policy;
    }
}
