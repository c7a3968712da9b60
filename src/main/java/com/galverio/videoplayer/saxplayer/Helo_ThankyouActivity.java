/*
 * Final screen whose ok image, when tapped, broadcasts an intent with the action string
 * ACTION_CLOSE and then finishes this activity along with every activity below it in the task that
 * shares its affinity.
 */
package com.galverio.videoplayer.saxplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Helo_ThankyouActivity extends AppCompatActivity {
    ImageView ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);

        ok = (ImageView) findViewById(R.id.ok);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("ACTION_CLOSE");
                sendBroadcast(intent);
                finishAffinity();
            }
        });
    }
}
