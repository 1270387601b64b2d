package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Button contents of the media editor's text-layer dialog, as MediaEditorScreen shows them.

@Composable
fun RowScope.addButtonContent(): Any = Text("Add")

@Composable
fun RowScope.cancelButtonContent(): Any = Text("Cancel")
