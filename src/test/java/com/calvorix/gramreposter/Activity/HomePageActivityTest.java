/*
 * Drives the launcher activity through Robolectric and checks what a user sees and triggers: the
 * home screen layout, the first-launch slideshow, the page dots, clipboard watching, the paste,
 * clear and next buttons, the photo-app shortcut and the two tabs. Every test starts through
 * launch or launchSeen, which store the controller and activity in fields that the later helpers
 * read, so those helpers work only after one of them has run. Work done on the app's own threads
 * is observed through waitMillis, and each screen the activity starts is checked by reading the
 * intent it queued.
 */
package com.calvorix.gramreposter.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvorix.gramreposter.R;
import com.calvorix.gramreposter.Utility.CommonConstants;
import com.calvorix.gramreposter.Utility.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    private static final String LINK = "https://www.instagram.com/p/abc/";
    private static final String SHARE_TEXT = "@name shared a post " + LINK;

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends HomePageActivity> controller;
    private HomePageActivity home;

    /**
     * Runs after each test, failed ones too, so the activity's update timer is stopped before the
     * next test; home stays null if launch failed before assigning it.
     */
    @After
    public void stopSlideshow() {
        if (home != null) {
            home.stopUpdatetimertask();
        }
    }

    /** Starts the launcher activity that the manifest names, as the phone does. */
    private HomePageActivity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException when the manifest's launcher is not a
        // HomePageActivity, so the tests fail at once instead of testing another screen.
        Class<? extends HomePageActivity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(HomePageActivity.class);
        // setup runs create, start, postCreate, resume and visible, so views are laid out and
        // shown as on a device.
        controller = Robolectric.buildActivity(launcher, intent).setup();
        home = controller.get();
        return home;
    }

    /** Launches as any launch after the slideshow has been seen, so no timer moves the pager. */
    private HomePageActivity launchSeen() throws Exception {
        // commit writes synchronously, so the value 1 is stored before launch starts the activity.
        app.getSharedPreferences(CommonConstants.USER_SETTINGS_PREFERENCE, Context.MODE_PRIVATE)
                .edit().putInt(CommonConstants.FIRST_LAUNCH, 1).commit();
        return launch();
    }

    private void copy(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));
    }

    /** Lets real time pass for the app's threads, then runs what they posted to the UI thread. */
    private static void waitMillis(long millis) throws InterruptedException {
        // Sleeping lets background threads run in real time and post their results; idleFor then
        // moves the main looper clock by the same span and runs what has come due. Without the
        // sleep nothing has been posted yet, and without idleFor the posted tasks stay queued,
        // because Robolectric's paused looper runs nothing by itself.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int firstLaunch() {
        // A missing key reads as 0, the same as a slideshow not yet seen.
        return app.getSharedPreferences(CommonConstants.USER_SETTINGS_PREFERENCE, Context.MODE_PRIVATE)
                .getInt(CommonConstants.FIRST_LAUNCH, 0);
    }

    private int background(int id) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, which
        // the tests compare with R.drawable ids.
        return shadowOf(home.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private void assertOpensImage(String image, String username) {
        // getNextStartedActivity removes the intent it returns, so each call checks a new start
        // and a later assertNull sees none left.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(image, started.getStringExtra("image"));
        assertEquals(username, started.getStringExtra("username"));
    }

    @Test
    public void opensHomeScreenWithActionBarFontsScaledSlideshowAndBanner() throws Exception {
        launch();
        View custom = home.getActionBar().getCustomView();
        assertTrue(custom.isShown());
        assertEquals("GramReposter", ((TextView) custom).getText().toString());
        assertEquals("Enter URL", ((TextView) home.findViewById(R.id.url_text)).getText().toString());
        assertEquals("fonts/Ubuntu-Bold.ttf", shadowOf(((TextView) home.findViewById(R.id.next_button))
                .getTypeface()).getFontDescription().getFamilyName());
        assertTrue(Utility.screenHeight > 0);
        // The expected height scales 1580 by screen size with integer division: a 1920 px screen
        // gives 1580, and an 800 px one gives 800 * 1580 / 1920 = 658.
        assertEquals(Utility.screenHeight * 1580 / Utility.benchmarkHeight,
                home.findViewById(R.id.viewPager_layout).getLayoutParams().height);
        // The banner's loadAd sets the text "Ad", so this shows that a load was requested.
        assertEquals("Ad", ((TextView) home.findViewById(R.id.adView1)).getText().toString());
    }

    @Test
    public void slideshowShowsThreePagesThenIsSavedAsSeen() throws Exception {
        launch();
        // Polls up to 60 times at 100 ms, about 6 s, and stops as soon as the slideshow has saved
        // itself as seen.
        for (int i = 0; i < 60 && firstLaunch() == 0; i++) {
            waitMillis(100);
        }
        assertEquals(1, firstLaunch());
        // Index 2 is the third and last page, so the slideshow ran to its end.
        assertEquals(2, home.pager.getCurrentItem());
        assertEquals(R.drawable.dot_select, background(R.id.image3));
        // The pages kept beside the shown one are loaded by Picasso.
        for (int child = 0; child < home.pager.getChildCount(); child++) {
            ImageView page = home.pager.getChildAt(child).findViewById(R.id.imageView);
            // Each kept page gets up to 2 s for its image to arrive.
            for (int i = 0; i < 20 && page.getDrawable() == null; i++) {
                waitMillis(100);
            }
            assertNotNull(page.getDrawable());
        }
    }

    @Test
    public void laterLaunchShowsNoSlideshow() throws Exception {
        launchSeen();
        // With FIRST_LAUNCH already 1, the pager must still be on page 0 after 2.5 s of real and
        // looper time.
        waitMillis(2500);
        assertEquals(0, home.pager.getCurrentItem());
    }

    @Test
    public void dotsFollowTheShownPage() throws Exception {
        launchSeen();
        assertEquals(R.drawable.dot_select, background(R.id.image1));
        assertEquals(R.drawable.dot_unselect, background(R.id.image2));
        // No wait is needed here: the dots must already have changed when setCurrentItem returns.
        home.pager.setCurrentItem(1);
        assertEquals(R.drawable.dot_unselect, background(R.id.image1));
        assertEquals(R.drawable.dot_select, background(R.id.image2));
        home.pager.setCurrentItem(2);
        assertEquals(R.drawable.dot_unselect, background(R.id.image2));
        assertEquals(R.drawable.dot_select, background(R.id.image3));
        home.pager.setCurrentItem(0);
        assertEquals(R.drawable.dot_select, background(R.id.image1));
        assertEquals(R.drawable.dot_unselect, background(R.id.image3));
    }

    @Test
    public void copiedShareTextOpensImageASecondLaterAndOtherTextIsIgnored() throws Exception {
        launchSeen();
        // Text without the share form must start nothing within 1.2 s.
        copy("hello");
        waitMillis(1200);
        assertNull(shadowOf(home).getNextStartedActivity());
        copy("@name instagram");
        waitMillis(1200);
        // This text is expected to open with the whole text as the image and an empty username.
        assertOpensImage("@name instagram", "");
        copy(SHARE_TEXT);
        // Checked before any wait, so the image must open only after a delay, not on the copy
        // itself.
        assertNull(shadowOf(home).getNextStartedActivity());
        waitMillis(1200);
        assertOpensImage(LINK, "@name ");
        // After the activity is destroyed, the same share text copied again must start nothing.
        controller.pause().stop().destroy();
        copy(SHARE_TEXT);
        waitMillis(1200);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void pasteShowsCopiedLinkOrWarnsWhenNothingCopied() throws Exception {
        launchSeen();
        home.findViewById(R.id.paste_button).performClick();
        // The test clipboard starts empty, so the first paste shows the "Invalid url" toast.
        assertEquals("Invalid url", ShadowToast.getTextOfLatestToast());
        copy(LINK);
        home.findViewById(R.id.paste_button).performClick();
        assertEquals(LINK, ((TextView) home.findViewById(R.id.url_text)).getText().toString());
    }

    @Test
    public void clearRestoresHintAndKeepsCopiedLink() throws Exception {
        launchSeen();
        copy(LINK);
        home.findViewById(R.id.paste_button).performClick();
        home.findViewById(R.id.clear_buttton).performClick();
        assertEquals("Enter URL", ((TextView) home.findViewById(R.id.url_text)).getText().toString());
        home.findViewById(R.id.next_button).performClick();
        // Clearing only resets the field; next still opens the link copied earlier, with an empty
        // username.
        assertOpensImage(LINK, "");
    }

    @Test
    public void nextOpensLastCopiedLinkOrWarnsWhenNone() throws Exception {
        launchSeen();
        home.findViewById(R.id.next_button).performClick();
        // With nothing copied, next shows a toast and starts no activity.
        assertEquals("Enter valid url", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        copy(SHARE_TEXT);
        home.findViewById(R.id.next_button).performClick();
        // No paste click came first, so next reads the clipboard itself and opens LINK with the
        // username "@name ".
        assertOpensImage(LINK, "@name ");
    }

    @Test
    public void photoAppOpensOnlyWhenInstalled() throws Exception {
        launchSeen();
        home.findViewById(R.id.instagram_image).performClick();
        // Robolectric's package manager knows no such package at first, so the click starts
        // nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        ComponentName main = new ComponentName("com.instagram.android", "com.instagram.android.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers a MAIN/LAUNCHER activity for the package so it has a launchable entry; the
        // started intent must name exactly that component.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        home.findViewById(R.id.instagram_image).performClick();
        assertEquals(main, shadowOf(home).getNextStartedActivity().getComponent());
    }

    @Test
    public void tabsSwitchBetweenHomeAndSearch() throws Exception {
        launchSeen();
        home.findViewById(R.id.tab_layout2).performClick();
        // isShown is false when the view or any ancestor is not visible, so hidden parent layouts
        // are covered too.
        assertFalse(home.findViewById(R.id.home_layout).isShown());
        assertFalse(home.findViewById(R.id.tab_line1).isShown());
        assertTrue(home.findViewById(R.id.search_layout).isShown());
        assertTrue(home.findViewById(R.id.tab_line2).isShown());
        home.findViewById(R.id.tab_layout1).performClick();
        assertTrue(home.findViewById(R.id.home_layout).isShown());
        assertTrue(home.findViewById(R.id.tab_line1).isShown());
        assertFalse(home.findViewById(R.id.search_layout).isShown());
        assertFalse(home.findViewById(R.id.tab_line2).isShown());
    }
}
