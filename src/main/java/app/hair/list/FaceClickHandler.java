package app.hair.list;

import android.view.View;

import analytics.Analytics;
import rsts.ttvwtt_2;
import rwsrssrrr.tssvs_2;
import rwsrssrrr.wwrrrtr;
import tvvw.ttwvrwrwr_2;

/**
 * Stateless, so one shared instance serves every view. A click only logs the "face" event and
 * opens nothing.
 */
public final class FaceClickHandler extends tssvs_2 implements ttwvrwrwr_2 {
    public static final FaceClickHandler instance = new FaceClickHandler();

    public FaceClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return ttvwtt_2.wtvvvrvz;
    }

    public final void onClick(View it) {
        wwrrrtr.sttvwv(it, "it");
        Analytics.instance.logEvent("face");
    }
}
