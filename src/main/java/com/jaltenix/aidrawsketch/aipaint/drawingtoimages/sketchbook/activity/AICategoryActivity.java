/*
 * Shows the AI style categories in a two-column grid and opens the prompt screen, AiTextActivity,
 * passing the tapped position as "STYLE_POS". The base URL and API key live in static fields of
 * Common. If either is still null, a tap first reads them from the Firestore "AI Draw" collection
 * behind a progress dialog that cannot be dismissed, and then continues to the same screen. Once
 * both are set, later taps open the screen directly.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter.AiCategoryAdapter;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityAicategoryBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ProgressDialogBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

public class AICategoryActivity extends BaseActivity implements AiCategoryAdapter.CreationInterface {

    ActivityAicategoryBinding binding;
    AiCategoryAdapter aiCategoryAdapter;
    public FirebaseFirestore db;
    /**
     * Handle for the Firestore snapshot listener, kept in a field so the listener's own callback
     * can detach it.
     */
    ListenerRegistration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAicategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = FirebaseFirestore.getInstance();
        // Sizing runs right after setContentView, once the binding's views exist, and before the
        // adapter is attached.
        setSize();
        setData();
    }

    private void setData() {
        binding.backImg.setOnClickListener(v -> {
            onBackPressed();
        });

        // This activity is passed as the CreationInterface, so taps come back through clickItem
        // with the item's index. AiTextActivity looks that index up in the same
        // Common.getAiCategoryList, so both screens depend on the list order staying the same.
        aiCategoryAdapter = new AiCategoryAdapter(this, Common.getAiCategoryList(this), this);
        binding.myCreationRv.setHasFixedSize(true);
        binding.myCreationRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.myCreationRv.setAdapter(aiCategoryAdapter);
    }

    public void setSize() {
        Resizer.getheightandwidth(this);
        Resizer.setSize(binding.header, 1080, 165, true);
        Resizer.setSize(binding.backImg, 69, 69, true);
    }

    @Override
    public void clickItem(int pos) {

        // The fetch runs if either value is null, not only when both are. Only when both are
        // non-null does the tap skip Firestore.
        if (Common.AI_Base_Url == null || Common.APIKEY == null) {
            getData(pos);
        } else {
            startActivity(new Intent(this, AiTextActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("STYLE_POS", pos));
        }
    }

    // Loads the AI service settings from Firestore, then opens the prompt screen
    public void getData(final int pos) {
        // The key listener returns true, so it consumes every key, including back. Outside touches
        // do not cancel the dialog either, so the user waits until the first Firestore event
        // arrives.
        ProgressDialogBinding dialogBinding = ProgressDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Resizer.setSize(dialogBinding.mainCl, 842, 616, true);
        Resizer.setSize(dialogBinding.logo, 400, 300, true);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        dialog.show();

        // The listener covers the whole collection, and each document overwrites both fields, so
        // the last document in snapshot order wins. On an error, value is null, the fields keep
        // their old (possibly null) values, and the prompt screen still opens.
        registration = db.collection("AI Draw").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                // Only the first answer is used; later ones must not open the prompt screen again.
                registration.remove();
                if (value != null) {
                    for (DocumentSnapshot snapshot : value) {
                        Common.AI_Base_Url = snapshot.getString("Base_URL");
                        Common.APIKEY = snapshot.getString("Api_Key");
                    }
                }
                // Dismissal is wrapped so a failure here cannot stop the navigation that follows.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
                startActivity(new Intent(AICategoryActivity.this, AiTextActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("STYLE_POS", pos));
            }
        });
    }

    /**
     * Back launches StartActivity instead of popping this screen off the stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(AICategoryActivity.this, StartActivity.class));
    }
}
