/*
 * Serializable record of a security event: identifying strings, an occurrence count, and the first
 * and last timestamps. The plain constructor sets every field. The seenFields constructor is used
 * when decoding and writeSelf when encoding; both treat policyKey, conversationId and detail as
 * optional with an empty-string default, and count as optional with a default of 1.
 * withCountAndLastAt returns an updated copy, and equals, hashCode and toString cover all ten
 * fields.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.security.PendingSecurityEvent$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class PendingSecurityEvent {
  public static final PendingSecurityEventSerializerProvider Companion = new PendingSecurityEventSerializerProvider();
  private final String conversationId;
  private final int count;
  private final String detail;
  private final long firstAt;
  private final String id;
  private final long lastAt;
  private final String outcome;
  private final String owner;
  private final String policyKey;
  private final String type;

  public PendingSecurityEvent(String id, String owner, String type, String outcome, String policyKey,
      String conversationId, String detail, int count, long firstAt, long lastAt) {

    this.id = id;
    this.owner = owner;
    this.type = type;
    this.outcome = outcome;
    this.policyKey = policyKey;
    this.conversationId = conversationId;
    this.detail = detail;
    this.count = count;
    this.firstAt = firstAt;
    this.lastAt = lastAt;
  }

  // Deserialization constructor: bits of seenFields mark which properties were present;
  // absent optional ones fall back to their defaults.
  public PendingSecurityEvent(int seenFields, String id, String owner, String type, String outcome, String policyKey,
      String conversationId, String detail, int count, long firstAt, long lastAt) {
    // 783 equals 0x30f, which is bits 0-3 and 8-9, so id, owner, type, outcome, firstAt and lastAt
    // are required. For example, seenFields 0x3ff passes, while 0x2ff lacks bit 8 (firstAt) and
    // takes the missing-field path.
    if (783 != (seenFields & 0x30f)) {
      PluginExceptionsKt.throwMissingFieldException(seenFields, 783, PendingSecurityEvent$$serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    this.owner = owner;
    this.type = type;
    this.outcome = outcome;
    // Bit 0x10 is element 4, policyKey; when the bit is clear, the decoded argument is ignored and
    // the empty default is used. Bits 0x20 and 0x40 do the same for conversationId and detail.
    if ((seenFields & 0x10) == 0) {
      this.policyKey = "";
    } else {
      this.policyKey = policyKey;
    }
    if ((seenFields & 0x20) == 0) {
      this.conversationId = "";
    } else {
      this.conversationId = conversationId;
    }
    if ((seenFields & 0x40) == 0) {
      this.detail = "";
    } else {
      this.detail = detail;
    }
    // A missing count defaults to 1, which matches writeSelf leaving out a count of 1.
    if ((seenFields & 0x80) == 0) {
      this.count = 1;
    } else {
      this.count = count;
    }
    // The timestamps are required by the check above, so they are assigned without bit tests.
    this.firstAt = firstAt;
    this.lastAt = lastAt;
  }

  /**
   * Element indices 0-9 match the bit positions tested by the seenFields constructor. An optional
   * element that equals its default is skipped unless the encoder asks for defaults. For example,
   * an event with count 1 is written with no count element, and decoding it restores 1.
   */
  public static final void writeSelf(PendingSecurityEvent self, CompositeEncoder output, SerialDescriptor serialDesc) {
      CompositeEncoder classNameHelper = (CompositeEncoder) output;
      classNameHelper.encodeStringElement(serialDesc, 0, self.id);
      String owner = self.owner;
      classNameHelper.encodeStringElement(serialDesc, 1, owner);
      classNameHelper.encodeStringElement(serialDesc, 2, self.type);
      classNameHelper.encodeStringElement(serialDesc, 3, self.outcome);
      if (classNameHelper.shouldEncodeElementDefault(serialDesc, 4) || !Objects2.areEqual(self.policyKey, "")) {
         classNameHelper.encodeStringElement(serialDesc, 4, self.policyKey);
      }
      if (classNameHelper.shouldEncodeElementDefault(serialDesc, 5) || !Objects2.areEqual(self.conversationId, "")) {
         classNameHelper.encodeStringElement(serialDesc, 5, self.conversationId);
      }
      if (classNameHelper.shouldEncodeElementDefault(serialDesc, 6) || !Objects2.areEqual(self.detail, "")) {
         classNameHelper.encodeStringElement(serialDesc, 6, self.detail);
      }
      if (classNameHelper.shouldEncodeElementDefault(serialDesc, 7) || self.count != 1) {
         classNameHelper.encodeIntElement(serialDesc, 7, self.count);
      }
      classNameHelper.encodeLongElement(serialDesc, 8, self.firstAt);
      classNameHelper.encodeLongElement(serialDesc, 9, self.lastAt);
  }

  /**
   * Copies id, owner, type, outcome, policyKey, conversationId, detail and firstAt, and replaces
   * only count with i and lastAt with j.
   */
  public static PendingSecurityEvent withCountAndLastAt(PendingSecurityEvent pendingSecurityEvent, int i, long j) {
      return new PendingSecurityEvent(pendingSecurityEvent.id, pendingSecurityEvent.owner, pendingSecurityEvent.type, pendingSecurityEvent.outcome, pendingSecurityEvent.policyKey, pendingSecurityEvent.conversationId, pendingSecurityEvent.detail, i, pendingSecurityEvent.firstAt, j);
  }
  public final String getConversationId() {
      return this.conversationId;
  }

  public final int getCount() {
      return this.count;
  }

  public final String getDetail() {
      return this.detail;
  }

  public final long getFirstAt() {
      return this.firstAt;
  }

  public final String getId() {
      return this.id;
  }

  public final long getLastAt() {
      return this.lastAt;
  }

  public final String getOutcome() {
      return this.outcome;
  }

  public final String getOwner() {
      return this.owner;
  }

  public final String getPolicyKey() {
      return this.policyKey;
  }

  public final String getType() {
      return this.type;
  }

  public final boolean equals(Object other) {
      if (this == other) {
          return true;
      }
      if (!(other instanceof PendingSecurityEvent)) {
          return false;
      }
      PendingSecurityEvent pendingSecurityEvent = (PendingSecurityEvent) other;
      // Strings are compared through Objects2.areEqual and numbers by value; a difference in any
      // one of the ten fields makes the events unequal.
      if (!Objects2.areEqual(this.id, pendingSecurityEvent.id) || !Objects2.areEqual(this.owner, pendingSecurityEvent.owner) || !Objects2.areEqual(this.type, pendingSecurityEvent.type) || !Objects2.areEqual(this.outcome, pendingSecurityEvent.outcome) || !Objects2.areEqual(this.policyKey, pendingSecurityEvent.policyKey) || !Objects2.areEqual(this.conversationId, pendingSecurityEvent.conversationId) || !Objects2.areEqual(this.detail, pendingSecurityEvent.detail) || this.count != pendingSecurityEvent.count || this.firstAt != pendingSecurityEvent.firstAt || this.lastAt != pendingSecurityEvent.lastAt) {
          return false;
      }
      return true;
  }

  public final int hashCode() {
      // Combines the fields in constructor order with multiplier 31 through the helper methods,
      // then adds lastAt's hash. id must be non-null, because hashCode is called on it directly.
      return Long.hashCode(this.lastAt) + SpacerHelper.combineLong(this.firstAt, SpacerHelper.combineInt(this.count, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.owner), 31, this.type), 31, this.outcome), 31, this.policyKey), 31, this.conversationId), 31, this.detail), 31), 31);
  }

  public final String toString() {
      String id = this.id;
      String owner = this.owner;
      String type = this.type;
      String outcome = this.outcome;
      String policyKey = this.policyKey;
      String conversationId = this.conversationId;
      String detail = this.detail;
      int count = this.count;
      long firstAt = this.firstAt;
      long lastAt = this.lastAt;
      // The helper calls append each value after its label in constructor order; the builder then
      // ends with count, firstAt and lastAt and a closing parenthesis.
      StringBuilder builderFive = PathShapesKt.buildStringFive("PendingSecurityEvent(id=", id, ", owner=", owner, ", type=");
      SpacerHelper.appendFieldPair(builderFive, type, ", outcome=", outcome, ", policyKey=");
      SpacerHelper.appendFieldPair(builderFive, policyKey, ", conversationId=", conversationId, ", detail=");
      builderFive.append(detail);
      builderFive.append(", count=");
      builderFive.append(count);
      builderFive.append(", firstAt=");
      builderFive.append(firstAt);
      builderFive.append(", lastAt=");
      builderFive.append(lastAt);
      builderFive.append(")");
      return builderFive.toString();
  }
}
