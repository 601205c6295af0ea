/*
 * Traces the daily quote reminder from start to finish. NotificationScheduler sets an alarm with
 * request code 730 whose intent targets ReminderReceiver. On receive, the receiver queues one job
 * and sets the alarm again. ReminderService then posts a notification on the "quote" channel that
 * opens MainActivity. Further tests cover an empty quote cache, a time of day that has already
 * passed, and a sticky broadcast.
 */
package com.fenlevo.quatangcuocsong.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.fenlevo.quatangcuocsong.feauture.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.HashMap;

import unnamed.NotificationScheduler;
import unnamed.QuoteRepository;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * The alarm intent the scheduler builds must carry exactly this action.
     */
    static final String ACTION = "com.fenlevo.quatangcuocsong.ACTION_REQUEST_QUOTE";
    Context context = RuntimeEnvironment.getApplication();
    AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @After
    public void tearDown() {
        // noQuoteNoNotification swaps the repository's cache, so the singleton is dropped after
        // every test.
        QuoteRepository.instance = null;
    }

    /**
     * The hour and minute extras give the time of day that scheduleDaily aims for.
     */
    Intent alarmIntent(int hour, int minute) {
        return new Intent(context, ReminderReceiver.class).setAction(ACTION).putExtra("hour", hour).putExtra("minute", minute);
    }

    @Test
    public void dailyAlarmFiresReceiverThenServicePostsQuote() {
        NotificationScheduler.getInstance(context).schedule();
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(730, shadowOf(alarm.operation).getRequestCode());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ACTION, fired.getAction());

        new ReminderReceiver().onReceive(context, fired);
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Receiving the alarm hands the work to exactly one scheduled job.
        assertEquals(1, jobs.getAllPendingJobs().size());
        // The alarm is set again with the same request code, so the reminder repeats each day.
        assertEquals(730, shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getRequestCode());

        // The job is not run; onHandleWork is called directly with the fired intent.
        Robolectric.buildService(ReminderService.class).create().get().onHandleWork(fired);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("quote", notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The open intent flags that MainActivity was launched from the notification.
        assertTrue(open.getBooleanExtra("from_notification", false));
    }

    @Test
    public void noQuoteNoNotification() {
        // With an empty cache the service has no quote, and nothing may be posted.
        QuoteRepository.getInstance(context).quoteCache = new HashMap<>();
        Robolectric.buildService(ReminderService.class).create().get().onHandleWork(alarmIntent(7, 30));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void aPassedTimeMovesToTheNextDay() {
        // 0:00 has always passed (or is this very minute)
        ReminderReceiver.scheduleDaily(context, alarmIntent(0, 0));
        // Example: for 0:00 the trigger must fall on tomorrow's day of year at hour 0 and minute
        // 0; tomorrow is computed the same way, so the year's end is handled.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(0, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
    }

    @Test
    public void aStickyBroadcastIsIgnored() {
        // Registering for a sticky action delivers the stored broadcast at once; the receiver must
        // not set an alarm from it.
        context.sendStickyBroadcast(alarmIntent(7, 30));
        context.registerReceiver(new ReminderReceiver(), new IntentFilter(ACTION));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
