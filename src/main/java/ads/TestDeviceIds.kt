/*
 * Returns a fixed list of five device id strings through TestDeviceIdSource; each call builds a
 * new list with the same contents.
 */
package ads

import app.ads.TestDeviceIdSource

class TestDeviceIds : TestDeviceIdSource {

    override fun getTestDeviceIds(): List<String> =
            listOf(
                "084B74C563206017BA5AC1D7D922CE1D",
                "E79398263AA42D73BA79DEF73A9DF2D8",
                "A1C55B671EE15A8B40C53B24FBCFA301",
                "4A34E755AFCA7C4BDA32A934CB7FF29D",
                "1F64011AC9ED8293E414C81411748FB6"
            )

}
