// Stand-in for Google Mobile Ads' AdActivity (com.google.android.gms:play-services-ads), which is not
// served here. It is the activity the SDK shows full-screen ads in; none is ever started here.
package com.google.android.gms.ads

import android.app.Activity

class AdActivity : Activity()
