/*
 * Value record of one offer delivery attempt, holding delivered and failed counts and an optional
 * failure reason; equality, hashing and text all use all three fields.
 */
package app.core;

import com.welrotra.domain.model.CallFailureReason;

public final class OfferDeliveryResult {
    public final int delivered;
    public final int failed;
    public final CallFailureReason reason;

    public OfferDeliveryResult(int delivered, int failed, CallFailureReason callFailureReason) {
        this.delivered = delivered;
        this.failed = failed;
        this.reason = callFailureReason;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferDeliveryResult)) {
            return false;
        }
        OfferDeliveryResult offerDeliveryResult = (OfferDeliveryResult) o;
        if (this.delivered != offerDeliveryResult.delivered) {
            return false;
        }
        if (this.failed != offerDeliveryResult.failed) {
            return false;
        }
        // The reason is compared with ==, by reference; two null reasons count as equal.
        return this.reason == offerDeliveryResult.reason;
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.delivered) * 31;
        CallFailureReason callFailureReason = this.reason;
        // A null reason adds 0, so results without a reason still hash consistently.
        return SpacerHelper.combine(this.failed, iHashCode, 31) + (callFailureReason == null ? 0 : callFailureReason.hashCode());
    }

    public final String toString() {
        // For example, 3 delivered and 1 failed with no reason prints
        // OfferDeliveryResult(delivered=3, failed=1, reason=null).
        return "OfferDeliveryResult(delivered=" + this.delivered + ", failed=" + this.failed + ", reason=" + this.reason + ")";
    }
}
