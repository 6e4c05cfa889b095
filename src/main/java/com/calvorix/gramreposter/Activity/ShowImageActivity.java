package com.calvorix.gramreposter.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvorix.gramreposter.R;
import com.squareup.picasso.Picasso;

/**
 * This Activity shows the image at the link that HomePageActivity hands on, with its username
 * @see com.calvorix.gramreposter.Activity.HomePageActivity HomePageActivity
 */
public class ShowImageActivity extends Activity {
    ImageView postImage;
    TextView usernameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);

        postImage = findViewById(R.id.post_image);
        usernameText = findViewById(R.id.username_text);

        usernameText.setText(getIntent().getStringExtra("username"));
        Picasso.with(ShowImageActivity.this).load(getIntent().getStringExtra("image")).into(postImage);
    }
}
