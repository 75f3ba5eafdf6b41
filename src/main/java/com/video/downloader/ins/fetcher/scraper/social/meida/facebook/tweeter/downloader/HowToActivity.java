/*
 * Shows the how-to screen. The first time it is dismissed, it records that it was seen and opens
 * MainActivity. Back and the understood button take the same path, and later visits just finish.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.AppConfig;

public class HowToActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        // The flag is set before MainActivity starts, so only the first dismissal opens it; either
        // way this screen finishes.
        if (!AppConfig.Companion.getInstance().isHowToSeen()) {
            AppConfig.Companion.getInstance().setHowToSeen();
            final Intent
                    intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_how_to);

        // Same logic as onBackPressed, so both exits leave the flag in the same state.
        findViewById(R.id.understood).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppConfig.Companion.getInstance().isHowToSeen()) {
                    AppConfig.Companion.getInstance().setHowToSeen();
                    final Intent
                            intent = new Intent(HowToActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
    }
}
