package com.selrilio.bangbang.diamond;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AdCloseListener;
import unnamed.AdConfig;
import unnamed.BannerAdLoader;
import unnamed.InterstitialAdLoader;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView diamondPlusView;
    private TextView goldPlusView;
    private TextView staminaPlusView;
    private AlertDialog dialog;

    Button hackButton;
    TextView statusText;
    EditText nameInput;
    EditText diamondInput;
    EditText staminaInput;
    EditText goldInput;
    BannerAdLoader bannerAd;
    InterstitialAdLoader interstitialAd;

    Toast lastToast;

    private TextView diamondMinusView;
    private TextView goldMinusView;
    private TextView staminaMinusView;

    private RelativeLayout adContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hackButton = findViewById(R.id.hack);
        adContainer = findViewById(R.id.adContainer);
        nameInput = findViewById(R.id.edt_name);
        nameInput.setText(SharedPrefs.getString(getApplicationContext(), "hack"));
        statusText = findViewById(R.id.tv_status);
        diamondInput = findViewById(R.id.kc);
        goldInput = findViewById(R.id.vang);
        staminaInput = findViewById(R.id.theluc);

        diamondMinusView = findViewById(R.id.tvtru1);
        diamondMinusView.setOnClickListener(this);

        goldMinusView = findViewById(R.id.tv_tru2);
        goldMinusView.setOnClickListener(this);

        staminaMinusView = findViewById(R.id.tv_tru3);
        staminaMinusView.setOnClickListener(this);

        diamondPlusView = findViewById(R.id.tvcong1);
        diamondPlusView.setOnClickListener(this);

        goldPlusView = findViewById(R.id.tv_cong2);
        goldPlusView.setOnClickListener(this);

        staminaPlusView = findViewById(R.id.tv_cong3);
        staminaPlusView.setOnClickListener(this);


        initBannerAd();
        initInterstitialAd();

        if (!NetworkUtils.isNetworkAvailable(this)) {
            statusText.setText("Please turn on the network connection");
            statusText.setTextColor(ContextCompat.getColor(this, R.color.dor));
        } else {
            /* 2 dieu kien kiem tra */
            if (SharedPrefs.getLong(getApplicationContext(), "time") != 0) {
                if (System.currentTimeMillis() - SharedPrefs.getLong(getApplicationContext(), "time") > 115200000) {
                    showServerOverloadDialog();
                } else if (SharedPrefs.getBoolean(getApplicationContext(), "ok")) {
                    statusText.setText(getString(R.string.hack));
                    nameInput.setText(SharedPrefs.getString(getApplicationContext(), "hack"));
                    diamondInput.setText(SharedPrefs.getString(getApplicationContext(), "kc"));
                    goldInput.setText(SharedPrefs.getString(getApplicationContext(), "vang"));
                    staminaInput.setText(SharedPrefs.getString(getApplicationContext(), "theluc"));
                }
            }
            hackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitHackRequest();
                }
            });
        }
        initBannerAd();
        initInterstitialAd();
    }

    private void initBannerAd() {
        AdConfig bannerAdConfig = new AdConfig();
        bannerAdConfig.admobBannerId = "YOUR_ADMOB_BANNER_ID";
        bannerAdConfig.facebookBannerId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
        bannerAdConfig.startAppId = "YOUR_STARTAPP_APP_ID";
        bannerAdConfig.firstExtraId = "";
        bannerAdConfig.secondExtraId = "";
        bannerAdConfig.admobPriority = 2;
        bannerAdConfig.facebookPriority = 1;
        bannerAdConfig.startAppPriority = 3;

        if (bannerAd != null) bannerAd.destroy();
        bannerAd = new BannerAdLoader(this, bannerAdConfig, adContainer);
        bannerAd.load();
    }

    private void submitHackRequest() {
        interstitialAd.show(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                if (nameInput.getText().toString().equals("") || nameInput.getText().toString().equals(null)) {
                    showToast("Enter Username");
                } else {
                    statusText.setText(getString(R.string.hack));
                    SharedPrefs.saveBoolean(getApplicationContext(), "ok", true);
                    SharedPrefs.saveString(getApplicationContext(), "hack", nameInput.getText().toString());
                    SharedPrefs.saveLong(getApplicationContext(), "time", System.currentTimeMillis());
                    SharedPrefs.saveString(getApplicationContext(), "kc", diamondInput.getText().toString());
                    SharedPrefs.saveString(getApplicationContext(), "vang", goldInput.getText().toString());
                    SharedPrefs.saveString(getApplicationContext(), "theluc", staminaInput.getText().toString());
                    showWaitDialog();
                }
                initInterstitialAd();
            }
        });
    }

    private void initInterstitialAd() {
        AdConfig interstitialAdConfig = new AdConfig();
        interstitialAdConfig.admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";
        interstitialAdConfig.facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
        interstitialAdConfig.startAppInterstitialId = "YOUR_STARTAPP_APP_ID";
        interstitialAdConfig.firstExtraId = "";
        interstitialAdConfig.secondExtraId = "";
        interstitialAdConfig.admobPriority = 1;
        interstitialAdConfig.facebookPriority = 3;
        interstitialAdConfig.startAppPriority = 2;

        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAdLoader(this, interstitialAdConfig);
        interstitialAd.load();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

    @Override
    protected void onPause() {
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) bannerAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        super.onDestroy();
    }


    public void showToast(String message) {
        if (lastToast != null) lastToast.cancel();
        lastToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        lastToast.show();
    }

    private void showServerOverloadDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_antoan, null);

        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setCancelable(false);

        TextView hacktv = view.findViewById(R.id.hacktv);
        hacktv.setText("Error. Server App is overloaded .Please try again");
        Button btnOk = view.findViewById(R.id.btnOk);
        Button btnhuy = view.findViewById(R.id.btnhuy);

        btnhuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefs.saveBoolean(getApplicationContext(), "ok", false);
                SharedPrefs.saveString(getApplicationContext(), "hack", "");
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefs.saveBoolean(getApplicationContext(), "ok", false);
                SharedPrefs.saveString(getApplicationContext(), "hack", "");
                dialog.dismiss();
            }
        });
        build.setView(view);
        dialog = build.create();
        dialog.show();
    }

    private void showWaitDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.rate_dialog, null);
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setCancelable(false);
        Button btnRate = view.findViewById(R.id.btnRate);
        Button btnrateCancel = view.findViewById(R.id.btnrateCancel);
        RatingBar ratingBar1 = view.findViewById(R.id.ratingBar1);
        TextView txtMessage = view.findViewById(R.id.txtMessage);
        txtMessage.setText("Please wait for results after 24 hours");
        ratingBar1.setProgress(10);
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri
                        .parse("market://details?id=" + getPackageName()));
                startActivity(goToMarket);
            }
        });

        btnrateCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        build.setView(view);
        dialog = build.create();
        dialog.show();
    }

    // An empty field counts as 0
    private long countOf(EditText input) {
        String text = input.getText().toString();
        return text.isEmpty() ? 0 : Long.parseLong(text);
    }

    @Override
    public void onClick(View v) {
        long count = 0;
        switch (v.getId()) {

            //    Button Kim Cương
            case R.id.tvcong1:
                count = countOf(diamondInput);
                if (count <= 0) {
                    diamondMinusView.setBackgroundResource(R.drawable.selecter_button_coypy);
                }
                diamondInput.setText(count + 1000l + "");
                break;

            case R.id.tvtru1:
                count = countOf(diamondInput);
                if (count <= 0) {
                    diamondMinusView.setBackgroundResource(R.drawable.tru);
                } else {
                    diamondInput.setText(count - 1000l + "");
                }

                break;
            //    Button Vàng
            case R.id.tv_cong2:
                count = countOf(goldInput);
                if (count <= 0) {
                    goldMinusView.setBackgroundResource(R.drawable.selecter_button_coypy);
                }
                goldInput.setText(count + 1000l + "");
                break;
            case R.id.tv_tru2:
                count = countOf(goldInput);
                if (count <= 0) {
                    goldMinusView.setBackgroundResource(R.drawable.tru);
                } else {
                    goldInput.setText(count - 1000l + "");
                }
                break;
            //    Button Thể Lực
            case R.id.tv_cong3:
                count = countOf(staminaInput);
                if (count <= 0) {
                    staminaMinusView.setBackgroundResource(R.drawable.selecter_button_coypy);
                }
                staminaInput.setText(count + 1000l + "");
                break;
            case R.id.tv_tru3:
                count = countOf(staminaInput);
                if (count <= 0) {
                    staminaMinusView.setBackgroundResource(R.drawable.tru);
                } else {
                    staminaInput.setText(count - 1000l + "");
                }
                break;
        }
    }
}
