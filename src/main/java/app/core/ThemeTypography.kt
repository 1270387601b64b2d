package app.core

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

/**
 * The theme's typography read with an explicit Composer, as the hand-driven composable bodies
 * call it: the compiled getter of MaterialTheme.typography runs with the caller's composer and
 * changed flags.
 */
fun MaterialTheme.getTypography(composer: Composer, changed: Int): Typography =
    LibraryLambdas.invokeDeclared(MaterialTheme::class.java, "getTypography", this, composer, changed) as Typography
