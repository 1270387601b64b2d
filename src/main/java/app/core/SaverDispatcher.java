/*
 * One Function2 whose kind selects among eighteen two-argument behaviours. Most kinds forward a
 * SaverScope and a Compose state object to that state's library save lambda. Kinds 16 and above
 * forward WindowInsets and a Density to an inset-size lambda. Kinds 3 and 4 build a kotlinx
 * serializer for a class from its type arguments, the second made nullable. Kinds 11 to 13 are
 * fold steps over KeyedContext elements for thread-local context elements: counting them, finding
 * the first one, and updating each while recording it in a ThreadLocalState.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class SaverDispatcher implements Function2 {
    public final byte kind;

    public SaverDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // Stays null unless a case assigns it, so kinds 4 and 12 return null when nothing is
        // found.
        Object obj3 = null;
        Integer num = null;
        switch (b) {
            case 0:
                return LibraryLambdas.invokeStatic(ScrollState.class, "Saver$lambda$4", (SaverScope) obj, (ScrollState) obj2);
            case 1:
                return LibraryLambdas.invokeStatic(SearchBarState.Companion.class, "Saver$lambda$0", (SaverScope) obj, (SearchBarState) obj2);
            case 2:
                return LibraryLambdas.invokeStatic(SelectionRegistrarImpl.class, "Saver$lambda$4", (SaverScope) obj, (SelectionRegistrarImpl) obj2);
            case 3:
                KClass serializationScope = (KClass) obj;
                List list = (List) obj2;
                // The type-argument serializers are resolved against an empty serializers module,
                // so only built-in and class-bound serializers can be found.
                List serializers = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), list, true);
                // getClass() is called only to raise a NullPointerException if the resolved list
                // is null.
                serializers.getClass();
                // Returns null when the class has no parametrized serializer; the ListMapper
                // receives the original type list.
                return SerializersKt.parametrizedSerializerOrNull(serializationScope, serializers, new ListMapper(list, (byte) 6));
            case 4:
                KClass serializationScope2 = (KClass) obj;
                List list2 = (List) obj2;
                List serializers2 = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), list2, true);
                serializers2.getClass();
                KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(serializationScope2, serializers2, new ListMapper(list2, (byte) 7));
                // A missing serializer yields null rather than a nullable wrapper.
                if (serializer != null) {
                    return BuiltinSerializersKt.getNullable(serializer);
                }
                return obj3;
            case 5:
                return LibraryLambdas.invokeStatic(SheetState.Companion.class, "Saver$lambda$0", (SaverScope) obj, (SheetState) obj2);
            case 6:
                return LibraryLambdas.invokeStatic(SliderState.Companion.class, "Saver$lambda$0", (SaverScope) obj, (SliderState) obj2);
            case 7:
                return LibraryLambdas.invokeStatic(SwipeToDismissBoxState.Companion.class, "Saver$lambda$2", (SaverScope) obj, (SwipeToDismissBoxState) obj2);
            case 8:
                return LibraryLambdas.invokeStatic(SwipeToDismissBoxState.Companion.class, "Saver$lambda$0", (SaverScope) obj, (SwipeToDismissBoxState) obj2);
            case 9:
                return LibraryLambdas.invokeStatic(TextFieldScrollerPosition.class, "Saver$lambda$0", (SaverScope) obj, (TextFieldScrollerPosition) obj2);
            case 10:
                return LibraryLambdas.invokeStatic(TextFieldValue.class, "Saver$lambda$0", (SaverScope) obj, (TextFieldValue) obj2);
            case 11:
                // The accumulator is returned unchanged for any element that is not a
                // ThreadLocalContextElement.
                Object obj4 = obj;
                KeyedContext keyedContext = (KeyedContext) obj2;
                if (keyedContext instanceof ThreadLocalContextElement) {
                    if (obj4 instanceof Integer) {
                        num = (Integer) obj4;
                        obj3 = num;
                    }
                    // A non-Integer accumulator, such as an element returned earlier, is treated
                    // as 1.
                    Integer num2 = obj3 != null ? num : 1;
                    // Starting from 0, the first thread-local element replaces the count with
                    // itself. The second turns it into 1 and then 2, and the third gives 3. So the
                    // result is the lone element when there is exactly one, and otherwise the
                    // count.
                    obj4 = num2.intValue() == 0 ? keyedContext : Integer.valueOf(num2.intValue() + 1);
                }
                return obj4;
            case 12:
                ThreadLocalContextElement threadLocalContextElement = (ThreadLocalContextElement) obj;
                KeyedContext p18 = (KeyedContext) obj2;
                // Keeps the first thread-local element found; later elements are ignored once the
                // accumulator is non-null.
                if (threadLocalContextElement != null) {
                    obj3 = threadLocalContextElement;
                } else if (p18 instanceof ThreadLocalContextElement) {
                    obj3 = (ThreadLocalContextElement) p18;
                }
                return obj3;
            case 13:
                ThreadLocalState threadLocalState = (ThreadLocalState) obj;
                KeyedContext keyedContext2 = (KeyedContext) obj2;
                if (keyedContext2 instanceof ThreadLocalContextElement) {
                    ThreadLocalContextElement threadLocalContextElement2 = (ThreadLocalContextElement) keyedContext2;
                    // Each thread-local element is switched to the state's context, and the value
                    // returned by updateThreadContext is kept at the same index as the element.
                    Object updatedValue = threadLocalContextElement2.updateThreadContext(threadLocalState.context);
                    Object[] values = threadLocalState.values;
                    int i = threadLocalState.index;
                    values[i] = updatedValue;
                    ThreadLocalContextElement[] elements = threadLocalState.elements;
                    // index grows by one per thread-local element, so values and elements must
                    // have room for every such element, or the writes throw
                    // ArrayIndexOutOfBoundsException.
                    threadLocalState.index = i + 1;
                    elements[i] = threadLocalContextElement2;
                }
                return threadLocalState;
            case 14:
                return LibraryLambdas.invokeStatic(TopAppBarState.class, "Saver$lambda$0", (SaverScope) obj, (TopAppBarState) obj2);
            case 15:
                return LibraryLambdas.invokeStatic(WideNavigationRailStateImpl.Companion.class, "Saver$lambda$0", (SaverScope) obj, (WideNavigationRailState) obj2);
            case 16:
                // Computes the bottom inset size from the insets and density.
                return LibraryLambdas.invokeStatic(WindowInsetsSizeKt.class, "bottomCalc$lambda$7", (WindowInsets) obj, (Density) obj2);
            // Reached for kind 17 and any higher kind, all of which compute the top inset size.
            default:
                return LibraryLambdas.invokeStatic(WindowInsetsSizeKt.class, "topCalc$lambda$5", (WindowInsets) obj, (Density) obj2);
        }
    }
}
