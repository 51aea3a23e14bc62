/*
 * A Serializable pair of an element id and its quantity; toString labels it Entity, e.g.
 * Entity(elementId=3, quantity=2).
 */
package reaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ElementAmount(
    @SerializedName("elementId") val elementId: Int,
    @SerializedName("quantity") val quantity: Int
) : Serializable {
    override fun toString(): String = "Entity(elementId=$elementId, quantity=$quantity)"
}
