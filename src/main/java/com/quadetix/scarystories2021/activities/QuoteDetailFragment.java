package com.quadetix.scarystories2021.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.model.Message;
import com.quadetix.scarystories2021.utils.PreferenceStore;

/**
 * One story of the detail pager: its text and author line at the stored text size.
 */
public class QuoteDetailFragment extends Fragment {
    private Message message;
    private TextView contentView;
    private TextView authorView;

    static QuoteDetailFragment newInstance(Message message) {
        QuoteDetailFragment fragment = new QuoteDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("message", message);
        fragment.setArguments(args);
        fragment.message = message;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quote_detail, container, false);
        contentView = view.findViewById(R.id.text_content);
        authorView = view.findViewById(R.id.text_author);
        if (message == null) {
            message = (Message) requireArguments().getSerializable("message");
        }
        showMessage();
        return view;
    }

    Message getMessage() {
        return message;
    }

    void showMessage() {
        if (contentView == null) {
            return;
        }
        int textSize = new PreferenceStore(requireContext()).getTextSize();
        contentView.setText(message.getContentText());
        contentView.setTextSize(textSize);
        authorView.setText(message.getAuthorText());
        authorView.setTextSize(textSize);
    }
}
