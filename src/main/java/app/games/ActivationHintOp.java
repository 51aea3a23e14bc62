/*
 * Adds nothing to BundleRequestBase; it only fixes the result type to Bundle for
 * GamesClientImpl.getActivationHint.
 */
package app.games;

import android.os.Bundle;

public final class ActivationHintOp extends BundleRequestBase<Bundle> {
}
