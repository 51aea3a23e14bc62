/*
 * A Serializable record that pairs substrate amounts with product amounts under one id, filled by
 * Gson from the named keys.
 */
package reaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Reaction(
    @SerializedName("id") val id: Int,
    @SerializedName("substrates") val substrates: List<ElementAmount>,
    @SerializedName("products") val products: List<ElementAmount>
) : Serializable
