// Stand-in for the image picker library: starts the system camera or gallery for a result through a
// headless support Fragment and hands the result's Uri on as an RxJava Observable.
package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * RxImagePicker.with(activity).requestImage(source) emits the taken or picked image's Uri once and
 * completes; on cancel it only completes. The context must be a FragmentActivity.
 */
public class RxImagePicker {

    final FragmentActivity activity;

    private RxImagePicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static RxImagePicker with(Context context) {
        // Throws ClassCastException for a Context that is not a FragmentActivity, whereas the
        // library's with(Context) accepts any Context.
        return new RxImagePicker((FragmentActivity) context);
    }

    public Observable<Uri> requestImage(Sources source) {
        PickerFragment fragment = new PickerFragment();
        fragment.source = source;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "RxImagePicker").commitNow();
        return fragment.result;
    }

    /**
     * Headless fragment: starts the intent when created and removes itself after the result.
     */
    public static class PickerFragment extends Fragment {

        Sources source;
        PublishSubject<Uri> result = PublishSubject.create();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null || source == null) {
                return;
            }
            Intent intent;
            if (source == Sources.CAMERA) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
            }
            startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                result.onNext(data.getData());
            }
            result.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
