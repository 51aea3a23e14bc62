// Stand-in for the loading-indicator view of the AVLoadingIndicatorView library (com.wang.avi), which
// is not served here: a plain indeterminate spinner.
package com.wang.avi

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs)
