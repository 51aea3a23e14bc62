/*
 * Inflates three guide layouts through their view-binding classes and checks that each binding's
 * descriptionContainer field carries the description_container id. Koin's global instance is
 * stopped after each test, so nothing started during one test carries into the next.
 */
package app.databinding

import android.view.LayoutInflater
import com.soldalio.greatalchemy2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gesture guides' layouts: each binding holds the view its fields name. */
@RunWith(RobolectricTestRunner::class)
class GuideBindingsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun eachGuideBindsItsDescriptionContainer() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // A null parent with attach set to false keeps the root detached, so only the binding's
        // own view lookup is under test.
        assertEquals(R.id.description_container, TapCircleBaseBinding.inflate(inflater, null, false).descriptionContainer.id)
        assertEquals(R.id.description_container, CircleBaseBinding.inflate(inflater, null, false).descriptionContainer.id)
        assertEquals(R.id.description_container, CircleAltBaseBinding.inflate(inflater, null, false).descriptionContainer.id)
    }
}
