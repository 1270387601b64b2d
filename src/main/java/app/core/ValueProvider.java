/*
 * Serves as a zero-argument factory whose id, fixed at construction, selects what invoke returns.
 * The results are list, map and enum serializers, the IO dispatcher, plural string resources, a
 * pull-to-refresh state, an HTTP client with certificate pins, resource readers and environments,
 * or fixed values such as Unit, null and an empty string. Cases that construct an object build a
 * new one on each call, so callers needing a single instance must keep the result.
 */
package app.core;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.welrotra.telemetry.QueuedEvent$$serializer;
import com.welrotra.telemetry.ResourceSubsystemUsage$$serializer;
import com.welrotra.telemetry.ResourceUsageUpload$$serializer;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import org.jetbrains.compose.resources.DefaultAndroidResourceReader;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.PluralStringResource;
import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceItem;

public final class ValueProvider implements Function0 {
    public final byte id;

    public ValueProvider(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Ids 0, 1 and 2 and the default branch wrap an element serializer in a list
                // serializer; any id below 0 or above 28 falls to the default.
                return new ArrayListSerializer(QueuedEvent$$serializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(ResourceUsageUpload$$serializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(StringSerializer.instance);
            case 3:
                // Hands back the library's IO dispatcher rather than creating one.
                return kotlinx.coroutines.Dispatchers.getIO();
            case 4:
            // Ids 4 and 5 share a branch and return the same empty string.
            case 5:
                return "";
            case 6:
                // Each plural resource pairs a key with two items: one restricted by a language
                // qualifier and a default with no qualifiers, both pointing into a strings file.
                // The two numbers give each entry's offset and size in that file, so they must
                // stay in step with that file's contents.
                return new PluralStringResource("plurals:chat_delete_messages_count", "chat_delete_messages_count", ArrayUtils.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 10L, 142L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 10L, 102L)}));
            case 7:
                return new PluralStringResource("plurals:chat_forward_message_count", "chat_forward_message_count", ArrayUtils.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 153L, 94L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 113L, 82L)}));
            case 8:
                return new PluralStringResource("plurals:chat_unread_count", "chat_unread_count", ArrayUtils.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 248L, 121L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 196L, 93L)}));
            case 9:
                return new PluralStringResource("plurals:crash_report_count", "crash_report_count", ArrayUtils.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 370L, 106L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 290L, 86L)}));
            case 10:
                return new PluralStringResource("plurals:member_count", "member_count", ArrayUtils.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 477L, 68L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 377L, 64L)}));
            case 11:
                return new PluralStringResource("plurals:message_info_forward_count", "message_info_forward_count", ArrayUtils.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 546L, 150L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 442L, 102L)}));
            case 12:
                return new PluralStringResource("plurals:new_chat_contacts_available", "new_chat_contacts_available", ArrayUtils.toSet(new ResourceItem[]{new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 697L, 139L), new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 545L, 111L)}));
            case 13:
                StringSerializer stringSerializer = StringSerializer.instance;
                // Ids 13, 14 and 23 each build a fresh map serializer with string keys and string
                // values.
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            case 14:
                StringSerializer stringSerializer2 = StringSerializer.instance;
                return new LinkedHashMapSerializer(stringSerializer2, stringSerializer2);
            case 15:
                // Enum serializers take the serial name and every constant from values(), so
                // adding constants needs no change here.
                return new EnumSerializer("com.welrotra.policy.PolicyCategory", PolicyCategory.values());
            case 16:
                return new EnumSerializer("com.welrotra.policy.PolicyScope", PolicyScope.values());
            case 17:
                return ExecutorHolder.executor.now();
            case 18:
                // Ids 18, 20, 21, 22 and 27 all just return Unit.
                return Unit.INSTANCE;
            case 19:
                // A new pull-to-refresh state is created on every call.
                return new PullToRefreshStateImpl();
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                StringSerializer stringSerializer3 = StringSerializer.instance;
                return new LinkedHashMapSerializer(stringSerializer3, stringSerializer3);
            case 24:
                // Id 24 yields null, so callers must accept a null result.
                return null;
            case 25:
                // Builds a client with a 5-second connect timeout and a certificate pinner for the
                // configured server host.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().connectTimeout(5L, TimeUnit.SECONDS);
                CertificatePinner.Builder pin = new CertificatePinner.Builder();
                AppBuildConfig builtConfig = AppConfigHolder.config;
                // The app config must be installed before this case runs; if the failure report
                // returns, null is returned instead of a client.
                if (builtConfig == null) {
                    ErrorReporter2.fail("AppConfig.install(...) must be called from the platform entry point before any network use");
                    return null;
                }
                // Adds one pin per configured entry, each prefixed with sha256/ and bound to
                // serverHost; two entries give the host two accepted hashes.
                for (String pin2 : builtConfig.getCertPins()) {
                    // The config is read again on each pass, so a config cleared mid-loop also
                    // ends with null as above.
                    AppBuildConfig builtConfig2 = AppConfigHolder.config;
                    if (builtConfig2 == null) {
                        ErrorReporter2.fail("AppConfig.install(...) must be called from the platform entry point before any network use");
                        return null;
                    }
                    pin.add(builtConfig2.serverHost, PathShapesKt.concatStrings("sha256/", pin2));
                }
                // With no configured pins, the pinner is built empty and pins nothing.
                return clientBuilder.certificatePinner(pin.build()).build();
            case 26:
                return DefaultAndroidResourceReader.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                // Reading the local makes sure its holder class is initialized.
                ProvidableCompositionLocal compositionLocal = ResourceEnvironmentKt.getLocalComposeEnvironment();
                return ResourceEnvironmentKt.getDefaultComposeEnvironment();
            default:
                return new ArrayListSerializer(ResourceSubsystemUsage$$serializer.INSTANCE);
        }
    }
}
