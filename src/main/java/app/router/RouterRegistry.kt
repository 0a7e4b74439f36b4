/*
 * Holds module routers in a SparseArray keyed by an int type. registerRouter stores or replaces a
 * router for a key, and hasRouter checks whether one is present. The typed getters read the fixed
 * keys 1, 2 and 3 and cast to MineRouter, FaceRouter and HairRouter.
 */
package app.router

import android.util.SparseArray

/**
 * 模块路由注册表
 */
object RouterRegistry {

    private val routers = SparseArray<Router> ()

    fun getHairRouter(): HairRouter  {
        return routers.get(3) as HairRouter
    }

    /**
     * 检查模块路由是否存在
     *
     * @param type
     */
    fun hasRouter(type: Int): Boolean {
        return routers.indexOfKey(type) >= 0
    }

    /**
     * 保存路由表
     *
     * @param type
     * @param router
     */
    fun registerRouter(type: Int, router: Router) {
        routers.put(type, router)
    }

    /**
     * 获取Mine模块的路由表.
     *
     * @return MineRouter
     */
    fun getMineRouter(): MineRouter {
        return routers.get(1) as MineRouter
    }

    fun getFaceRouter(): FaceRouter {
        return routers.get(2) as FaceRouter
    }
}
