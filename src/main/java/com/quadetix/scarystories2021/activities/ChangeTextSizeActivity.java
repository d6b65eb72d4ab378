/*
 * Lets the user pick a reading text size with a seek bar, previews it live, and saves it to
 * PreferenceStore only when save is pressed. Size is progress plus 20, so progress 0 is size 20.
 */
package com.quadetix.scarystories2021.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.utils.PreferenceStore;

public class ChangeTextSizeActivity extends AppCompatActivity {

    Button saveButton;

    PreferenceStore prefs;
    TextView preview;
    SeekBar seekBar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_text_size);
        // A tap outside the window does not close it, so a stray touch cannot discard the choice.
        setFinishOnTouchOutside(false);
        setupViews();
    }

    void setupViews() {
        seekBar = (SeekBar) findViewById(R.id.seekBarTextSize);
        saveButton = (Button) findViewById(R.id.save);
        preview = (TextView) findViewById(R.id.show);
        this.prefs = new PreferenceStore(this);
        // The stored size minus 20 gives the bar position; for example, a saved 32 puts the bar at
        // 12. A saved size below 20 gives a negative progress, which SeekBar clamps to its
        // minimum.
        this.seekBar.setProgress(this.prefs.getTextSize() - 20);
        this.preview.setText("Text Size is : " + this.prefs.getTextSize());
        this.preview.setTextSize(this.prefs.getTextSize());
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores progress plus 20, the inverse of the offset above. RESULT_OK tells the
                // caller to apply the new size.
                ChangeTextSizeActivity.this.prefs.setTextSize(ChangeTextSizeActivity.this.seekBar.getProgress() + 20);
                Intent intent = ChangeTextSizeActivity.this.getIntent();
                ChangeTextSizeActivity.this.setResult(RESULT_OK, intent);
                ChangeTextSizeActivity.this.finish();
            }
        });
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the preview changes here; nothing is stored until save, so leaving without
                // saving keeps the old size.
                ChangeTextSizeActivity.this.preview.setTextSize(progress + 20);
                ChangeTextSizeActivity.this.preview.setText("Text Size is : " + (progress + 20));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
