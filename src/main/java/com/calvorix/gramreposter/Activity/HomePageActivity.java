/*
 * Runs the home screen: a three-page image pager with dot indicators, a banner ad, two tabs that
 * swap the home and search layouts, and buttons to paste, clear or go on with a link. A clipboard
 * listener watches for copied text containing "instagram". When it sees one, it may split off a
 * username prefix, keeps the text in the shared text and username fields, and opens
 * ShowImageActivity with them one second later. The Next and Paste buttons read those same fields,
 * not what the screen shows. On the first launch, a timer steps the pager through its three pages
 * once and then stores a flag so that later launches skip this. Initializer must run before the
 * other setup methods, because they all use the view fields it fills.
 */
package com.calvorix.gramreposter.Activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calvorix.gramreposter.R;
import com.calvorix.gramreposter.Utility.CommonConstants;
import com.calvorix.gramreposter.Utility.Utility;
import com.squareup.picasso.Picasso;

import java.util.Timer;
import java.util.TimerTask;

/**
 * This Activity is home page of app
 * this activity intents to ShowImageActivity
 * @see com.calvorix.gramreposter.Activity.ShowImageActivity ShowImageActivity
 */
public class HomePageActivity extends Activity {
    /**
     * Set in Initializer. The listener added to it in IntialiazeListener is removed again in
     * onDestroy.
     */
    ClipboardManager clipboard;
    Button nextButton, pasteButton, clearButton;
    TextView urlText, centerText;
    ImageView instagramImage, imageView, image1, image2, image3;
    ImageView tabLine1, tabLine2;
    RelativeLayout tabLayout1, tabLayout2, homeLayout, searchLayout, viewPagerLayout;

    public ViewPager pager;
    AdView mAdView;

    Intent intentAiguilleur;
    /**
     * Last clipboard text seen, possibly cut to begin at "http". The clipboard listener writes it,
     * and the Next and Paste buttons read it. It starts empty, so Paste shows "Invalid url" until
     * the clipboard changes.
     */
    String text = "";
    /**
     * Only overwritten when a new clip starts with "@" and contains "shared". Otherwise it keeps
     * the value from an earlier clip.
     */
    String username = "";
    Timer updateTimer;
    TimerTask updateTimerTask;
    final Handler updateHandler = new Handler();
    /**
     * Auto-advance step counter from 0 to 3. The page shown at each step is slide - 1.
     */
    int slide = 0;
    /**
     * Is 0 until the auto-advance has finished once. It is then saved as 1 under
     * CommonConstants.FIRST_LAUNCH.
     */
    int firstLaunch = 0;
    PackageManager pm;
    ClipboardManager.OnPrimaryClipChangedListener mPrimaryChangeListener;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_home_page);

        getActionBar().setCustomView(R.layout.action_bar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // Must come first, because the following setup calls dereference the view and clipboard
        // fields it assigns.
        Initializer();
        IntialiazeListener();
        SetFontType();
        SetScreenSize();

        PagerAdapter adapter = new LoginListAdapter(HomePageActivity.this);
        pager.setAdapter(adapter);
        setPagerListener();

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loads firstLaunch before the check below, so the auto-advance only runs while the stored
        // flag is still 0.
        GetValuesFromSharedPreferences();
        if (firstLaunch == 0) {
            startUpdateTimer();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the clipboard listener so it stops launching ShowImageActivity for this
        // activity after it is destroyed.
        clipboard.removePrimaryClipChangedListener(mPrimaryChangeListener);
        super.onDestroy();
    }

    /**
     * This method is used to initialize views
     *
     */
    public void Initializer() {
        pager = findViewById(R.id.viewPager);
        nextButton = findViewById(R.id.next_button);
        pasteButton = findViewById(R.id.paste_button);
        clearButton = findViewById(R.id.clear_buttton);
        instagramImage = findViewById(R.id.instagram_image);
        tabLine1 = findViewById(R.id.tab_line1);
        tabLine2 = findViewById(R.id.tab_line2);
        tabLayout1 = findViewById(R.id.tab_layout1);
        tabLayout2 = findViewById(R.id.tab_layout2);
        homeLayout = findViewById(R.id.home_layout);
        searchLayout = findViewById(R.id.search_layout);
        viewPagerLayout = findViewById(R.id.viewPager_layout);
        urlText = findViewById(R.id.url_text);
        centerText = findViewById(R.id.center_text);
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        image1= findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        mAdView = findViewById(R.id.adView1);
    }

    /**
     * This method is used to initialize listeners
     *
     */
    public void IntialiazeListener() {
        mPrimaryChangeListener = new ClipboardManager.OnPrimaryClipChangedListener() {

            public void onPrimaryClipChanged() {
                CharSequence clipText = clipboard.getText();
                // Clips without text (e.g. images) are ignored
                if (clipText == null) {
                    return;
                }
                text = clipText.toString();
                // Example: for "@user shared a post http…", c2 points at "shared". So username
                // becomes "@user ", keeping the @ and the trailing space, and text becomes
                // everything from "http" on. If "http" is absent, the whole clip stays in text.
                if (text.contains("instagram")) {
                    if (text.startsWith("@")) {
                        int c1 = text.indexOf("http");
                        int c2 = text.indexOf("shared");
                        if (c2 >= 0) {
                            username = text.substring(0, c2);
                        }
                        if (c1 >= 0) {
                            text = text.substring(c1);
                        }
                    }
                    // Waits one second on a background thread, then posts back to the UI thread to
                    // start ShowImageActivity. The finally block makes the launch happen even if
                    // the sleep is interrupted. The runnable reads text and username when it runs,
                    // so a newer clip copied within that second is what gets sent.
                    Thread timer = new Thread() {
                        public void run() {
                            try {
                                sleep(1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent i = new Intent(HomePageActivity.this, ShowImageActivity.class);
                                        i.putExtra("image", text);
                                        i.putExtra("username", username);
                                        startActivity(i);
                                    }
                                });
                            }
                        }
                    };
                    timer.start();
                }

            }
        };
        clipboard.addPrimaryClipChangedListener(mPrimaryChangeListener);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires "instagram" anywhere in the clipboard-derived text field. Whatever
                // urlText displays has no effect on this check.
                if(text.contains("instagram")) {
                    Intent i = new Intent(HomePageActivity.this, ShowImageActivity.class);
                    i.putExtra("image", text);
                    i.putExtra("username", username);
                    startActivity(i);
                }
                else{
                    Toast.makeText(HomePageActivity.this,"Enter valid url",Toast.LENGTH_SHORT).show();
                }
            }
        });

        pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text gives a toast. Non-empty text without "instagram" does nothing at
                // all.
                if(text.equals("")){
                    Toast.makeText(HomePageActivity.this,"Invalid url",Toast.LENGTH_SHORT).show();
                }
                else if (text.contains("instagram")) {
                    urlText.setText(text);
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only resets the label. The text field keeps the last clip, so Next still acts on
                // it.
                urlText.setText("Enter URL");
            }
        });

        instagramImage.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
			@Override
            public void onClick(View v) {
                // The boolean result is ignored. If the package cannot be launched, the tap simply
                // does nothing.
                openApp(HomePageActivity.this, "com.instagram.android");
            }
        });

        tabLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabLine1.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                homeLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
            }
        });

        tabLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabLine1.setVisibility(View.GONE);
                tabLine2.setVisibility(View.VISIBLE);
                homeLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    // Method to open app
    public static boolean openApp(Context context, String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launch activity. In that case, or when startActivity throws (the exception is
        // swallowed), the result stays false. True means startActivity returned normally.
        PackageManager manager = context.getPackageManager();
        boolean isOpen = false;
        try {
            Intent i = manager.getLaunchIntentForPackage(packageName);
            if (i != null) {
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                context.startActivity(i);
                isOpen = true;
            }
        } catch (Exception e) {
        }
        return isOpen;
    }

    /**
     * This method is used to set Typeface
     *
     */
    public void SetFontType() {
        urlText.setTypeface(Utility.UbuntuRegular(this));
        pasteButton.setTypeface(Utility.UbuntuMedium(this));
        clearButton.setTypeface(Utility.UbuntuMedium(this));
        nextButton.setTypeface(Utility.UbuntuBold(this));
        centerText.setTypeface(Utility.UbuntuMedium(this));
    }
    
    /**
     * This method is used to set screen size
     *
     */
    void SetScreenSize() {
        // Screen dimensions are fetched only while Utility.screenHeight is still 0.
        if (Utility.screenHeight == 0) {
            Utility.GetScreenDimensions(this);
        }
        RelativeLayout.LayoutParams viewPagerLayoutLayoutParams = (RelativeLayout.LayoutParams) viewPagerLayout.getLayoutParams();
        // Scales a height of 1580 on the benchmark screen to this screen. Multiplying first keeps
        // integer precision; for example, with screenHeight 1080 and benchmarkHeight 1920, 1080 *
        // 1580 / 1920 = 888, with the fraction dropped.
        viewPagerLayoutLayoutParams.height = (Utility.screenHeight * 1580) / Utility.benchmarkHeight;
        viewPagerLayout.setLayoutParams(viewPagerLayoutLayoutParams);
    }

    /**
     * This method is used run Timer
     *
     */
    public void startUpdateTimer() {
        // The null check stops a second timer from starting. The task first runs at once (delay 0)
        // and then every 2000 ms.
        if (updateTimer == null) {
            updateTimer = new Timer();
            initializeUpdateTimerTask();
            updateTimer.schedule(updateTimerTask, 0, 2000);
        }
    }
    
    /**
     * This method is used to stop updated Timer
     *
     */
    public void stopUpdatetimertask() {
        // Cancels both the timer and its task. Setting updateTimer to null lets startUpdateTimer
        // create a new one later.
        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimerTask.cancel();
            updateTimer = null;
        }
    }

    //Initializing timers
    public void initializeUpdateTimerTask() {
        // TimerTask runs on the Timer's own thread, so each tick posts to updateHandler to touch
        // the pager. That handler was created while the activity was being constructed. Ticks at
        // 0, 2000 and 4000 ms show pages 0, 1 and 2; the third tick also saves the flag and stops
        // the timer.
        updateTimerTask = new TimerTask() {
            public void run() {
                updateHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("updateHanderCalled");
                        if (slide == 0) {
                            slide = 1;
                            pager.setCurrentItem(slide - 1);
                        } else if (slide == 1) {
                            slide = 2;
                            pager.setCurrentItem(slide - 1);
                        } else if (slide == 2) {
                            firstLaunch = 1;
                            // commit writes the flag synchronously, so later launches read 1 and
                            // skip the auto-advance.
                            SharedPreferences sharedPref = getSharedPreferences(CommonConstants.USER_SETTINGS_PREFERENCE, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putInt(CommonConstants.FIRST_LAUNCH, firstLaunch);
                            editor.commit();
                            slide = 3;
                            pager.setCurrentItem(slide - 1);
                            stopUpdatetimertask();
                        }
                    }
                });
            }
        };
    }
    
    /**
     * This method is used to read values from SharedPreferences
     *
     */
    void GetValuesFromSharedPreferences() {
        SharedPreferences userSettings = getSharedPreferences(CommonConstants.USER_SETTINGS_PREFERENCE, Context.MODE_PRIVATE);
        // Defaults to 0 when the key is absent, as on the first launch.
        firstLaunch = userSettings.getInt(CommonConstants.FIRST_LAUNCH, 0);
    }


    // Setting listener on viewPagerItem
    private void setPagerListener() {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Highlights one of the three dots for the selected page. The final else covers
                // position 2, the adapter's only other page.
                if (position == 0) {
                    image3.setBackgroundResource(R.drawable.dot_unselect);
                    image2.setBackgroundResource(R.drawable.dot_unselect);
                    image1.setBackgroundResource(R.drawable.dot_select);
                } else if (position == 1) {
                    image1.setBackgroundResource(R.drawable.dot_unselect);
                    image3.setBackgroundResource(R.drawable.dot_unselect);
                    image2.setBackgroundResource(R.drawable.dot_select);
                } else {
                    image1.setBackgroundResource(R.drawable.dot_unselect);
                    image2.setBackgroundResource(R.drawable.dot_unselect);
                    image3.setBackgroundResource(R.drawable.dot_select);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Supplies the three pager pages. Each inflates home_page_item and loads one drawable from
     * imageId into its ImageView.
     */
    public class LoginListAdapter extends PagerAdapter {
        Context context;
        int imageId[] = {R.drawable.gramrepost1, R.drawable.gramrepost2, R.drawable.gramrepost3};

        public LoginListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return imageId.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the inflated view itself
            // as the page key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated with attachToRoot false and then added by hand. destroyItem removes the
            // same view when the pager discards the page.
            View viewItem = ((Activity) context).getLayoutInflater().inflate(R.layout.home_page_item, container, false);
            ImageView imageView = viewItem.findViewById(R.id.imageView);
            // Picasso loads the drawable resource for this position into the page's ImageView.
            Picasso.with(HomePageActivity.this).load(imageId[position]).into(imageView);
            container.addView(viewItem);
            return viewItem;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
}
