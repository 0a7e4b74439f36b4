package app.hair.list;

import android.view.View;

import analytics.Analytics;
import lang.Unit;
import runtime.Lambda;
import runtime.ParamChecks;
import functions.Function1;

/**
 * Stateless, so one shared instance serves every view. A click only logs the "face" event and
 * opens nothing.
 */
public final class FaceClickHandler extends Lambda implements Function1 {
    public static final FaceClickHandler instance = new FaceClickHandler();

    public FaceClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        ParamChecks.checkNotNullParameter(it, "it");
        Analytics.instance.logEvent("face");
    }
}
