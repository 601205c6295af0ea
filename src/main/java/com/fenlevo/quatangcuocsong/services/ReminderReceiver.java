/*
 * Keeps a daily reminder alarm chain running. scheduleDaily cancels any matching alarm, then sets
 * an exact wake-up alarm for the next time given by the intent's "hour" and "minute" extras. When
 * the alarm fires, onReceive enqueues the quote work and calls scheduleDaily again, so each firing
 * re-arms the next day. Schedule and cancel find the same PendingIntent only when they get intents
 * with equal action and extras, because both use request code hour*100+minute.
 */
package com.fenlevo.quatangcuocsong.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;

import unnamed.Logger;

public class ReminderReceiver extends BroadcastReceiver {

    public static void scheduleAlarm(Context context, PendingIntent pi, Calendar target) {
        AlarmManager alarmManager = getAlarmManager(context);
        String dateString = DateFormat.format("dd-MM-yyyy HH:mm:ss", target).toString();
        Logger.logDebug(dateString);
        // Before KitKat, set() is already exact. From KitKat, setExact is needed for exact timing.
        // From M, setExactAndAllowWhileIdle also lets the alarm fire during Doze.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, target.getTimeInMillis(), pi);
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, target.getTimeInMillis(), pi);
            }
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, target.getTimeInMillis(), pi);
        }
    }

    public static void scheduleDaily(Context context, Intent intent) {
        try {
            // Removes any alarm already held by this slot's PendingIntent before the new trigger
            // time is set.
            cancelAlarm(context, intent);

            Calendar currentCal = Calendar.getInstance();
            int hourNow = currentCal.get(Calendar.HOUR_OF_DAY);
            int minuteNow = currentCal.get(Calendar.MINUTE);

            Calendar targetCal = Calendar.getInstance();
            targetCal.setTimeInMillis(System.currentTimeMillis());
            int hour = intent.getIntExtra("hour", 0);
            int minute = intent.getIntExtra("minute", 0);
            targetCal.set(Calendar.HOUR_OF_DAY, hour);
            targetCal.set(Calendar.MINUTE, minute);
            targetCal.set(Calendar.SECOND, 0);

            // For example, 07:30 gives request code 730. Minutes stay below 100, so each time of
            // day gets its own code.
            PendingIntent pi = PendingIntent.getBroadcast(context, hour * 100 + minute, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // If the chosen time has already passed, the alarm moves to tomorrow. At 08:15 with a
            // target of 08:15, the equal minute goes to tomorrow; at 08:14 it stays today. Seconds
            // of the current time are not compared.
            if (hourNow > hour || (hourNow == hour && minuteNow >= minute)) {
                targetCal.add(Calendar.DAY_OF_MONTH, 1);
            }

            scheduleAlarm(context, pi, targetCal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Skips the sticky intent replayed at registration, so only a real alarm delivery does
        // work.
        if (isInitialStickyBroadcast()) {
            return;
        }

        String action = intent.getAction();
        try {
            if ("com.fenlevo.quatangcuocsong.ACTION_REQUEST_QUOTE".equalsIgnoreCase(action)) {
                ReminderService.enqueueQuoteWork(context, intent);
                // Exact alarms fire once, so rescheduling here is what keeps the reminder daily.
                scheduleDaily(context, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void cancelAlarm(Context context, Intent intent) {
        try {
            int hour = intent.getIntExtra("hour", 0);
            int minute = intent.getIntExtra("minute", 0);
            // This rebuilds the same request code and intent, so getBroadcast returns the
            // PendingIntent that scheduleDaily registered, and cancel matches it.
            PendingIntent pi = PendingIntent.getBroadcast(context, hour * 100 + minute, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = getAlarmManager(context);
            alarmManager.cancel(pi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
