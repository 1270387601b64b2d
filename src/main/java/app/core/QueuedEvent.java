/*
 * Telemetry event record with kotlinx serialization support, holding eight fields, five of them
 * required. The plain constructor stores values as given, while the int-mask constructor rebuilds
 * an event from decoded fields and fills defaults for absent optional ones. writeSelf encodes in
 * the same index order and skips optional fields that hold their defaults. copyWithOwner derives
 * an event that differs only in owner. equals, hashCode and toString each cover all eight fields.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.telemetry.QueuedEvent$$serializer;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Queued telemetry event. id, ts, name, sessionId and owner are required. screen and element
 * default to null and props to emptyMap().
 */
@kotlinx.serialization.Serializable
public final class QueuedEvent {
    public static final QueuedEventCompanion Companion = new QueuedEventCompanion();
    /**
     * Per-element serializers indexed by position. Only index 5, props, has one, created lazily
     * from ValueProvider((byte) 23); the other elements are encoded with primitive or String
     * encoders.
     */
    private static final Lazy[] childSerializers;
    private final String id;
    private final long ts;
    private final String name;
    private final String screen;
    private final String element;
    private final Map<String, String> props;
    private final String sessionId;
    private final String owner;

    static {
        childSerializers = new Lazy[] { null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider((byte) 23)), null, null };
    }

    /**
     * Applies no defaults: screen, element and props are stored exactly as passed.
     */
    public QueuedEvent(final String id, final long ts, final String name, final String screen, final String element, final Map<String, String> props, final String sessionId, final String owner) {
        this.id = id;
        this.ts = ts;
        this.name = name;
        this.screen = screen;
        this.element = element;
        this.props = props;
        this.sessionId = sessionId;
        this.owner = owner;
    }

    public QueuedEvent(final int n, final String id, final long ts, final String name, final String screen, final String element, final Map<String, String> props, final String sessionId, final String owner) {
        // 199 is binary 11000111, so bits 0, 1, 2, 6 and 7 (id, ts, name, sessionId and owner)
        // must all be set, and any one missing raises a missing-field error. Example: n = 199
        // gives a null screen and element and an empty props, while n = 255 keeps all eight
        // decoded values.
        if (199 != (n & 199)) {
            PluginExceptionsKt.throwMissingFieldException(n, 199, QueuedEvent$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.ts = ts;
        this.name = name;
        // Bits 3 and 4 mark screen and element; when a bit is clear, the matching argument is
        // ignored and null is stored.
        if ((n & 0x8) == 0x0) {
            this.screen = null;
        }
        else {
            this.screen = screen;
        }
        if ((n & 0x10) == 0x0) {
            this.element = null;
        }
        else {
            this.element = element;
        }
        // A missing props becomes emptyMap(), not null. write() compares against that same
        // value, so an empty props round-trips as absent.
        if ((n & 0x20) == 0x0) {
            this.props = MapsKt.emptyMap();
        }
        else {
            this.props = props;
        }
        this.sessionId = sessionId;
        this.owner = owner;
    }

    public static final Lazy[] getChildSerializers() {
        return QueuedEvent.childSerializers;
    }

    /**
     * Copies every field except owner into a new event, and the props map is passed on as the same
     * reference.
     */
    public static QueuedEvent copyWithOwner(final QueuedEvent queuedEvent, final String s) {
        return new QueuedEvent(queuedEvent.id, queuedEvent.ts, queuedEvent.name, queuedEvent.screen, queuedEvent.element, queuedEvent.props, queuedEvent.sessionId, s);
    }

    public static final void writeSelf(final QueuedEvent queuedEvent, final CompositeEncoder serialElementEncoder, final SerialDescriptor serialDescriptor) {
        final Lazy[] childSerializers = QueuedEvent.childSerializers;
        final CompositeEncoder classNameHelper = (CompositeEncoder)serialElementEncoder;
        // Required fields are written unconditionally through primitive element encoders, and
        // their indexes must match the order the descriptor declares.
        classNameHelper.encodeStringElement(serialDescriptor, 0, queuedEvent.id);
        classNameHelper.encodeLongElement(serialDescriptor, 1, queuedEvent.ts);
        classNameHelper.encodeStringElement(serialDescriptor, 2, queuedEvent.name);
        // A null screen or element is omitted unless the format asks for defaults, and the mask
        // constructor reads it back as null.
        if (classNameHelper.shouldEncodeElementDefault(serialDescriptor, 3) || queuedEvent.screen != null) {
            classNameHelper.encodeSerializableElement(serialDescriptor, 3, (KSerializer)StringSerializer.INSTANCE, (Object)queuedEvent.screen);
        }
        if (classNameHelper.shouldEncodeElementDefault(serialDescriptor, 4) || queuedEvent.element != null) {
            classNameHelper.encodeSerializableElement(serialDescriptor, 4, (KSerializer)StringSerializer.INSTANCE, (Object)queuedEvent.element);
        }
        // props is skipped when equal to emptyMap(), the value the reading constructor
        // supplies when bit 0x20 is absent.
        if (classNameHelper.shouldEncodeElementDefault(serialDescriptor, 5) || !Objects2.areEqual(queuedEvent.props, MapsKt.emptyMap())) {
            final Lazy lazy = childSerializers[5];
            classNameHelper.encodeSerializableElement(serialDescriptor, 5, (KSerializer)lazy.getValue(), (Object)queuedEvent.props);
        }
        // sessionId and owner close the sequence at indexes 6 and 7, and both are always written.
        classNameHelper.encodeStringElement(serialDescriptor, 6, queuedEvent.sessionId);
        classNameHelper.encodeStringElement(serialDescriptor, 7, queuedEvent.owner);
    }

    public final String getElement() {
        return this.element;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueuedEvent)) {
            return false;
        }
        final QueuedEvent queuedEvent = (QueuedEvent)o;
        // ts is compared by value and the other seven fields through Objects2.areEqual, so all
        // eight must match.
        return Objects2.areEqual(this.id, queuedEvent.id) && this.ts == queuedEvent.ts && Objects2.areEqual(this.name, queuedEvent.name) && Objects2.areEqual(this.screen, queuedEvent.screen) && Objects2.areEqual(this.element, queuedEvent.element) && Objects2.areEqual(this.props, queuedEvent.props) && Objects2.areEqual(this.sessionId, queuedEvent.sessionId) && Objects2.areEqual(this.owner, queuedEvent.owner);
    }

    public final String getOwner() {
        return this.owner;
    }

    public final Map<String, String> getProps() {
        return this.props;
    }

    public final String getScreen() {
        return this.screen;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null screen or
        // element as 0. id, props and owner are dereferenced directly, so they must be non-null
        // here.
        final int hashCode = this.id.hashCode() * 31;
        final int d = HashCombiner.mixString(SpacerHelper.mixLong(this.ts, hashCode, 31), 31, this.name);
        final String screen = this.screen;
        final int hashCode2 = (d + (screen == null ? 0 : screen.hashCode())) * 31;
        final String element = this.element;
        final int hashCode3 = (hashCode2 + (element != null ? element.hashCode() : 0)) * 31;
        final int e = HashCombiner.mixString((this.props.hashCode() + hashCode3) * 31, 31, this.sessionId);
        return this.owner.hashCode() + e;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final long getTs() {
        return this.ts;
    }

    @Override
    public final String toString() {
        final String id = this.id;
        final long ts = this.ts;
        final String name = this.name;
        final String screen = this.screen;
        final String element = this.element;
        final Map<String, String> props = this.props;
        final String sessionId = this.sessionId;
        final String owner = this.owner;
        final StringBuilder sb = new StringBuilder("QueuedEvent(id=");
        sb.append(id);
        sb.append(", ts=");
        sb.append(ts);
        SpacerHelper.appendFields(sb, ", name=", name, ", screen=", screen);
        sb.append(", element=");
        sb.append(element);
        sb.append(", props=");
        sb.append(props);
        SpacerHelper.appendFields(sb, ", sessionId=", sessionId, ", owner=", owner);
        sb.append(")");
        return sb.toString();
    }
}
