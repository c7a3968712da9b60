package com.galverio.videoplayer.saxplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen. It loads the app's config into PVM_MyApplication.xnsvideo_data, which the home
 * screen reads, and its button opens the home screen once that config has come.
 */
public class Helo_Start_Activity extends AppCompatActivity implements PVM_MyApplication.AdStartListener {
    Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        start = (Button) findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Helo_Start_Activity.this, MainActivity.class));
            }
        });
        ((PVM_MyApplication) getApplication()).loadStartAds(this);
    }

    @Override
    public void onAdReady() {
        start.setEnabled(true);
    }

    @Override
    public void onAdFailed() {
        Toast.makeText(this, R.string.config_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Helo_ThankyouActivity.class));
    }
}
