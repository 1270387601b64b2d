/*
 * Marks back stack entries as transitioning in a shared set held in the navigator state. navigate
 * pushes each entry and adds both it and the previous top to that set. popBackStack hands off to
 * popWithTransition and raises pendingPop. finishTransition later clears one entry from the set
 * and moves it to STARTED only if it is still in the back queue.
 */
package app.core

import androidx.compose.runtime.mutableStateOf

@NavigatorName("composable")
class ComposableNavigator : BaseNavigator() {

    /**
     * Set to false after every navigate call and true after every popBackStack call, so it shows
     * whether the latest of the two was a pop.
     */
    val pendingPop = mutableStateOf(false)

    override fun createState(): Destination {
        return ComposableDestination(this, DefaultDestinationContent.content)
    }

    override fun navigate(
        entries: List<BackStackEntry>,
        navOptions: NavigationOptions?
    ) {
        entries.forEach { entry ->
            val navState = state()
            val backStack = navState.stateStore.backStack
            val transitioning = navState.transitionsInProgress

            // An entry that is both transitioning and on the back stack is not pushed again
            val alreadyInTransition = (transitioning.value as Iterable<*>).any { it === entry }
            val alreadyInBackStack = (backStack.value as Iterable<*>).any { it === entry }
            if (alreadyInTransition && alreadyInBackStack) return@forEach

            // The previous top joins the set too, so both it and the new entry stay transitioning
            // until finishTransition is called for each.
            val top = (backStack.value as List<BackStackEntry>).lastOrNull()
            if (top != null) {
                transitioning.updateState(null, (transitioning.value as Set<BackStackEntry>) + top)
            }

            // Now transition the new entry
            transitioning.updateState(null, (transitioning.value as Set<BackStackEntry>) + entry)
            navState.push(entry)
        }
        // Reset even when every entry was skipped as already transitioning.
        pendingPop.value = false
    }

    override fun popBackStack(
        popUpTo: BackStackEntry,
        savedState: Boolean
    ) {
        state().popWithTransition(popUpTo, savedState)
        pendingPop.value = true
    }

    fun finishTransition(entry: BackStackEntry) {
        val navState = state()
        val transitioning = navState.transitionsInProgress
        // The entry leaves the transitioning set before the check below, even when that check
        // throws.
        transitioning.updateState(null, (transitioning.value as Set<BackStackEntry>) - entry)
        val hasEntry = navState.owner.impl.backQueue.contains(entry)
        if (hasEntry) {
            entry.setMaxLifecycle(LifecycleState.STARTED)
        } else {
            throw IllegalStateException("Cannot transition entry that is not in the back stack")
        }
    }
}
