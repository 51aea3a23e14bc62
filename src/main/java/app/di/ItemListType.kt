package app.di

import app.ui.workspace.ElementSizeState
import com.google.gson.reflect.TypeToken

// Keeps the generic list type available to Gson at runtime.
class ItemListType: TypeToken<List<ElementSizeState>>()
