/*
 * Packs many small navigation callbacks into one function object, whose branch is fixed by the
 * kind byte given at construction. Callers pass in whatever the navigation API supplies. Builder
 * branches change that builder and return Unit. Transition branches return a fade, or a fade
 * combined with a slide, typed only as Any?, so the caller must cast the result to the enter or
 * exit transition it expects. Kinds with identical bodies, such as 16, 17 and 19, behave the same.
 */
package app.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavArgumentBuilder

/**
 * kind 별 화면 전환 애니메이션, 내비게이션 인자 기본값, 내비게이션 옵션 람다.
 *
 * kind 매핑:
 *  - 0, 2, 4 = 120ms 페이드 인
 *  - 1, 3, 5 = 120ms 페이드 아웃
 *  - 6, 7, 8 = 인자 기본값 지정
 *  - 9..26 = 내비게이션 옵션 지정
 *  - 27 = 180ms 페이드 인 + 시작 방향 슬라이드 인
 *  - 28 = 180ms 페이드 아웃 + 시작 방향 슬라이드 아웃
 *  - 그 외 = 180ms 페이드 인 + 끝 방향 슬라이드 인
 */
class NavTransitionSpecs(private val kind: Byte) : (Any?) -> Any? {

    /**
     * p1's type depends on kind: NavOptionsBuilder for 9..26, NavArgumentBuilder for 6..8, a
     * transition scope for 27, 28 and unlisted kinds. Any other type throws ClassCastException.
     * Kinds 0..5 ignore p1.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0..28, negatives included, reaches the else branch, which needs p1 to
        // be a transition scope. The branches are disjoint, so their order here does not change
        // the result.
        when (kind.toInt()) {
            // inclusive = true pops the named route itself along with everything above it.
            // saveState = false drops the saved state of the popped entries, so that state is not
            // restored on a later return.
            9 -> {
                (p1 as NavOptionsBuilder).popUpTo("new_chat") { inclusive = true; saveState = false }
                return Unit
            }
            // inclusive = false keeps home on the stack and removes only the entries above it.
            // launchSingleTop avoids pushing a second copy of the destination if it is already on
            // top.
            10 -> {
                (p1 as NavOptionsBuilder).apply { popUpTo("home") { inclusive = false; saveState = false }; launchSingleTop = true }
                return Unit
            }
            11 -> {
                (p1 as NavOptionsBuilder).popUpTo("location_permission") { inclusive = true; saveState = false }
                return Unit
            }
            // The route is matched by its pattern string, with the {callId} placeholder left in,
            // rather than by a concrete id.
            12 -> {
                (p1 as NavOptionsBuilder).apply { popUpTo("call/{callId}") { inclusive = true; saveState = false }; launchSingleTop = true }
                return Unit
            }
            // Only sets single-top, leaving the back stack as it is.
            13 -> {
                (p1 as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            14 -> {
                (p1 as NavOptionsBuilder).popUpTo("onboarding") { inclusive = true; saveState = false }
                return Unit
            }
            15 -> {
                (p1 as NavOptionsBuilder).apply { popUpTo("biometric_unlock") { inclusive = true; saveState = false }; launchSingleTop = true }
                return Unit
            }
            16 -> {
                (p1 as NavOptionsBuilder).popUpTo("biometric_unlock") { inclusive = true; saveState = false }
                return Unit
            }
            17 -> {
                (p1 as NavOptionsBuilder).popUpTo("biometric_unlock") { inclusive = true; saveState = false }
                return Unit
            }
            18 -> {
                (p1 as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            19 -> {
                (p1 as NavOptionsBuilder).popUpTo("biometric_unlock") { inclusive = true; saveState = false }
                return Unit
            }
            20 -> {
                (p1 as NavOptionsBuilder).apply { popUpTo("home") { inclusive = false; saveState = false }; launchSingleTop = true }
                return Unit
            }
            21 -> {
                (p1 as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            // popUpTo with an integer targets a destination id instead of a route string; with
            // inclusive = true, that entry is popped too.
            22 -> {
                (p1 as NavOptionsBuilder).apply { launchSingleTop = true; popUpTo(0) { inclusive = true; saveState = false } }
                return Unit
            }
            23 -> {
                (p1 as NavOptionsBuilder).apply { popUpTo("active_call/{callId}") { inclusive = true; saveState = false }; launchSingleTop = true }
                return Unit
            }
            24 -> {
                (p1 as NavOptionsBuilder).popUpTo("new_chat") { inclusive = true; saveState = false }
                return Unit
            }
            25 -> {
                (p1 as NavOptionsBuilder).popUpTo("join_request/{orgId}/{orgName}") { inclusive = true; saveState = false }
                return Unit
            }
            26 -> {
                (p1 as NavOptionsBuilder).popUpTo(0) { inclusive = true; saveState = false }
                return Unit
            }
            // This default is used when the navigation call omits the argument.
            6 -> {
                (p1 as NavArgumentBuilder).defaultValue = ""
                return Unit
            }
            7 -> {
                (p1 as NavArgumentBuilder).defaultValue = ""
                return Unit
            }
            // The default is the string "false", not a Boolean value.
            8 -> {
                (p1 as NavArgumentBuilder).defaultValue = "false"
                return Unit
            }
            // Fade and slide share the 180 ms duration and easing, so both parts finish together;
            // + merges them into one enter transition.
            27 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                return fadeIn(animationSpec = tween(180, easing = FastOutSlowInEasing), initialAlpha = 0.0f) +
                    scope.slideIntoContainer(
                        towards = SlideDirection.Start,
                        animationSpec = tween(180, easing = FastOutSlowInEasing),
                    )
            }
            // Exit partner of kind 27: the outgoing content slides toward the same Start side that
            // kind 27 uses for incoming content.
            28 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                return fadeOut(animationSpec = tween(180, easing = FastOutSlowInEasing), targetAlpha = 0.0f) +
                    scope.slideOutOfContainer(
                        towards = SlideDirection.Start,
                        animationSpec = tween(180, easing = FastOutSlowInEasing),
                    )
            }
            // These kinds never read p1, so it may be null or any type here.
            0, 2, 4 -> {
                return fadeIn(animationSpec = tween(120, easing = FastOutLinearInEasing), initialAlpha = 0.0f)
            }
            // The exit fades reuse the 120 ms FastOutLinearIn timing of the enter fades for kinds
            // 0, 2 and 4.
            1, 3, 5 -> {
                return fadeOut(animationSpec = tween(120, easing = FastOutLinearInEasing), targetAlpha = 0.0f)
            }
            else -> return fadeIn(animationSpec = tween(180, easing = FastOutSlowInEasing), initialAlpha = 0.0f) +
                    (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(
                        towards = SlideDirection.End,
                        animationSpec = tween(180, easing = FastOutSlowInEasing),
                    )
        }
    }
}
