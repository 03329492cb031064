/*
 * Robolectric test that saves a laid-out 40x30 view through SaveImageTask, then checks the JPEG's
 * size, that MainActivity is started next and that the launching activity is finishing.
 */
package com.valtebex.photo.LoveCutePhotoFrames.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import com.valtebex.photo.LoveCutePhotoFrames.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTaskTest {

    @Test
    public void savesFrameThenReturnsToMain() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        // A new View is 0x0 until laid out, which would leave nothing to draw.
        view.layout(0, 0, 40, 30);
        String path = activity.getCacheDir() + "/frame.jpg";
        // get() blocks until the background work ends.
        new SaveImageTask(activity, view, path).execute().get();
        // Runs work queued on the main looper so the task's main-thread follow-up has happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap saved = BitmapFactory.decodeFile(path);
        // Matching 40 and 30 shows the bitmap took the layout size.
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
