/*
 * Supplies the base cell height lazily: invoke returns DensityUtils.dp(220), and the one shared
 * INSTANCE feeds the lazy field in PhotoAdapter.
 */
package app.hair.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import util.DensityUtils;

public final class BaseHeightProvider extends Lambda<Integer> implements Function0<Integer> {

    public static final BaseHeightProvider INSTANCE = new BaseHeightProvider();

    public BaseHeightProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return DensityUtils.dp(220);
    }
}
