/*
 * Drives the policy screen under Robolectric: it builds the activity, checks the toolbar title
 * text and the page the web view was told to load, then clicks back and expects the activity to
 * finish. Click debouncing is reset before and after so that a click left over from another test
 * cannot swallow this one.
 */
package com.fenlevo.quatangcuocsong.feauture.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenlevo.quatangcuocsong.R;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {
    /** A click disables clicks until the main looper runs again: start and leave them enabled. */
    @Before
    @After
    public void resetClicks() {
        // Forces the static flag back to true, whether or not the main looper ever ran the post
        // that re-enables it.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void showsThePolicyPageAndBackCloses() {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertEquals(activity.getString(2131886257), activity.tvToolbarTitle.getText().toString());
        // The shadow records the last URL handed to the web view, so this checks what was asked
        // for, not what was rendered.
        assertEquals("file:///android_asset/policy.html", shadowOf(activity.wvPolicy).getLastLoadedUrl());
        activity.findViewById(R.id.bt_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
