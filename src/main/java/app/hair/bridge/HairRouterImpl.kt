/*
 * Implements HairRouter. openTryHair casts the untyped data to TryHair and starts HairActivity
 * with it and the classify value.
 */
package app.hair.bridge

import android.app.Activity
import android.content.Context
import app.router.HairRouter
import isay.bmoblib.appmm.hair.TryHair
import com.module.hair.ui.activity.HairActivity

class HairRouterImpl : HairRouter {
    override fun onHairTagSet(context: Context?, tag: String, hairName: String?) {
    }

    override fun openTryHair(activity: Activity?, classify: String?, data: Any?) {
        val tryHair = data as TryHair
        HairActivity.start(activity, classify, tryHair)
    }
}
