package com.nortevia.monitor.core.test;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.weight.CircleProgressBar;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Test screen that feeds random values into a CircleProgressBar.
 */
public class BarTestActivity extends AppCompatActivity {
    private CircleProgressBar progressBar;
    private TextView percentageTextView;
    private Timer timer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_test);
        progressBar = findViewById(R.id.progressBar);
        // 使用定时器来模拟更新进度
        timer = new Timer();
        // The first tick runs at once and then every 300 ms. Count runs from 0 to 100, giving 101
        // updates over about 30 seconds, and the tick after that cancels the timer, as does
        // leaving the screen.
        timer.scheduleAtFixedRate(new TimerTask() {
            public int count = 0;

            @Override
            public void run() {
                if (count <= 100) {
                    // Values range from 0 to 159. The timer runs on its own thread, so the view
                    // update is posted with runOnUiThread.
                    int progress = new Random().nextInt(160);
                    // 更新ProgressBar的进度
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(progress);
                        }
                    });
                    count++;
                } else {
                    // 停止定时器
                    timer.cancel();
                }
            }
        }, 0, 300); // 每0.3秒更新一次
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
