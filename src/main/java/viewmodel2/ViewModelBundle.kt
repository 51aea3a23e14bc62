/*
 * Groups a type key, a qualifier, two optional zero-argument suppliers, a required ViewModelStore
 * and an optional savedStateRegistryOwner into one read-only value with no behaviour of its own.
 */
package viewmodel2

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.e_2
import app.function.ZeroArgFunction
import de.TypeKey
import org.koin.core.parameter.ParametersHolder
import qualifier.Qualifier

class ViewModelBundle<T>(val type: TypeKey<T>?,
                         val qualifier: Qualifier?, val defaultArgs: ZeroArgFunction<Bundle>?,
                         val scope: ZeroArgFunction<ParametersHolder>?,
                         val viewModelStore: ViewModelStore, val savedStateRegistryOwner: e_2?)
