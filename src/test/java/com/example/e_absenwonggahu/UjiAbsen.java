package com.example.e_absenwonggahu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** Runs each test against the stand-in in stubs/, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public abstract class UjiAbsen {

    MainActivity main;

    @Before
    public void startStandIn() throws Exception {
        StubServer.start();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static void tunggu(BooleanSupplier syarat) throws InterruptedException {
        for (int i = 0; i < 200 && !syarat.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(syarat.getAsBoolean());
    }

    /** The row at position of a list that has count rows, laid out. */
    static View baris(RecyclerView list, int count, int position) throws InterruptedException {
        tunggu(() -> list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String teks(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Starts the launcher, chooses Absen Manual when asked, taps an official; the screen it starts. */
    Intent pilih(int position, boolean manual) throws InterruptedException {
        main = Robolectric.setupActivity(MainActivity.class);
        if (manual) {
            main.findViewById(R.id.absen_manual).performClick();
        }
        baris(main.findViewById(R.id.list_perangkat), 3, position).performClick();
        return shadowOf(main).getNextStartedActivity();
    }
}
