/*
 * Edits the text of the one message passed in the "message" extra. A non-empty edit is written
 * through MessageDao and the new text is returned to the caller, while cancel closes the screen
 * without setting a result.
 */
package com.quadetix.scarystories2021.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.db.MessageDao;
import com.quadetix.scarystories2021.model.Message;

public class EditMessageActivity extends AppCompatActivity {
    Button cancelButton;
    EditText contentEdit;

    MessageDao repository;
    Button saveButton;
    Message message;

    void setupViews() {
        contentEdit = (EditText) findViewById(R.id.content);
        cancelButton = (Button) findViewById(R.id.cancle);
        saveButton = (Button) findViewById(R.id.save);
        contentEdit.setText(message.getContentText());
        repository = new MessageDao(this);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set on this path, so the caller receives RESULT_CANCELED.
                EditMessageActivity.this.finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is ignored: nothing is written and the screen stays open.
                if (EditMessageActivity.this.contentEdit.getText().length() > 0) {
                    // Updates the row identified by message.getId(). The edited text is then
                    // returned under "content" with RESULT_OK.
                    EditMessageActivity.this.repository.updateDescription(EditMessageActivity.this.message.getId(), EditMessageActivity.this.contentEdit.getText().toString());
                    // The launching intent is reused as the result data, so the caller gets back
                    // its original extras, including "message", alongside "content".
                    Intent intent = EditMessageActivity.this.getIntent();
                    intent.putExtra("content", EditMessageActivity.this.contentEdit.getText().toString());
                    EditMessageActivity.this.setResult(RESULT_OK, intent);
                    EditMessageActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_message);
        setFinishOnTouchOutside(false);
        // This must be read before setupViews, which fills the edit box from this message.
        message = (Message) getIntent().getSerializableExtra("message");
        setupViews();
    }
}
