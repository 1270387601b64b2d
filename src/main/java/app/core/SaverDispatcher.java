/*
 * Packs many unrelated two-argument operations behind one Function2, chosen by the kind byte fixed
 * at construction. Kinds 0 to 2, 5 to 10, 14 and 15 pass a SaverScope and a Compose state object
 * to a library function. Kinds 3 and 4 look up a serializer for a list of types. Kinds 11 to 13
 * act as fold steps over coroutine context elements, counting, finding or updating the
 * thread-local ones. Kind 16 and above forward window insets and density.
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

import kotlinx.serialization.KSerializer;

public final class SaverDispatcher implements Function2 {
    public final byte kind;

    public SaverDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = null;
        Integer num = null;
        switch (b) {
            case 0:
                return ScrollState.b((SaverScope) obj, (ScrollState) obj2);
            case 1:
                return ((SearchBarState.Companion) null).a((SaverScope) obj, (SearchBarState) obj2);
            case 2:
                return SelectionRegistrarImpl.d((SaverScope) obj, (SelectionRegistrarImpl) obj2);
            case 3:
                SerializationScope serializationScope = (SerializationScope) obj;
                List list = (List) obj2;
                // Gathers serializers from the default module for the list of types, then asks
                // serializerOrNull for one, handing it a ListMapper over the same list.
                ArrayList serializers = SerializerLookup.collectSerializers(SerializerModules.defaultModule, list, true);
                // getClass() throws NullPointerException if the collected list is null and has no
                // other effect.
                serializers.getClass();
                return SerializerLookup.serializerOrNull(serializationScope, serializers, new ListMapper(list, (byte) 6));
            case 4:
                SerializationScope serializationScope2 = (SerializationScope) obj;
                List list2 = (List) obj2;
                ArrayList serializers2 = SerializerLookup.collectSerializers(SerializerModules.defaultModule, list2, true);
                serializers2.getClass();
                KSerializer serializer = SerializerLookup.serializerOrNull(serializationScope2, serializers2, new ListMapper(list2, (byte) 7));
                // A serializer that is found goes through asNullable. When lookup returns null,
                // obj3 is still null, so null is returned.
                if (serializer != null) {
                    return SerializerLookup.asNullable(serializer);
                }
                return obj3;
            case 5:
                return ((SheetState.Companion) null).c((SaverScope) obj, (SheetState) obj2);
            case 6:
                return ((SliderState.Companion) null).b((SaverScope) obj, (SliderState) obj2);
            case 7:
                return ((SwipeToDismissBoxState.Companion) null).d((SaverScope) obj, (SwipeToDismissBoxState) obj2);
            case 8:
                return ((SwipeToDismissBoxState.Companion) null).b((SaverScope) obj, (SwipeToDismissBoxState) obj2);
            case 9:
                return TextFieldScrollerPosition.a((SaverScope) obj, (TextFieldScrollerPosition) obj2);
            case 10:
                return TextFieldValue.a((SaverScope) obj, (TextFieldValue) obj2);
            case 11:
                Object obj4 = obj;
                KeyedContext keyedContext = (KeyedContext) obj2;
                // Counts thread-local elements in a fold that starts at 0. The result is 0 when
                // there are none, the element itself when there is exactly one, and the count when
                // there are two or more. For example, the first element turns 0 into that element.
                // The second sees an accumulator that is not an Integer, treats it as 1 and yields
                // 2, and a third yields 3. Other elements leave the accumulator unchanged.
                if (keyedContext instanceof ThreadLocalContextElement) {
                    if (obj4 instanceof Integer) {
                        num = (Integer) obj4;
                        obj3 = num;
                    }
                    Integer num2 = obj3 != null ? num : 1;
                    obj4 = num2.intValue() == 0 ? keyedContext : Integer.valueOf(num2.intValue() + 1);
                }
                return obj4;
            case 12:
                ThreadLocalContextElement threadLocalContextElement = (ThreadLocalContextElement) obj;
                KeyedContext p18 = (KeyedContext) obj2;
                // Keeps the first thread-local element met in the fold; once the accumulator is
                // non-null, it is returned unchanged.
                if (threadLocalContextElement != null) {
                    obj3 = threadLocalContextElement;
                } else if (p18 instanceof ThreadLocalContextElement) {
                    obj3 = (ThreadLocalContextElement) p18;
                }
                return obj3;
            case 13:
                ThreadLocalState threadLocalState = (ThreadLocalState) obj;
                KeyedContext keyedContext2 = (KeyedContext) obj2;
                // Calls updateThreadContext for each thread-local element and stores the returned
                // value and the element at the same index before advancing it. Both arrays need a
                // slot for every such element, or the write throws ArrayIndexOutOfBoundsException.
                if (keyedContext2 instanceof ThreadLocalContextElement) {
                    ThreadLocalContextElement threadLocalContextElement2 = (ThreadLocalContextElement) keyedContext2;
                    Object updatedValue = threadLocalContextElement2.updateThreadContext(threadLocalState.context);
                    Object[] values = threadLocalState.values;
                    int i = threadLocalState.index;
                    values[i] = updatedValue;
                    ThreadLocalContextElement[] elements = threadLocalState.elements;
                    threadLocalState.index = i + 1;
                    elements[i] = threadLocalContextElement2;
                }
                return threadLocalState;
            case 14:
                return TopAppBarState.a((SaverScope) obj, (TopAppBarState) obj2);
            case 15:
                return ((WideNavigationRailStateImpl.Companion) null).a((SaverScope) obj, (WideNavigationRailState) obj2);
            case 16:
                return WindowInsetsSizeKt.c((WindowInsets) obj, (Density) obj2);
            default:
                return WindowInsetsSizeKt.b((WindowInsets) obj, (Density) obj2);
        }
    }
}
