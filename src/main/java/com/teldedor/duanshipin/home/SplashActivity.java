/*
 * Decides at launch whether the privacy consent dialog is needed. A stored "install" value other
 * than -1 means consent was already given, so the screen opens MainActivity and closes. Otherwise
 * PolicyDialog is shown, and its two callbacks either record consent and open MainActivity or just
 * close this screen.
 */
package com.teldedor.duanshipin.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.teldedor.duanshipin.login.PolicyDialog;
import com.teldedor.duanshipin.util.SharedPref;

/**
 * 启动页面
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        // -1 is the default returned when the key was never written, which is only the case before
        // the first accept; any stored value, here 0, counts as consent.
        int install = SharedPref.getInstance().getInt("install", -1);
        if (install != -1) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        showPolicyDialog();
    }

    private void showPolicyDialog() {
        PolicyDialog dialog = new PolicyDialog(this);
        dialog.setOnPositiveListener(new PolicyDialog.PositiveCallback() {
            @Override
            public void onPositive() {
                dialog.dismiss();
                // Written before MainActivity starts, so the next launch takes the early branch in
                // onCreate.
                SharedPref.getInstance().putInt("install", 0);
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNegative() {
                // Declining writes nothing, so the dialog appears again on the next launch.
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
}
