/*
 * Serves a small PNG from a local HTTP server, starts ShowImageActivity with its link and a
 * username, and checks that Picasso put the decoded bitmap into the image view and that the
 * username is shown. The server runs only for this test and is stopped in the finally block.
 */
package com.calvorix.gramreposter.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvorix.gramreposter.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ShowImageActivityTest {

    @Test
    public void showsImageAtLinkAndUsername() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An all-black 7 by 5 image; its odd size lets the checks below tell the served bitmap
        // from any other drawable.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 makes the system choose a free port, which is read back below to build the link;
        // a backlog of 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/instagram/p.png", exchange -> {
            // The length sent equals the exact byte count, so the client reads one complete body.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class);
            intent.putExtra("image", "http://127.0.0.1:" + server.getAddress().getPort() + "/instagram/p.png");
            intent.putExtra("username", "@name ");
            ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();

            ImageView image = show.findViewById(R.id.post_image);
            // Picasso decodes on its own threads and hands the bitmap on after a delay on the
            // Android clock, which moves only when the main looper idles for time.
            for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
                // Up to 50 rounds, about 5 s of real sleep, each moving the looper clock on by 250
                // ms.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            }
            assertTrue(image.getDrawable() instanceof BitmapDrawable);
            Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
            assertEquals(7, bitmap.getWidth());
            assertEquals(5, bitmap.getHeight());
            assertEquals("@name ", ((TextView) show.findViewById(R.id.username_text)).getText().toString());
        } finally {
            // stop(0) closes the server at once, also when an assertion above has failed.
            server.stop(0);
        }
    }
}
