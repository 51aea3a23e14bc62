/*
 * A Gson model of an element whose JSON keys map through SerializedName; the two boolean flags
 * carry the project's Exclude annotation instead and are var.
 */
package reaction

import com.example.core.utility.gson.Exclude
import com.google.gson.annotations.SerializedName

data class Element(
    @SerializedName("id") val id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("imagePath") val imagePath: String?,
    @SerializedName("imageWidth") val imageWidth: Int,
    @SerializedName("imageHeight") val imageHeight: Int,
    @Exclude var isBaseElement: Boolean,
    @Exclude var isFinalElement: Boolean
)
