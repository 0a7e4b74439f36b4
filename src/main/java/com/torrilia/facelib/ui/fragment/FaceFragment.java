/*
 * Builds a page in code with one centred button that launches the photo picker. When a result with
 * request code 188 comes back carrying a non-empty image path, it opens the face screen with that
 * path.
 */
package com.torrilia.facelib.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.sample.NicePictureUtils;
import com.torrilia.facelib.ui.activity.FaceActivity;

/** The 测脸型 tab of the other version's home: a photo picked here opens the face screen. */
public class FaceFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button pick = new Button(inflater.getContext());
        pick.setText("选择照片测脸型");
        pick.setOnClickListener(v -> NicePictureUtils.launchCartoon(requireActivity()));
        FrameLayout page = new FrameLayout(inflater.getContext());
        // WRAP_CONTENT with Gravity.CENTER puts the button in the middle of the full-page frame
        // that is returned as the fragment's view.
        page.addView(pick, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return page;
    }

    /** The home hands its results on; 188 is the picker's request code. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = NicePictureUtils.getSelectImage(requestCode, resultCode, data);
        // A null or empty path does nothing, and so does any other request code.
        if (requestCode == 188 && !TextUtils.isEmpty(path)) FaceActivity.start(getActivity(), path);
    }
}
