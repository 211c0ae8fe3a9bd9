/*
 * Shows the photo screen, whose single bound text view shows a toast and then starts the system
 * camera through an ACTION_IMAGE_CAPTURE intent when tapped. Views are bound with ButterKnife in
 * bindView and unbound in onDestroyView.
 */
package com.project.eric.photo;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.eric.R;
import com.project.eric.system.base.BaseFragment;
import com.project.eric.system.util.ToastUtil;

public class PhotoFragment extends BaseFragment {
    @Bind(R.id.photo_txt_take_photo)
    TextView photoTxtTakePhoto;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.photo_fragment, container, false);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void bindView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.photo_txt_take_photo)
    public void onClick() {
        ToastUtil.show(getActivity(), "暂不支持！");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The request is started from the host activity, so the result with request code 10
        // arrives in the activity's onActivityResult, not this fragment's; the fragment must be
        // attached for getActivity to be non-null.
        getActivity().startActivityForResult(intent, 10);
    }
}
