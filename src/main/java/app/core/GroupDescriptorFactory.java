/*
 * Suspending one-argument lambda that builds the plural rules for one group of the CLDR plural
 * rule lists. Each call to invoke makes a fresh copy bound to the given continuation and runs its
 * body. The body turns every category and rule-text pair of the selected group into a PluralRule
 * and wraps them in an ItemArray.
 */
package app.core;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import org.jetbrains.compose.resources.AsyncCache;
import org.jetbrains.compose.resources.plural.CLDRPluralRuleListsKt;
import org.jetbrains.compose.resources.plural.PluralCategory;
import org.jetbrains.compose.resources.plural.PluralRule;

public final class GroupDescriptorFactory extends ArityLambda implements Function1 {
    public final int groupIndex;

    public GroupDescriptorFactory(int i, Continuation continuation) {
        super(1, continuation);
        this.groupIndex = i;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GroupDescriptorFactory(this.groupIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is a success value, so the throwOnFailure check at the start of invokeSuspend
        // passes.
        return ((GroupDescriptorFactory) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AsyncCache entries = ItemArray.emptyFactory;
        // groupIndex must be a valid index into the rule lists, or this throws
        // ArrayIndexOutOfBoundsException.
        Pair[] pair2Arr = CLDRPluralRuleListsKt.getCldrPluralRuleLists()[this.groupIndex];
        ArrayList arrayList = new ArrayList(pair2Arr.length);
        for (Pair pair2 : pair2Arr) {
            arrayList.add(new PluralRule((PluralCategory) pair2.getFirst(), (String) pair2.getSecond()));
        }
        // The rule order matches the pair order of the group.
        return new ItemArray((PluralRule[]) arrayList.toArray(new PluralRule[0]));
    }
}
