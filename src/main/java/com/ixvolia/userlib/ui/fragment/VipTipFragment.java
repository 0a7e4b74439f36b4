/*
 * Builds its lock content in code: a centred tip text read from the arguments, and a button that
 * opens the VIP screen. newInstance is the way to create it with a tip.
 */
package com.ixvolia.userlib.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvolia.userlib.ui.activity.VipActivity;

/** The VIP lock's content: the caller's tip and one button to the VIP screen. */
public class VipTipFragment extends Fragment {

    public static VipTipFragment newInstance(String tip) {
        VipTipFragment fragment = new VipTipFragment();
        Bundle args = new Bundle();
        // The tip is kept in the arguments bundle, so it survives when the system recreates the
        // fragment.
        args.putString("tip", tip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        TextView tip = new TextView(getContext());
        // requireArguments throws if the fragment was built without arguments; a bundle without
        // the tip key gives null text.
        tip.setText(requireArguments().getString("tip"));
        tip.setTextColor(Color.DKGRAY);
        tip.setGravity(Gravity.CENTER);
        root.addView(tip);
        Button open = new Button(getContext());
        open.setText("立即开通");
        // The activity is looked up when the button is tapped, not when the view is built.
        open.setOnClickListener(v -> VipActivity.start(getActivity()));
        root.addView(open);
        return root;
    }
}
