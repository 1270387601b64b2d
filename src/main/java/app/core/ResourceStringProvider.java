package app.core;

/**
 * Maps a fixed index to one string resource. Callers hold the index, not the key, so renumbering a
 * case silently swaps the text they show. Cases are not in key order, so never insert one in the
 * middle.
 */
public final class ResourceStringProvider implements jt1 {
    public final byte index;

    public ResourceStringProvider(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 28 each pick one key. Every other byte value, negatives included, falls
        // through to the default entry. Each call builds a fresh gx4 and list, and nothing is
        // cached here.
        switch (this.index) {
            case 0:
                // Each key lists the Urdu file first and the file under lh1.h second. The two
                // numbers on an entry read as a start and a length within that file, so they must
                // follow any change to either strings file.
                return new gx4("string:conv_menu_unpin", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30081L, 51L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20957L, 31L)}));
            case 1:
                return new gx4("string:conv_mute_1w", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30133L, 36L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 20989L, 28L)}));
            case 2:
                return new gx4("string:conv_mute_8h", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30170L, 36L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21018L, 32L)}));
            case 3:
                return new gx4("string:conv_mute_always", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30207L, 40L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21051L, 32L)}));
            case 4:
                return new gx4("string:conv_mute_title", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30248L, 63L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21084L, 47L)}));
            case 5:
                // Entries sit back to back with one byte between them. conv_no_results_hint starts
                // at 30312 with length 100, so it ends before 30412, and conv_no_results starts at
                // 30413. The default file shows the same spacing: 21132 plus 64, then 21197.
                return new gx4("string:conv_no_results", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30413L, 71L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21197L, 47L)}));
            case 6:
                return new gx4("string:conv_no_results_hint", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30312L, 100L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21132L, 64L)}));
            case 7:
                // Positions need not grow with the index. This chat_ key sits at 24156, well
                // before the conv_ keys around it, which start near 30000.
                return new gx4("string:chat_forward_selected_count", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24156L, 55L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 16772L, 55L)}));
            case 8:
                return new gx4("string:chat_pin_duration_30d", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 24837L, 41L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 17277L, 41L)}));
            case 9:
                return new gx4("string:conv_pin_limit", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30485L, 170L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21245L, 82L)}));
            case 10:
                return new gx4("string:device_error_password_mismatch", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32141L, 94L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22381L, 70L)}));
            case 11:
                return new gx4("string:conv_recording", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30656L, 70L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21328L, 38L)}));
            case 12:
                return new gx4("string:device_error_registration", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32236L, 125L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22452L, 85L)}));
            case 13:
                return new gx4("string:device_error_server", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32362L, 131L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22538L, 95L)}));
            case 14:
                return new gx4("string:device_field_display_name", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32494L, 53L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22634L, 49L)}));
            case 15:
                return new gx4("string:device_field_password", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32638L, 49L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22746L, 41L)}));
            case 16:
                return new gx4("string:device_field_password_confirm", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32548L, 89L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22684L, 61L)}));
            case 17:
                return new gx4("string:device_field_server_url", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32688L, 47L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22788L, 47L)}));
            case 18:
                // Urdu lengths often run well past the default ones, 226 against 126 here, so a
                // length is never shared between the two files.
                return new gx4("string:device_hint_admin_password", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32736L, 226L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22836L, 126L)}));
            case 19:
                return new gx4("string:device_hint_choose_password", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 32963L, 91L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 22963L, 59L)}));
            case 20:
                return new gx4("string:credential_kind_pin", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 31177L, 35L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21709L, 31L)}));
            case 21:
                return new gx4("string:device_hint_enter_password", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33055L, 86L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23023L, 62L)}));
            case 22:
                return new gx4("string:device_hint_password_rules", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33142L, 162L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23086L, 98L)}));
            case 23:
                return new gx4("string:conv_search_hint", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 30727L, 64L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 21367L, 56L)}));
            case 24:
                return new gx4("string:device_id_assigned_hint", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33305L, 187L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23185L, 131L)}));
            case 25:
                return new gx4("string:device_id_label", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33493L, 35L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23317L, 35L)}));
            case 26:
                return new gx4("string:device_id_share_hint", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33529L, 168L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23353L, 96L)}));
            case 27:
                return new gx4("string:device_name_label", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33698L, 41L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23450L, 41L)}));
            case 28:
                return new gx4("string:device_pin_set", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33740L, 54L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23492L, 34L)}));
            default:
                // The default covers index 29 and any out-of-range byte, so a bad index yields
                // this hint rather than an error.
                return new gx4("string:device_ready_hint", yt.w0(new x94[]{new x94(LanguageTag.m("ur"), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", 33795L, 141L), new x94(lh1.h, "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", 23527L, 77L)}));
        }
    }
}
