/*
 * Maps a byte index to one string key and a two-item list, an item qualified for language ur and
 * an unqualified default, each naming a span of a strings .cvr file, and passes both to
 * StringResourceTables.of. Index order does not group keys: backup_ keys sit at 1, 5, 12, 17, 23
 * and the default branch, among the bubble_ keys. In both files most neighbouring spans are packed
 * so that one entry's offset plus size is exactly one below the next entry's offset, as the sums
 * per case show.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Supplies one string resource per index; the index set at construction fixes which StringResource
 * every invoke call returns.
 */
public final class StringResourceLoader implements Function0 {
  /**
   * Read only in invoke; values 29 to 127 and every negative byte select the default branch.
   */
  public final byte index;

  public StringResourceLoader(byte index) {
    this.index = index;
  }

  // Each entry lists the Urdu and the default strings file with offset and size.
  @Override
  public final Object invoke() {
    // Each call builds a fresh StringResource and list; nothing is cached here, so a caller that
    // needs one instance must keep it itself.
    switch (this.index) {
      // bubble_e2e_note: offset plus size gives 8235 in the default file and 11935 in the ur file,
      // one below the offsets 8236 and 11936 used by bubble_edited at index 2.
      case 0:
        return StringResourceTables.of(
            "string:bubble_e2e_note",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 11860, (long) 75),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8184, (long) 51)
                }));
      // backup_passphrase starts at 6482 and 9182, one above the ends of backup_passphrase_min at
      // index 12: 6420+61=6481 and 9092+89=9181.
      case 1:
        return StringResourceTables.of(
            "string:backup_passphrase",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 9182, (long) 45),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 6482, (long) 41)
                }));
      // bubble_edited: 8236+29=8265 and 11936+45=11981, each one below the offsets of
      // bubble_file_downloading at index 3.
      case 2:
        return StringResourceTables.of(
            "string:bubble_edited",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 11936, (long) 45),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8236, (long) 29)
                }));
      // 8266+51=8317 and 11982+79=12061, one below bubble_file_uploading at 8318 and 12062, index
      // 4.
      case 3:
        return StringResourceTables.of(
            "string:bubble_file_downloading",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 11982, (long) 79),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8266, (long) 51)
                }));
      // 8318+45=8363 and 12062+73=12135, one below bubble_forwarded's 8364 and 12136 at index 6,
      // since index 5 is a backup_ key.
      case 4:
        return StringResourceTables.of(
            "string:bubble_file_uploading",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12062, (long) 73),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8318, (long) 45)
                }));
      // backup_deleted: 5767+42=5809 and 8015+62=8077, one below backup_device_transfer's 5810 and
      // 8078, which is index 17, not 6.
      case 5:
        return StringResourceTables.of(
            "string:backup_deleted",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 8015, (long) 62),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 5767, (long) 42)
                }));
      // bubble_forwarded: 8364+44=8408 and 12136+56=12192, one below bubble_frequently_forwarded
      // at index 7.
      case 6:
        return StringResourceTables.of(
            "string:bubble_forwarded",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12136, (long) 56),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8364, (long) 44)
                }));
      // 8409+71=8480 and 12193+91=12284, one below bubble_load_failed's 8481 and 12285 at index 8.
      case 7:
        return StringResourceTables.of(
            "string:bubble_frequently_forwarded",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12193, (long) 91),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8409, (long) 71)
                }));
      // 8481+54=8535 and 12285+66=12351, one below bubble_open_action at index 9.
      case 8:
        return StringResourceTables.of(
            "string:bubble_load_failed",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12285, (long) 66),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8481, (long) 54)
                }));
      // 8536+34=8570 and 12352+42=12394, one below bubble_pdf_preview's 8571 and 12395 at index
      // 10.
      case 9:
        return StringResourceTables.of(
            "string:bubble_open_action",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12352, (long) 42),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8536, (long) 34)
                }));
      // 8571+42=8613 and 12395+54=12449, one below bubble_pinned at index 11.
      case 10:
        return StringResourceTables.of(
            "string:bubble_pdf_preview",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12395, (long) 54),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8571, (long) 42)
                }));
      // 8614+29=8643 and 12450+37=12487; the next spans, 8644 and 12488, are
      // bubble_reactions_title at index 13, because index 12 is a backup_ key.
      case 11:
        return StringResourceTables.of(
            "string:bubble_pinned",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12450, (long) 37),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8614, (long) 29)
                }));
      // backup_passphrase_min comes before backup_passphrase (index 1) in both files, so index
      // order and file order run opposite here.
      case 12:
        return StringResourceTables.of(
            "string:backup_passphrase_min",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 9092, (long) 89),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 6420, (long) 61)
                }));
      // 8644+42=8686 and 12488+46=12534, one below bubble_read_at at index 14.
      case 13:
        return StringResourceTables.of(
            "string:bubble_reactions_title",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12488, (long) 46),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8644, (long) 42)
                }));
      // 8687+34=8721 and 12535+50=12585, one below bubble_retry_sending at index 15.
      case 14:
        return StringResourceTables.of(
            "string:bubble_read_at",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12535, (long) 50),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8687, (long) 34)
                }));
      // 8722+48=8770 and 12586+92=12678, one below bubble_see_more at index 16; the ur span is
      // nearly twice the default one.
      case 15:
        return StringResourceTables.of(
            "string:bubble_retry_sending",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12586, (long) 92),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8722, (long) 48)
                }));
      // 8771+35=8806 and 12679+51=12730; bubble_show_less follows at 8807 and 12731 but sits at
      // index 18, past the backup_ key at 17.
      case 16:
        return StringResourceTables.of(
            "string:bubble_see_more",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12679, (long) 51),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8771, (long) 35)
                }));
      // backup_device_transfer: 5810+66=5876 and 8078+90=8168, one below
      // backup_encryption_section's 5877 and 8169, which only the default branch returns.
      case 17:
        return StringResourceTables.of(
            "string:backup_device_transfer",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 8078, (long) 90),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 5810, (long) 66)
                }));
      // 8807+36=8843 and 12731+52=12783, one below bubble_starred at index 19.
      case 18:
        return StringResourceTables.of(
            "string:bubble_show_less",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12731, (long) 52),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8807, (long) 36)
                }));
      // 8844+34=8878 and 12784+46=12830, one below bubble_status_delivered at index 20.
      case 19:
        return StringResourceTables.of(
            "string:bubble_starred",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12784, (long) 46),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8844, (long) 34)
                }));
      // 8879+43=8922 and 12831+63=12894, one below bubble_status_failed at index 21.
      case 20:
        return StringResourceTables.of(
            "string:bubble_status_delivered",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12831, (long) 63),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8879, (long) 43)
                }));
      // 8923+36=8959 and 12895+44=12939, one below bubble_status_read at index 22.
      case 21:
        return StringResourceTables.of(
            "string:bubble_status_failed",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12895, (long) 44),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8923, (long) 36)
                }));
      // 8960+34=8994 and 12940+54=12994; the next spans, 8995 and 12995, are bubble_status_sending
      // at index 24, because index 23 is a backup_ key.
      case 22:
        return StringResourceTables.of(
            "string:bubble_status_read",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12940, (long) 54),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8960, (long) 34)
                }));
      // Unlike most entries here, neither span of backup_receive_old_device touches another span
      // in this class: backup_passphrase ends at 6482+41=6523 and 9182+45=9227, below 6639 and
      // 9407.
      case 23:
        return StringResourceTables.of(
            "string:backup_receive_old_device",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 9407, (long) 97),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 6639, (long) 65)
                }));
      // 8995+41=9036 and 12995+65=13060, one below bubble_status_sent at index 25.
      case 24:
        return StringResourceTables.of(
            "string:bubble_status_sending",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 12995, (long) 65),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 8995, (long) 41)
                }));
      // 9037+34=9071 and 13061+58=13119, one below bubble_tap_to_open at index 26.
      case 25:
        return StringResourceTables.of(
            "string:bubble_status_sent",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 13061, (long) 58),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 9037, (long) 34)
                }));
      // 9072+42=9114 and 13120+82=13202, one below bubble_upload_decrypting at index 27.
      case 26:
        return StringResourceTables.of(
            "string:bubble_tap_to_open",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 13120, (long) 82),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 9072, (long) 42)
                }));
      // 9115+68=9183 and 13203+104=13307, one below bubble_uploading at index 28; 104 is the
      // largest size in this class.
      case 27:
        return StringResourceTables.of(
            "string:bubble_upload_decrypting",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 13203, (long) 104),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 9115, (long) 68)
                }));
      // 9184+40=9224 and 13308+68=13376; no span in this class starts later in either file.
      case 28:
        return StringResourceTables.of(
            "string:bubble_uploading",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 13308, (long) 68),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 9184, (long) 40)
                }));
      // Reached for index 29 and above and for negative bytes; backup_encryption_section ends at
      // 5877+49=5926 and 8169+53=8222 and directly follows backup_device_transfer.
      default:
        return StringResourceTables.of(
            "string:backup_encryption_section",
            Arrays.asList(
                new ResourceItem[] {
                  new ResourceItem(Collections.singleton(new LanguageQualifier("ur")), "composeResources/com.welrotra.shared.resources/values-ur/strings.commonMain.cvr", (long) 8169, (long) 53),
                  new ResourceItem(Collections.emptySet(), "composeResources/com.welrotra.shared.resources/values/strings.commonMain.cvr", (long) 5877, (long) 49)
                }));
    }
  }
}
