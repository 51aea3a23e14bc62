package app.di2

import app.throttle.ItemCounter
import if_.a_2
import java.io.IOException
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object InventoryStoreFactory : AbstractArityLambda(2), p_2<Scope2, a_2, ItemCounter> {

    override fun k(scope: Scope2,
                   parameters: a_2
    ): ItemCounter {
        val counter = ItemCounter(
            scope.get(
                qualifier = b3.Strings.qualifierOf("Inventory")
            )
        )
        // Replace the in-memory entries with the persisted ones
        counter.cache.clear()
        // Persisted entries replace the cleared cache only on a non-null load. An IOException is
        // printed and leaves the counter empty; other exceptions propagate.
        try {
            val saved = counter.saver.load()
            if (saved != null) {
                counter.cache.putAll(saved)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return counter
    }

}
