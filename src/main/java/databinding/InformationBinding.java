/*
 * View binding for hair_activity_information. It inflates the layout unattached and finds the
 * youth banner widget, the title and the content text by id once. A missing id leaves its field
 * null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.ixvolia.meifaxj.R;
import com.youth.banner.Banner;

/** View binding of layout hair_activity_information. */
public final class InformationBinding {
    private final View root;
    public final Banner banner;
    public final TextView title;
    public final TextView content;

    private InformationBinding(View v) {
        root = (View) v;
        banner = v.findViewById(R.id.banner);
        title = v.findViewById(R.id.title);
        content = v.findViewById(R.id.content);
    }

    public static InformationBinding inflate(LayoutInflater inflater) {
        return new InformationBinding(inflater.inflate(R.layout.hair_activity_information, null, false));
    }

    public View getRoot() {
        return root;
    }
}
