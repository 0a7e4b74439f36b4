package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** An empty-state line that shows "nothing here, tap to retry" and hides when there is content. */
public class StateView extends AppCompatTextView {
    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void showEmpty(View.OnClickListener retry) {
        setOnClickListener(retry);
        setVisibility(VISIBLE);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void setOnRetryListener(View.OnClickListener retry) {
        showEmpty(retry);
    }

    public void clear() {
        showContent();
    }
}
