package app.router

import androidx.fragment.app.Fragment

/** Router of the mine module (key 1). */
interface MineRouter : Router {
    fun open()

    fun getFragment(tag: String?): Fragment?

    fun refresh()
}
