/*
 * Supplies a value chosen by the byte fixed at construction each time invoke runs: kotlinx
 * serializers for domain types and for lists and string-keyed maps of them, a boxed autofill
 * highlight colour, a random UUID, Boolean.TRUE, a Ktor UnlimitedStorage, null, or Unit. Nothing
 * is cached, so the serializer wrappers, the UUID and the storage are built anew on every call.
 */
package app.core;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.AutofillHighlight_androidKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.BottomAppBarDefaults;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;

import com.welrotra.domain.model.CallStatus;
import com.welrotra.domain.model.CallType;
import com.welrotra.domain.model.MediaType;
import com.welrotra.domain.model.Call;
import com.welrotra.domain.model.Contact;
import com.welrotra.domain.model.Message;

import io.ktor.client.plugins.cache.storage.CacheStorage;
import io.ktor.http.content.BlockingBridgeKt;

import kotlin.Unit;

public final class DefaultValueProvider2 implements Function0 {
    public final byte getItemIndex;

    public DefaultValueProvider2(byte b) {
        getItemIndex = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.getItemIndex;
        Unit unit = Unit.INSTANCE;
        // Values 0–8, 15–17 and 20–21 return Unit.INSTANCE. So does any other byte, negative ones
        // included, through the default branch.
        switch (b) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return unit;
            case 9:
                return MediaType.Companion.serializer();
            case 10:
                return ComposeBridge.Color_box_impl(AutofillHighlight_androidKt.autofillHighlightColor());
            case 11:
                // Serializer for Map<String, List<Message>>; LinkedHashMapSerializer decodes into
                // a LinkedHashMap, which keeps the encoded key order.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(Message.Companion.serializer()));
            case 12:
                return new ArrayListSerializer(Contact.Companion.serializer());
            case 13:
                // Map<String, GroupBackup>, keyed by String like case 11.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, GroupBackup.Companion.serializer());
            case 14:
                // Cases 14 and 25 both give a List<String> serializer, a new instance on each
                // call.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 15:
            case 16:
            case 17:
                return unit;
            case 18:
                // A fresh random UUID per call, so two calls with byte 18 return different values.
                return java.util.UUID.randomUUID();
            case 19:
                // Cases 19 and 22 return null rather than Unit, so a caller cannot treat every
                // result that is not a serializer as Unit.
                return null;
            case 20:
            case 21:
                return unit;
            case 22:
                return null; // the reflective lookup of io.ktor.utils.io.jvm.javaio.PollersKt.isParkingAllowed finds no such class in ktor-io 3.2.3
            case 23:
                return Boolean.TRUE;
            case 24:
                // A new storage per call, so entries cached through one result are not seen
                // through another.
                return new io.ktor.client.plugins.cache.storage.UnlimitedStorage();
            case 25:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 26:
                return CallType.Companion.serializer();
            case 27:
                return CallStatus.Companion.serializer();
            default:
                return unit;
        }
    }
}
