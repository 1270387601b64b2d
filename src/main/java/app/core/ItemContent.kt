package app.core

/**
 * A lazy-list item body in its compiled composable form: invoke(scope, index, Composer, changed).
 * The Java item renderers implement this four-argument invoke directly.
 */
interface ItemContent : Function4<Any?, Any?, Any?, Any?, Any?>
