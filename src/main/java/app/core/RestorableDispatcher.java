package app.core;

import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;

import com.welrotra.domain.model.Contact;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.navigation.NavHostController;

/**
 * Shared two-argument lambda. kind selects the case, and any value above 28 falls through to the
 * last one.
 */
public final class RestorableDispatcher implements Function2 {
    public final byte kind;

    public RestorableDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            case 1:
                // Cases 1 and 2 perform the same context merge.
                return ((CoroutineContext) obj).plus((KeyedContext) obj2);
            case 2:
                return ((CoroutineContext) obj).plus((KeyedContext) obj2);
            case 3:
                return ((DrawerState) obj2).getCurrentValue();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return CoroutineLauncher.combine((CoroutineContext) obj, (CoroutineContext) obj2);
            case 7:
                ((Integer) obj).intValue();
                // The int argument is unboxed but unused. Only the contact's user id is returned.
                return ((Contact) obj2).getUserId();
            case 8:
                String left = (String) obj;
                String right = (String) obj2;
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return LibraryLambdas.invokeStatic(LazyGridIntervalContent.class, "DefaultSpan$lambda$7", (LazyGridItemSpanScope) obj, (Integer) obj2);
            case 11:
                return LazyGridState.Companion.getSaver().save((SaverScope) obj, (LazyGridState) obj2);
            case 12:
                return LazyGridState.Companion.getSaver().save((SaverScope) obj, (LazyGridState) obj2);
            case 13:
                return LazyGridState.Companion.getSaver().save((SaverScope) obj, (LazyGridState) obj2);
            case 14:
                return LazyListState.Companion.getSaver().save((SaverScope) obj, (LazyListState) obj2);
            case 15:
                return LazyListState.Companion.getSaver().save((SaverScope) obj, (LazyListState) obj2);
            case 16:
                return LazyListState.Companion.getSaver().save((SaverScope) obj, (LazyListState) obj2);
            case 17:
                return LazyStaggeredGridState.Companion.getSaver().save((SaverScope) obj, (LazyStaggeredGridState) obj2);
            case 18:
                int intValue2 = ((Integer) obj).intValue();
                // The sum wraps on int overflow.
                return Integer.valueOf(((Integer) obj2).intValue() + intValue2);
            case 19:
                // Writes the navigation controller's state into a Bundle. A section is added only
                // when it has content, and the bundle is created on first need. With no back
                // stack, no ids, no child states and no handled deep link, null is returned.
                NavHostController controller = (NavHostController) obj2;
                // fails on a null navigator
                // Each entry stores its id, destination id, arguments and saved state. Missing
                // arguments become an empty bundle, so the args key is always present.
                // Changing any of these key strings means state saved before the change no
                // longer matches.
                // ids and names are parallel arrays. Both follow the map's insertion order,
                // and a null name is stored as "" so that positions stay aligned.
                // Each child key gets its own list, stored under the prefix plus that key. The
                // key list written after the loop is what lets those lists be found again.
                // Unlike the arguments, saved state here is stored as held, with no
                // empty-bundle fallback.
                // Written only when true, so an absent key means false.
                return controller.saveState();
            case 20:
                return PullToRefreshStateImpl.Companion.getSaver().save((SaverScope) obj, (PullToRefreshStateImpl) obj2);
            case 21:
                return RangeSliderState.Companion.Saver(null, kotlin.ranges.RangesKt.rangeTo(0f, 1f)).save((SaverScope) obj, (RangeSliderState) obj2);
            case 22:
                // Increments the first argument and ignores the second.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 23:
                return obj2;
            case 24:
                return SaversKt.getAnnotatedStringSaver().save((SaverScope) obj, (AnnotatedString) obj2);
            case 25:
                return SaversKt.getSaver(TextDecoration.Companion).save((SaverScope) obj, (TextDecoration) obj2);
            case 26:
                return SaversKt.getSaver(TextGeometricTransform.Companion).save((SaverScope) obj, (TextGeometricTransform) obj2);
            case 27:
                return SaversKt.getSaver(TextIndent.Companion).save((SaverScope) obj, (TextIndent) obj2);
            case 28:
                return SaversKt.getSaver(FontWeight.Companion).save((SaverScope) obj, (FontWeight) obj2);
            default:
                return kotlin.collections.CollectionsKt.arrayListOf(SaversKt.save(((LinkAnnotation.Url) obj2).getUrl()), SaversKt.save(((LinkAnnotation.Url) obj2).getStyles(), SaversKt.getTextLinkStylesSaver(), (SaverScope) obj));
        }
    }
}
