package app.core

/**
 * The value StateSetterLambda stores for every kind outside 0..28. No caller builds such a kind
 * yet, so nothing of it is read.
 */
class SelectedEntry
