/* Stand-in for PictureSelector v3's option chain (see basic.PictureSelector). */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class PictureSelectionModel {
    private final PictureSelector selector;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    /**
     * These setters only return this, so no image engine, selection limit or crop engine is
     * applied, unlike the library.
     */
    public PictureSelectionModel setImageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel setMaxSelectNum(int n) { return this; }
    public PictureSelectionModel setCropEngine(CropFileEngine engine) { return this; }

    /** Opens the system picker from a headless fragment; its answer goes to the listener. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PickFragment f = new PickFragment();
        f.listener = listener;
        ((FragmentActivity) selector.context).getSupportFragmentManager().beginTransaction().add(f, "picture_selector").commitNow();
    }

    public static final class PickFragment extends Fragment {
        OnResultCallbackListener<LocalMedia> listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 188);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            ArrayList<LocalMedia> list = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK) list.addAll(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) return;
            if (list.isEmpty()) listener.onCancel();
            else listener.onResult(list);
        }
    }
}
