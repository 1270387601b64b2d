/*
 * Groups static helpers that call Android APIs from newer platform levels, most of them one-line
 * pass-throughs for icons, accessibility state text, cutout insets, window fitting and editor
 * surrounding text. The larger helper loads PDF bytes into a readable file descriptor, preferring
 * an anonymous in-memory file and falling back to a cache file, then opens a PdfRenderer on it and
 * measures every page. Apart from the SDK check inside openPdfRenderer, no helper here checks the
 * platform level itself.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.OsConstants;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.io.File;
import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public abstract class PlatformCompat {
    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static CharSequence stateDescriptionOf(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static Insets waterfallInsetsOf(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static PdfDocumentState openPdfRenderer(Context context, byte[] pdfBytes) {
        ParcelFileDescriptor fileDescriptor = null;
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                // Os.memfd_create needs API 30, hence the guard; any failure in this branch is
                // swallowed and leaves fileDescriptor null so the cache-file path runs.
                FileDescriptor memoryFile = Os.memfd_create("acme-pdf", 0);
                try {
                    int offset = 0;
                    while (offset < pdfBytes.length) {
                        // Os.write may write fewer bytes than asked, so the loop advances offset
                        // until every byte is written; an empty array skips the loop.
                        offset += Os.write(memoryFile, pdfBytes, offset, pdfBytes.length - offset);
                    }
                    // Rewinds to the start so the renderer reads the document from byte 0 rather
                    // than from where the writes ended.
                    Os.lseek(memoryFile, 0L, OsConstants.SEEK_SET);
                    // The duplicate is a separate descriptor, so closing memoryFile in the finally
                    // block leaves the duplicate usable.
                    fileDescriptor = ParcelFileDescriptor.dup(memoryFile);
                } finally {
                    Os.close(memoryFile);
                }
            } catch (Exception ignored) {
            }
        }
        // Fall back to a temporary cache file when an in-memory file is unavailable.
        if (fileDescriptor == null) {
            File renderDir = new File(context.getCacheDir(), "pdf_render");
            renderDir.mkdirs();
            // Deletes every file left in the directory before writing a new one, so earlier render
            // files do not pile up.
            File[] staleFiles = renderDir.listFiles();
            if (staleFiles != null) {
                for (File staleFile : staleFiles) {
                    staleFile.delete();
                }
            }
            File tempFile = new File(renderDir, UUID.randomUUID().toString());
            try {
                FileUtils.writeBytes(tempFile, pdfBytes);
                fileDescriptor = ParcelFileDescriptor.open(tempFile, 268435456);
            } catch (Exception ignored) {
            } finally {
                // Deleting the file after opening only removes its name; the already open
                // descriptor can still read its contents.
                tempFile.delete();
            }
        }
        if (fileDescriptor == null) {
            return null;
        }
        try {
            PdfRenderer pdfRenderer = new PdfRenderer(fileDescriptor);
            IntRange pageRange = RangesKt.until(0, pdfRenderer.getPageCount());
            ArrayList pageSizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(pageRange, 10));
            Iterator iterator = pageRange.iterator();
            while (iterator.hasNext()) {
                // Each page is closed before the next is opened, because PdfRenderer allows only
                // one open page at a time.
                PdfRenderer.Page page = pdfRenderer.openPage(((IntIterator) iterator).nextInt());
                Pair pageSize;
                try {
                    pageSize = new Pair(Integer.valueOf(page.getWidth()), Integer.valueOf(page.getHeight()));
                } catch (Throwable error) {
                    // Closes the page while keeping the original error attached, then rethrows it
                    // to the outer catch.
                    AutoCloseableKt.closeFinally(page, error);
                    throw error;
                }
                AutoCloseableKt.closeFinally(page, null);
                pageSizes.add(pageSize);
            }
            // The returned state keeps both the renderer and the descriptor open.
            return new PdfDocumentState(pdfRenderer, fileDescriptor, pageSizes);
        } catch (Exception ignored) {
            try {
                // Closes the descriptor when opening or measuring fails, then reports the failure
                // as null.
                fileDescriptor.close();
            } catch (Exception closeError) {
            }
            return null;
        }
    }

    public static void setDecorFitsWithHiddenNav(Window window, boolean decorFits) {
        View decorView = window.getDecorView();
        // Clears bit 256 when decorFits is true (-257 is its complement) and sets it otherwise,
        // leaving all other visibility flags unchanged.
        decorView.setSystemUiVisibility(decorFits ? decorView.getSystemUiVisibility() & (-257) : decorView.getSystemUiVisibility() | 256);
        window.setDecorFitsSystemWindows(decorFits);
    }

    public static void setDecorFitting(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        // Offset 0 tells the editor that the given text starts at the beginning of the field's
        // content.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }

    public static void setStateDescriptionText(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }
}
