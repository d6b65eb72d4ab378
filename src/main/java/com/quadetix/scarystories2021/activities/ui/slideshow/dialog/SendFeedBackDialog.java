/*
 * Fragment that collects feedback text and hands it to an email app. The cancel icon and cancel
 * text both dismiss; the post button rejects empty text with a toast and keeps the dialog open,
 * otherwise it opens a chooser with a prefilled send intent and dismisses.
 */
package com.quadetix.scarystories2021.activities.ui.slideshow.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadetix.scarystories2021.BaseFragment;
import com.quadetix.scarystories2021.R;

public class SendFeedBackDialog extends BaseFragment {


    @BindView(R.id.edContent)
    EditText edContent;

    public static SendFeedBackDialog newInstance() {
        return new SendFeedBackDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_feed_back_fragment;
    }

    @Override
    public void initViews() {

    }


    @OnClick({R.id.ivCancel, R.id.tvCancel, R.id.tvPost})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvPost:
                // Only zero-length text is rejected; text made only of spaces still goes through.
                if (edContent.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "Please input your feedback!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, edContent.getText().toString());
                    // The message/rfc822 type narrows the chooser to apps registered for email
                    // messages.
                    intent.setType("message/rfc822");
                    startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                    // Dismissal follows startActivity, so the dialog closes once the chooser has
                    // been launched.
                    dismiss();
                }
                break;
        }
    }
}
